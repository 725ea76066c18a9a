package unnamed;

import android.support.annotation.Nullable;

/**
 * Implementations must handle null, since the item parameter is nullable.
 */
public interface ItemFilter {

  /** Returns whether the given object is accepted. */
  boolean accept(@Nullable Object item);
}

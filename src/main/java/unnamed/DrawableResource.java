package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A {@link CacheableResource} wrapping a {@link Drawable}.
 */
public final class DrawableResource extends ResourceHolder<Drawable> {

  /**
   * Returns null for a null drawable instead of wrapping it.
   */
  @Nullable
  public static CacheableResource<Drawable> wrap(@Nullable Drawable drawable) {
    if (drawable != null) {
      return new DrawableResource(drawable);
    }
    return null;
  }

  public DrawableResource(Drawable drawable) {
    super(drawable);
  }

  @NonNull
  @Override public Class<Drawable> getResourceClass() {
    // Runtime class, so this may be a Drawable subclass.
    return (Class<Drawable>) drawable.getClass();
  }

  @Override public int getSize() {
    // Four bytes per pixel; e.g. 100x50 gives 20,000. A product of zero or less is raised to 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override public void recycle() {
    // Nothing to release
  }
}

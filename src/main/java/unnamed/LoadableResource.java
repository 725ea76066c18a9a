package unnamed;

import android.support.annotation.NonNull;

import java.io.IOException;

/**
 * Wrapper around data of type {@code T}.
 *
 * @param <T> The type of the wrapped data.
 */
public interface LoadableResource<T> {

  @NonNull
  T get() throws IOException;

  void recycle();

  /**
   * Wraps data into resources of the class given by getResourceClass.
   */
  interface ResourceFactory<T> {

    @NonNull
    LoadableResource<T> wrap(@NonNull T data);

    @NonNull
    Class<T> getResourceClass();
  }
}

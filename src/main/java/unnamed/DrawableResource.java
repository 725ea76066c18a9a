/*
 * Wraps a Drawable as a Glide Resource. wrap returns null for a null drawable, the reported
 * resource class is the drawable's runtime class, and recycle releases nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Resource} wrapping a {@link Drawable}.
 */
public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {

  @Nullable
  public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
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
    return (Class<Drawable>) drawable.getClass();
  }

  @Override public int getSize() {
    // Estimates bytes as width × height × 4 (four bytes per pixel): a 100×50 drawable gives 20000.
    // A zero or negative product, as when one intrinsic dimension is -1, becomes 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override public void recycle() {
    // Nothing to release
  }
}

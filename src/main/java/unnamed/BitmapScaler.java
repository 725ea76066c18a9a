package unnamed;

import android.graphics.Bitmap;

/**
 * Scales a bitmap to a given size.
 */
public class BitmapScaler {

    /** Returns the bitmap scaled to width x height; recycleSource frees the original. */
    public static Bitmap scale(Bitmap bitmap, boolean recycleSource, int height, int width) {
        Bitmap out = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (recycleSource && out != bitmap) {
            bitmap.recycle();
        }
        return out;
    }
}

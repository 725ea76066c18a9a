/*
 * Click handler that takes the edit screen's current bitmap, cuts the largest centred square out
 * of it and hands that square to ShowBitmapRunnable, which is run at once on the calling thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Crops the photo to its centre square, which is then shown and saved. */
public class CropClickListener implements View.OnClickListener {
    private final ImageHandleActivity activity;

    public CropClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap b = activity.getCurrentBitmap();
        int size = Math.min(b.getWidth(), b.getHeight());
        // E.g. 4000 x 3000 gives size 3000, x offset (4000 - 3000) / 2 = 500 and y offset 0.
        Bitmap square = Bitmap.createBitmap(b, (b.getWidth() - size) / 2, (b.getHeight() - size) / 2, size, size);
        new ShowBitmapRunnable(activity, square).run();
    }
}

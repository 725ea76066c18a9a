package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Makes a bitmap the photo being edited: the GL view renders it and the compare view holds it. A null bitmap changes nothing. */
public class ShowBitmapRunnable implements Runnable {
    private final ImageHandleActivity activity;
    private final Bitmap bitmap;

    public ShowBitmapRunnable(ImageHandleActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap != null) {
            activity.getImageGlView().setImageBitmap(bitmap);
            activity.setCurrentBitmap(bitmap);
            ((ImageView) activity.findViewById(R.id.originImageView)).setImageBitmap(bitmap);
        }
    }
}

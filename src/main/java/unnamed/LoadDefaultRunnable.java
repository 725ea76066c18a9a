package unnamed;

import android.graphics.Bitmap;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Takes the default photo as the photo being edited. */
public class LoadDefaultRunnable extends ShowBitmapRunnable {

    public LoadDefaultRunnable(ImageHandleActivity activity, Bitmap bitmap) {
        super(activity, bitmap);
    }
}

/*
 * Receives the camera view's capture result. A bitmap opens the edit screen with that photo, while
 * a null result only hides the capture background.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

import org.wysaid.view.CameraGLSurfaceViewOld;

/**
 * Takes the captured photo to the edit screen; without one, hides the capture background.
 */
public class PictureCallback implements CameraGLSurfaceViewOld.TakePictureCallback {
    private final ImageCameraActivity activity;

    public PictureCallback(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void takePictureOK(Bitmap bmp) {
        // A null bitmap leaves nothing to edit, so only the capture background overlay is
        // dismissed and the camera screen stays open.
        if (bmp == null) {
            activity.findViewById(R.id.captureBgContainer).setVisibility(View.GONE);
        } else {
            activity.openHandleScreen(bmp);
        }
    }
}

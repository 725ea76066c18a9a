/*
 * Click handler holding the camera activity it was built with; each tap calls finish on that
 * activity, ending the camera screen.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * Closes the camera screen.
 */
public class CloseClick implements View.OnClickListener {
    private final ImageCameraActivity activity;

    public CloseClick(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

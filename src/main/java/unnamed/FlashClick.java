/*
 * Inverts the camera screen's flash flag, then has the activity apply it.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * Flash button: turns the flash on or off.
 */
public class FlashClick implements View.OnClickListener {
    private final ImageCameraActivity activity;

    public FlashClick(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped first so that updateFlashMode reads the new state.
        activity.setFlashOn(!activity.getFlashOn());
        activity.updateFlashMode();
    }
}

/*
 * Hands each shutter tap to the activity's startCountdown, which owns the delay and the capture;
 * the click holds no state of its own.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * Shutter button: captures, after the chosen delay.
 */
public class CaptureClick implements View.OnClickListener {
    private final ImageCameraActivity activity;

    public CaptureClick(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startCountdown();
    }
}

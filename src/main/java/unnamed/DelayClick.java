/*
 * Click handler for the timer button; each tap asks the camera activity to move to its next
 * capture delay through cycleDelayTime.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * Timer button: cycles the capture delay 0, 3, 10 s.
 */
public class DelayClick implements View.OnClickListener {
    private final ImageCameraActivity activity;

    public DelayClick(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cycleDelayTime();
    }
}

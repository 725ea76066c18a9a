/*
 * CountDownTimer that writes the whole seconds left into the activity's delay label on each tick;
 * on finish it hides that label, then calls capturePhoto.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * The capture timer: shows the seconds left, then hides them and captures.
 */
public class DelayCountdown extends CountDownTimer {
    private final ImageCameraActivity activity;

    public DelayCountdown(ImageCameraActivity activity, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adding 999 rounds up, so 2500 ms shows 3 and 1 ms shows 1; the label never reads 0 while
        // ticking.
        activity.<TextView>findViewById(R.id.delayTimeContainer).setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        // The label is hidden before the capture starts, so the photo is taken with it gone.
        activity.findViewById(R.id.delayTimeContainer).setVisibility(View.GONE);
        activity.capturePhoto();
    }
}

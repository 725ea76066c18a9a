package unnamed;

import android.view.View;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * Hides the filter name once the last one shown has been up for its time.
 */
public class HideProgressRunnable implements Runnable {
    private final ImageCameraActivity activity;

    public HideProgressRunnable(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setProgressCount(activity.getProgressCount() - 1);
        if (activity.getProgressCount() == 0) {
            activity.findViewById(R.id.showProgressTextView).setVisibility(View.GONE);
        }
    }
}

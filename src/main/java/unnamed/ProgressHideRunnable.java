package unnamed;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Hides the filter name once the last name shown has had its time. */
public class ProgressHideRunnable implements Runnable {
    private final ImageHandleActivity activity;

    public ProgressHideRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setToastCount(activity.getToastCount() - 1);
        if (activity.getToastCount() == 0) {
            ViewAnimHelper.hide(activity.findViewById(R.id.showProgressTextView));
        }
    }
}

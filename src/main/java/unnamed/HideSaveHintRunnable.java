package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Hides the save hint, unless a filter name shares its view until its own ProgressHideRunnable. */
public class HideSaveHintRunnable implements Runnable {
    private final ImageHandleActivity activity;

    public HideSaveHintRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.getToastCount() == 0) {
            activity.hideProgressText();
        }
    }
}

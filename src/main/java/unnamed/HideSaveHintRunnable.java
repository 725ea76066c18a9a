package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Hides the save hint. */
public class HideSaveHintRunnable implements Runnable {
    private final ImageHandleActivity activity;

    public HideSaveHintRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideProgress2();
    }
}

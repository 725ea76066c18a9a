package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Shows the save hint: the locked items in use. */
public class ShowSaveHintRunnable implements Runnable {
    private final ImageHandleActivity activity;
    private final String text;

    public ShowSaveHintRunnable(ImageHandleActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.showProgressText(text);
    }
}

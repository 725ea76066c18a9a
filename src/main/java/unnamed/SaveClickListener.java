package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Saves the edited photo, unless a save is still running. */
public class SaveClickListener implements View.OnClickListener {
    private final ImageHandleActivity activity;

    public SaveClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getCanSave()) {
            activity.saveImage();
        }
    }
}

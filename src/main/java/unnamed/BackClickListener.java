package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Closes the open tool panel, or leaves the screen when none is open. */
public class BackClickListener implements View.OnClickListener {
    private final ImageHandleActivity activity;

    public BackClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.getBannerShown()) {
            activity.applyBannerLayout(false);
        } else {
            activity.finish();
        }
    }
}

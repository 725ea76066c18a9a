/*
 * Holds the edit activity and forwards each tap to its hideRandomTip, the same call
 * RandomClickListener makes after a random pick.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Dismisses the random button's tip for good. */
public class RandomTipClickListener implements View.OnClickListener {
    private final ImageHandleActivity activity;

    public RandomTipClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideRandomTip();
    }
}

/*
 * Shows the photo without filters while the view is pressed, by replacing the GL view's filter
 * config. On release or cancel it restores the filter group's config.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** While the photo is pressed, the unfiltered photo shows; releasing it brings the filters back. */
public class OriginTouchListener implements View.OnTouchListener {
    private final ImageHandleActivity activity;

    public OriginTouchListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // The touched view becomes opaque while pressed and goes fully transparent again on
            // release.
            v.setAlpha(1f);
            activity.getImageGlView().setFilterWithConfig("");
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.setAlpha(0f);
            activity.getImageGlView().setFilterWithConfig(activity.getFilterGroup().getFilterConfig());
        }
        // Returning true for every action keeps the rest of the gesture, including the UP, coming
        // to this listener.
        return true;
    }
}

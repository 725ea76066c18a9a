/*
 * Static helpers that fade a view's alpha over 200 ms and switch its visibility to match.
 */
package unnamed;

import android.view.View;

/** Fades views in and out, setting their visibility. */
public class ViewAnimHelper {

    public static void show(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            // A hidden view starts transparent so it fades in; a visible one animates from its
            // current alpha.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1f).setDuration(200).start();
    }

    public static void hide(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(200).withEndAction(() -> {
                view.setVisibility(View.GONE);
                // Alpha is reset so the view is opaque if other code makes it visible again.
                view.setAlpha(1f);
            }).start();
        }
    }
}

/*
 * Each call to animate gets its own ObjectAnimator fixed on the view's TRANSLATION_Y property.
 * translate and setDuration return the same object so the calls chain.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

/** A vertical move of a view: animate(view).translate(fromY, toY).setDuration(ms).start(). */
public class ViewAnimatorCompat {
    private final ObjectAnimator animator = new ObjectAnimator();

    public static ViewAnimatorCompat animate(View view) {
        ViewAnimatorCompat compat = new ViewAnimatorCompat();
        compat.animator.setTarget(view);
        compat.animator.setProperty(View.TRANSLATION_Y);
        return compat;
    }

    public ViewAnimatorCompat translate(float from, float to) {
        // Both ends are set explicitly, so the move starts at from even if the view sits
        // elsewhere.
        animator.setFloatValues(from, to);
        return this;
    }

    public ViewAnimatorCompat setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void start() {
        animator.start();
    }
}

package unnamed;

import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Colours button images: the image is multiplied by the colour, so white keeps it and black
 * darkens it.
 */
public class ButtonTinter {

    public static void tint(ImageView button, int color) {
        button.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /** Flips an effect toggle: white when selected, black when not. */
    public static void toggle(ImageView button) {
        button.setSelected(!button.isSelected());
        tint(button, button.isSelected() ? 0xffffffff : 0xff000000);
    }
}

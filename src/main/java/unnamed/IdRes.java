package unnamed;

import com.electric.retrocam.spectrum.R;

/**
 * View ids of the notch base layout.
 */
public class IdRes {
    public static final int notch_container = R.id.notch_container;
    public static final int content_container = R.id.content_container;
}

package unnamed;

import com.electric.retrocam.spectrum.R;

/**
 * Layout ids the notch base uses.
 */
public class LayoutRes {
    public static final int activity_base_notch = R.layout.activity_base_notch;
}

package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** The preset tab: like every tab, it opens its own panel. */
public class PresetTabClickListener extends FilterTabClickListener {

    public PresetTabClickListener(ImageHandleActivity activity) {
        super(activity);
    }
}

package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** The edit tab: like every tab, it opens its own panel. */
public class EditTabClickListener extends FilterTabClickListener {

    public EditTabClickListener(ImageHandleActivity activity) {
        super(activity);
    }
}

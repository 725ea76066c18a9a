package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** The tool panel's strength bar: like the lookup bar, it sets the current filter type's strength. */
public class FilterSeekListener extends LookupSeekListener {

    public FilterSeekListener(ImageHandleActivity activity) {
        super(activity);
    }
}

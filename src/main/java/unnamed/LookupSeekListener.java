package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;

/** Sets the strength of the current filter type from the bar and renders the result. */
public class LookupSeekListener implements NormalTwoLineSeekBar.OnSeekChangeListener {
    private final ImageHandleActivity activity;

    public LookupSeekListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeekChanged(float value) {
        FilterGroup group = activity.getFilterGroup();
        group.getParam(activity.getFilterType()).value = value;
        activity.getImageGlView().setFilterWithConfig(group.getFilterConfig());
    }
}

package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

import upink.camera.com.commonlib.TwoLineSeekBar;

/** Sets the strength of the current filter type from the bar and renders the result. */
public class LookupSeekListener implements TwoLineSeekBar.OnSeekChangeListenerNew {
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

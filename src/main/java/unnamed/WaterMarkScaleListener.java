package unnamed;

import com.pelbezo.kunicam.view.watermark.WaterMarkDateContainerView;

import upink.camera.com.commonlib.TwoLineSeekBar;

/**
 * Shows the first date if the panel reads "None", then tells the delegate the new scale.
 */
public class WaterMarkScaleListener implements TwoLineSeekBar.OnSeekChangeListenerNew {
    private final WaterMarkDateContainerView view;

    public WaterMarkScaleListener(WaterMarkDateContainerView view) {
        this.view = view;
    }

    @Override
    public void onSeekChanged(float value) {
        WaterMarkDateContainerView.applyDefaultDate(view);
        WaterMarkDateDelegate delegate = WaterMarkDateContainerView.getDelegate(view);
        if (delegate != null) delegate.onScaleChanged(value);
    }
}

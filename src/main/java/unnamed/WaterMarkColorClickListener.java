package unnamed;

import com.pelbezo.kunicam.view.watermark.WaterMarkDateContainerView;

/**
 * Shows the first date if the panel reads "None", then tells the delegate the picked color.
 */
public class WaterMarkColorClickListener implements WaterMarkColorAdapter.OnColorClickListener {
    private final WaterMarkDateContainerView view;

    public WaterMarkColorClickListener(WaterMarkDateContainerView view) {
        this.view = view;
    }

    @Override
    public void onColorClick(int color) {
        WaterMarkDateContainerView.applyDefaultDate(view);
        WaterMarkDateDelegate delegate = WaterMarkDateContainerView.getDelegate(view);
        if (delegate != null) delegate.onColorChanged(color);
    }
}

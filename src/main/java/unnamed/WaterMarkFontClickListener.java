package unnamed;

import com.pelbezo.kunicam.view.watermark.WaterMarkDateContainerView;

/**
 * Shows the first date if the panel reads "None", then tells the delegate the picked font.
 */
public class WaterMarkFontClickListener implements WaterMarkFontAdapter.OnFontClickListener {
    private final WaterMarkDateContainerView view;

    public WaterMarkFontClickListener(WaterMarkDateContainerView view) {
        this.view = view;
    }

    @Override
    public void onFontClick(String fontName) {
        WaterMarkDateContainerView.applyDefaultDate(view);
        WaterMarkDateDelegate delegate = WaterMarkDateContainerView.getDelegate(view);
        if (delegate != null) delegate.onFontChanged(fontName);
    }
}

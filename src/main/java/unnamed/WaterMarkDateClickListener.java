package unnamed;

import android.view.View;

import com.pelbezo.kunicam.view.watermark.WaterMarkDateContainerView;

import java.util.Arrays;

/**
 * Each tap on the date shows the next of view.dateFormats ("None" after the last) and tells the
 * delegate the new text.
 */
public class WaterMarkDateClickListener implements View.OnClickListener {
    private final WaterMarkDateContainerView view;
    private int index;

    public WaterMarkDateClickListener(WaterMarkDateContainerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        String[] formats = view.dateFormats;
        String shown = view.datetimetextview.getText().toString();
        // Kept index: two patterns give one text when day == month; looked up after applyDefaultDate.
        if (!formats[index].equals(shown)) index = Arrays.asList(formats).indexOf(shown);
        index = (index + 1) % formats.length;
        view.datetimetextview.setText(formats[index]);
        WaterMarkDateDelegate delegate = WaterMarkDateContainerView.getDelegate(view);
        if (delegate != null) delegate.onDateTextChanged(formats[index]);
    }
}

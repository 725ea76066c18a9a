package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import com.pelbezo.kunicam.view.AnimateButton;

/** The filter tab; each tab selects itself and opens its panel. */
public class FilterTabClickListener implements View.OnClickListener {
    private final ImageHandleActivity activity;

    public FilterTabClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchBarButton((AnimateButton) v);
    }
}

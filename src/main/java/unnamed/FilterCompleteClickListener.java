package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Closes the tool panel and brings the bars back. */
public class FilterCompleteClickListener implements View.OnClickListener {
    private final ImageHandleActivity activity;

    public FilterCompleteClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyBannerLayout(false);
    }
}

package unnamed;

import android.view.View;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Puts the lookup list and its intensity bar back at rest once the filter tab is left. */
public class ResetTabRunnable implements Runnable {
    private final ImageHandleActivity activity;

    public ResetTabRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.lookupfilterlistview).setTranslationY(0f);
        activity.findViewById(R.id.lookupfilterSeekBar).setVisibility(View.GONE);
    }
}

package unnamed;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Runs once the screen is laid out: shows the camera's photo when no other photo came, takes the camera's filters and opens the filter tab. */
public class InitRunnable implements Runnable {
    private final ImageHandleActivity activity;

    public InitRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.getCurrentBitmap() == null) {
            new ShowBitmapRunnable(activity, ImageHolder.bitmap).run();
        }
        activity.propagateFilterGroup(ImageHolder.filterConfig);
        activity.getImageGlView().setFilterWithConfig(activity.getFilterGroup().getFilterConfig());
        activity.switchBarButton(activity.findViewById(R.id.filterbarbutton));
    }
}

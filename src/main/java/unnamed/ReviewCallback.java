package unnamed;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * After the review: unlocks the filter type and applies the filter that was refused.
 */
public class ReviewCallback implements ReviewHelper.Callback {
    private final ImageCameraActivity activity;

    public ReviewCallback(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReviewed(String key) {
        if (key != null) {
            UnlockManager.clearFilterType(activity, key);
        }
        activity.applyFilter();
    }
}

package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** After the review is accepted, unlocks the adjust tools; the user then picks the tool again. */
public class AdjustToolUnlockCallback implements ReviewHelper.Callback {
    private final ImageHandleActivity activity;

    public AdjustToolUnlockCallback(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReviewed(String key) {
        UnlockManager.clearFilterType(activity, key);
    }
}

package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** After the review is accepted, saves the current look as a preset after all. */
public class UnlockPresetCallback implements ReviewHelper.Callback {
    private final ImageHandleActivity activity;

    public UnlockPresetCallback(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReviewed(String key) {
        ImageSaver.save(activity, activity.getCurrentBitmap(),
                ImageSaver.getSaveFile(activity, null).getAbsolutePath(), new SaveImageCallback(activity));
    }
}

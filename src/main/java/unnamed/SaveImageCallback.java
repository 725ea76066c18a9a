package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import com.pelbezo.kunicam.model.ImagePresetFilterModel;

/** Keeps the current look as a new preset, with the photo just written as its thumbnail. */
public class SaveImageCallback implements ImageSaver.Callback {
    private final ImageHandleActivity activity;

    public SaveImageCallback(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaved(String path) {
        FilterGroup group = new FilterGroup();
        group.copyFrom(activity.getFilterGroup());
        ImageHolder.presetList.add(new ImagePresetFilterModel(group, path));
        ImageHolder.savePresets(activity);
        activity.getPresetAdapter().notifyDataSetChanged();
    }
}

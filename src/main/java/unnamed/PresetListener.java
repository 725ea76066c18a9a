package unnamed;

import com.pelbezo.kunicam.model.ImagePresetFilterModel;

/**
 * A preset tapped, or long-pressed to delete it.
 */
public interface PresetListener {
    void onPresetSelected(ImagePresetFilterModel preset);

    void showPresetDialog(ImagePresetFilterModel model);
}

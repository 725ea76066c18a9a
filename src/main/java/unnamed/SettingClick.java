/*
 * Opens a dialog of two checkboxes whose starting states come from ImageHolder. Each toggle is
 * written to preferences at once, so OK only closes the dialog.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * The camera settings the screen reads: shutter sound and front-camera mirroring.
 */
public class SettingClick implements View.OnClickListener {
    /**
     * Entry i must match row i of camera_settings_items and of the checked array, because which
     * selects the key to write.
     */
    private static final String[] KEYS = {ImageHolder.PREF_SHUTTER_SOUND, ImageHolder.PREF_FRONT_MIRROR};
    private final ImageCameraActivity activity;

    public SettingClick(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean[] checked = {ImageHolder.hasShutterMode(activity), ImageHolder.getRotation(activity)};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.camera_settings)
                .setMultiChoiceItems(R.array.camera_settings_items, checked,
                        (dialog, which, isChecked) -> PrefsHelper.putBoolean(activity, KEYS[which], isChecked))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

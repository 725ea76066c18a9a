/*
 * Wires both buttons of the delete-preset bottom dialog to one handler. Delete removes the model
 * from the shared preset list, rewrites the presets file and refreshes the adapter. Either button
 * then dismisses the dialog found under the tag "BottomDialog".
 */
package unnamed;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageHandleActivity;
import com.pelbezo.kunicam.model.ImagePresetFilterModel;

import me.shaohui.bottomdialog.BottomDialog;

/** The delete-preset dialog: delete removes the preset from the saved list; both buttons close it. */
public class PresetDeleteCallback implements BottomDialog.ViewListener {
    private final ImageHandleActivity activity;
    private final ImagePresetFilterModel model;

    public PresetDeleteCallback(ImageHandleActivity activity, ImagePresetFilterModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void bindView(View v) {
        // The dialog is looked up when the view is bound, so it must already be added under that
        // tag.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomDialog");
        View.OnClickListener close = b -> {
            if (b.getId() == R.id.deletepresetbutton) {
                // The list is saved before the adapter redraws, so the file and the screen match.
                ImageHolder.presetList.remove(model);
                ImageHolder.savePresets(activity);
                activity.getPresetAdapter().notifyDataSetChanged();
            }
            dialog.dismiss();
        };
        v.findViewById(R.id.deletepresetbutton).setOnClickListener(close);
        v.findViewById(R.id.cancelpresetbutton).setOnClickListener(close);
    }
}

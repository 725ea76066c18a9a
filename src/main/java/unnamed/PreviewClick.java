/*
 * Hands every tap straight to the camera activity's aspect-ratio toggle and keeps no state of its
 * own.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * Switches the preview between 3:4 and 1:1.
 */
public class PreviewClick implements View.OnClickListener {
    private final ImageCameraActivity activity;

    public PreviewClick(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleAspectRatio();
    }
}

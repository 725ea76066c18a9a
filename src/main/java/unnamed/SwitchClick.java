/*
 * Looks up the camera GL view by its id on each tap and calls its switchCamera; the only thing it
 * holds is the activity.
 */
package unnamed;

import android.view.View;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageCameraActivity;
import org.wysaid.view.CameraGLSurfaceViewOld;

/**
 * Switches between the front and the back camera.
 */
public class SwitchClick implements View.OnClickListener {
    private final ImageCameraActivity activity;

    public SwitchClick(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.<CameraGLSurfaceViewOld>findViewById(R.id.cameraView).switchCamera();
    }
}

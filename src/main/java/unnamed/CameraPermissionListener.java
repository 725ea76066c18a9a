/*
 * Answers a Dexter single-permission request for the camera: on grant it resumes the camera
 * surface view found in the activity, on denial it shows a long toast, and when a rationale is due
 * it goes on with the request without showing one.
 */
package unnamed;

import android.widget.Toast;

import com.electric.retrocam.spectrum.R;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

import org.wysaid.view.CameraGLSurfaceViewOld;

/**
 * The camera permission's answer: granted starts the preview, denied tells the user.
 */
public class CameraPermissionListener implements PermissionListener {
    private final ImageCameraActivity activity;

    public CameraPermissionListener(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // Resuming the view here starts the preview only once the permission exists; the view must
        // be in the activity's layout under cameraView.
        activity.<CameraGLSurfaceViewOld>findViewById(R.id.cameraView).onResume();
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        Toast.makeText(activity, R.string.camera_permission_denied, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        token.continuePermissionRequest();
    }
}

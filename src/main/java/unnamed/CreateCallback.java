package unnamed;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

import org.wysaid.view.CameraGLSurfaceViewOld;

/**
 * Once the camera is up, re-applies on the UI thread (after layout) what needs an open camera:
 * the filter config, the flash mode, the preview size and, in 1:1, the square grid.
 */
public class CreateCallback implements CameraGLSurfaceViewOld.OnCreateCallback {
    private final ImageCameraActivity activity;

    public CreateCallback(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void createOver(boolean success) {
        final CameraGLSurfaceViewOld view = activity.findViewById(R.id.cameraView);
        view.post(() -> {
            view.setFilterWithConfig(activity.getFilterConfig().toConfig());
            activity.updateFlashMode();
            activity.updatePreviewLayout();
            // The preview layout bounds the grid to 3:4, so 1:1 gives it back its square bounds.
            if (activity.getAspectRatio() == 1f) {
                activity.updateAspectRatio();
            }
        });
    }
}

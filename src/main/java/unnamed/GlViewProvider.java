package unnamed;

import org.wysaid.view.CameraGLSurfaceViewOld;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * The GL views a screen renders into; the edit screen has no camera view.
 */
public interface GlViewProvider {
    CameraGLSurfaceViewOld getCameraView();

    ImageGLSurfaceView getImageGlView();
}

package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

import org.wysaid.view.ImageGLSurfaceView;

/** Once the GL surface exists, loads the default photo when neither a picked nor a captured photo came. */
public class GlSurfaceCallback implements ImageGLSurfaceView.OnSurfaceCreatedCallback {
    private final ImageHandleActivity activity;

    public GlSurfaceCallback(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated() {
        if (activity.getCurrentBitmap() == null && ImageHolder.bitmap == null) {
            activity.loadDefaultImage();
        }
    }
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

import org.wysaid.view.CameraGLSurfaceViewOld;

/**
 * Tap to focus: focuses the camera at the tapped point, in parts of the view's size.
 */
public class TouchListener implements View.OnTouchListener {
    private final ImageCameraActivity activity;

    public TouchListener(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.<CameraGLSurfaceViewOld>findViewById(R.id.cameraView)
                    .focusAtPoint(event.getX() / v.getWidth(), event.getY() / v.getHeight(), null);
        }
        return true;
    }
}

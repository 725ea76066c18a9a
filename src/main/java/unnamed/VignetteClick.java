package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * Effect toggle: when selected the captured photo gets a vignette.
 */
public class VignetteClick implements View.OnClickListener {
    public VignetteClick(ImageCameraActivity activity) {
    }

    @Override
    public void onClick(View v) {
        ButtonTinter.toggle((ImageButton) v);
    }
}

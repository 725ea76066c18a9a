package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * Effect toggle: when selected the captured photo gets a 3D glitch.
 */
public class GlitchClick implements View.OnClickListener {
    public GlitchClick(ImageCameraActivity activity) {
    }

    @Override
    public void onClick(View v) {
        ButtonTinter.toggle((ImageButton) v);
    }
}

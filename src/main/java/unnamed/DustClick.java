package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * Effect toggle: when selected the captured photo gets dust.
 */
public class DustClick implements View.OnClickListener {
    public DustClick(ImageCameraActivity activity) {
    }

    @Override
    public void onClick(View v) {
        ButtonTinter.toggle((ImageButton) v);
    }
}

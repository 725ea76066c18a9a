package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * Shows or hides the grid; a selected button keeps a highlight tint.
 */
public class GridClick implements View.OnClickListener {
    private static final int HIGHLIGHT = 0xffffc107;

    private final ImageCameraActivity activity;

    public GridClick(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View grid = activity.findViewById(R.id.gridlinesview);
        ImageButton button = (ImageButton) v;
        button.setSelected(!button.isSelected());
        grid.setVisibility(button.isSelected() ? View.VISIBLE : View.GONE);
        if (button.isSelected()) {
            ButtonTinter.tint(button, HIGHLIGHT);
        } else {
            // back to the tint the other top buttons have
            button.setColorFilter(activity.<ImageButton>findViewById(R.id.cameraflashButton).getColorFilter());
        }
    }
}

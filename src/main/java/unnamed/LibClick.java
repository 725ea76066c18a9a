package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelbezo.kunicam.activity.BaseActivity;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/**
 * Opens the gallery; BaseActivity takes the picked photo to the edit screen.
 */
public class LibClick implements View.OnClickListener {
    private final ImageCameraActivity activity;

    public LibClick(ImageCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), BaseActivity.PICK_PHOTO);
    }
}

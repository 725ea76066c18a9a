/*
 * Receives the bitmap the GL view renders and passes it to ImageSaver with a fresh target path,
 * naming itself as the save callback; onSaved then reports the outcome in a long toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.electric.retrocam.spectrum.R;
import com.pelbezo.kunicam.activity.ImageHandleActivity;

import org.wysaid.view.ImageGLSurfaceView;

/** Writes the rendered photo to a new file and tells where; no other save starts meanwhile. */
public class ResultBitmapCallback implements ImageGLSurfaceView.QueryResultBitmapCallback, ImageSaver.Callback {
    private final ImageHandleActivity activity;

    public ResultBitmapCallback(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void get(Bitmap bmp) {
        // Clearing canSave before the save starts makes SaveClickListener ignore taps until
        // onSaved sets it back.
        activity.setCanSave(false);
        ImageSaver.save(activity, bmp, ImageSaver.getSaveFile(activity, null).getAbsolutePath(), this);
    }

    @Override
    public void onSaved(String path) {
        activity.setCanSave(true);
        activity.hideProgress();
        // A null path means the save failed, so the failure text is shown instead of the path.
        String text = path == null ? activity.getString(R.string.save_failed) : activity.getString(R.string.saved_to, path);
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}

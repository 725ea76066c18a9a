package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Writes photos as JPEG files into the app's picture folder. */
public class ImageSaver {

    /** Told on the main thread the path written, or null when writing failed. */
    public interface Callback {
        void onSaved(String path);
    }

    /** The file for the given name, or for a name made of the current time when it is null. */
    public static File getSaveFile(Context context, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, name != null ? name
                : "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg");
    }

    /** Writes the bitmap on a worker thread. */
    public static void save(Context context, Bitmap bitmap, String path, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String saved = path;
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                saved = null;
            }
            String result = saved;
            main.post(() -> callback.onSaved(result));
        }).start();
    }
}

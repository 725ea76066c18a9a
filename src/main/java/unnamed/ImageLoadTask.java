package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Loads an image from its file in the cache folder, downloading it there first when the file is
 * missing, caches it under folder + url and shows it on the main thread.
 */
public class ImageLoadTask implements Runnable {
    public final ImageCacheManager manager;
    public final String imageUrl;
    public final String fullCachedFolder;
    public final ImageView imageView;

    public ImageLoadTask(ImageCacheManager manager, String imageUrl, String fullCachedFolder, ImageView imageView) {
        this.manager = manager;
        this.imageUrl = imageUrl;
        this.fullCachedFolder = fullCachedFolder;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        File file = new File(fullCachedFolder, Integer.toHexString(imageUrl.hashCode()));
        try {
            if (!file.exists()) {
                // Downloaded to a temporary file first, so a broken download is never taken as cached.
                File part = new File(fullCachedFolder, file.getName() + ".part");
                part.getParentFile().mkdirs();
                try (InputStream in = new URL(imageUrl).openStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                part.renameTo(file);
            }
        } catch (IOException e) {
            Log.w("ImageLoadTask", "Cannot load " + imageUrl, e);
            return;
        }
        Bitmap decoded = null;
        try (InputStream in = new FileInputStream(file)) {
            decoded = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("ImageLoadTask", "Cannot read " + file, e);
        }
        final Bitmap bitmap = decoded;
        ImageCacheManager.putBitmapInCache(manager, fullCachedFolder + imageUrl, bitmap);
        if (bitmap != null) {
            new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(bitmap));
        }
    }
}

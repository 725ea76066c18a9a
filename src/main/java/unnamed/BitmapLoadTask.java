package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Scales the bitmap down to fit the view when the view is laid out and smaller, caches it under
 * the key and shows it on the main thread.
 */
public class BitmapLoadTask implements Runnable {
    public final ImageCacheManager manager;
    public final Bitmap bitmap;
    public final String cacheKey;
    public final ImageView imageView;

    public BitmapLoadTask(ImageCacheManager manager, Bitmap bitmap, String cacheKey, ImageView imageView) {
        this.manager = manager;
        this.bitmap = bitmap;
        this.cacheKey = cacheKey;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        Bitmap result = bitmap;
        float scale = Math.min((float) imageView.getWidth() / bitmap.getWidth(), (float) imageView.getHeight() / bitmap.getHeight());
        if (scale > 0 && scale < 1) {
            result = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ImageCacheManager.putBitmapInCache(manager, cacheKey, result);
        final Bitmap shown = result;
        new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(shown));
    }
}

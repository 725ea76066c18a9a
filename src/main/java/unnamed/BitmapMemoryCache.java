package unnamed;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * Memory cache of bitmaps whose size is counted in bytes of pixel data.
 */
public class BitmapMemoryCache extends LruCache<String, Bitmap> {

    /** The manager owning this cache; nothing is read from it. */
    public BitmapMemoryCache(ImageCacheManager manager, int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}

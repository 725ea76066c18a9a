/*
 * Keeps bitmaps in an in-memory LRU cache and loads missing ones on one background thread.
 * loadImage and loadBitmap look up the cache first and set a hit directly on the ImageView. On a
 * miss they submit an ImageLoadTask or BitmapLoadTask holding this manager, so queued loads run
 * one at a time in submission order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageCacheManager {
  public LruCache<String, Bitmap> memoryCache;
  public ExecutorService executor;

  /**
   * Static entry to cacheBitmap on a given manager, for callers that hold the manager rather than
   * calling through it.
   */
  public static void putBitmapInCache(ImageCacheManager manager, String key, Bitmap bitmap) {
    manager.cacheBitmap(key, bitmap);
  }

  public void clearCache() {
    try {
      memoryCache.evictAll();
    } catch (Throwable t) {
    }
  }

  public static ImageCacheManager instance;

  public ImageCacheManager() {
    executor = Executors.newFixedThreadPool(1);

    // One eighth of the VM's maximum heap in bytes, e.g. a 256 MiB heap gives 33,554,432.
    final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
    memoryCache = new BitmapMemoryCache(this, cacheSize);
  }

  public static ImageCacheManager getInstance() {
    if (instance == null) {
      instance = new ImageCacheManager();
    }
    return instance;
  }

  public void loadImage(final String imageUrl, final String fullCachedFolder, final ImageView imageView) {
    // Folder and URL are concatenated, so the same URL cached under two folders gets two separate
    // entries.
    String cacheKey = fullCachedFolder + imageUrl;
    Bitmap bitmap = getCachedBitmap(cacheKey);

    if (bitmap == null) {
      executor.execute(new ImageLoadTask(this, imageUrl, fullCachedFolder, imageView));
    } else {
      imageView.setImageBitmap(bitmap);
    }
  }

  public void loadBitmap(final Bitmap sourceBitmap, final String type, final ImageView imageView) {
    String cacheKey = type;
    if (type.equals("")) {
      cacheKey = "";
    }
    Bitmap bitmap = getCachedBitmap(cacheKey);

    if (bitmap == null) {
      executor.execute(new BitmapLoadTask(this, sourceBitmap, cacheKey, imageView));
    } else {
      imageView.setImageBitmap(bitmap);
    }
  }

  /**
   * Null bitmaps are ignored; an existing entry for the key is removed before the new one is put.
   */
  public final void cacheBitmap(String key, Bitmap bitmap) {
    if (bitmap != null) {
      if (getCachedBitmap(key) != null) {
        memoryCache.remove(key);
      }
      memoryCache.put(key, bitmap);
    }
  }

  public final Bitmap getCachedBitmap(String key) {
    return memoryCache.get(key);
  }
}

/*
 * Declares a bitmap cache contract for storing, looking up, evicting and trimming entries keyed by
 * ImageCache.CacheKey.
 */
package o;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCallback {
    void trim(int level);

    void put(ImageCache.CacheKey key, Bitmap bitmap, Map<String, ? extends Object> extras, int size);

    boolean evict(ImageCache.CacheKey key);

    ImageCache.CachedImage get(ImageCache.CacheKey key);
}

package o;

import android.graphics.Bitmap;

import java.util.Map;

import coil.memory.MemoryCache;

/**
 * A cache that holds bitmaps only weakly, so the garbage collector can take any of them at any time.
 */
public interface WeakBitmapCache {
    MemoryCache.Value get(MemoryCache.Key key);

    void onBitmapReady(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras, int priority);

    boolean remove(MemoryCache.Key key);

    void trimMemory(int level);
}

/*
 * Lazily builds one shared image DiskCache in an "image_cache" folder under the app cache
 * directory, and returns that same instance on every later call.
 */
package app;

import android.content.Context;
import coil.disk.DiskCache;
import kotlin.io.FilesKt;

public final class ImageCacheHolder {
    public static final ImageCacheHolder INSTANCE;
    private static DiskCache cached;

    static {
        INSTANCE = new ImageCacheHolder();
    }

    private ImageCacheHolder() {
    }

    public final DiskCache load(final Context context) {
        // Locking the singleton means concurrent first calls build only one cache; the context is
        // read only on the first call and ignored after that.
        synchronized (this) {
            DiskCache cached;
            if ((cached = ImageCacheHolder.cached) == null) {
                cached = new DiskCache.Builder().directory(FilesKt.resolve(ContextUtils.getCacheDirectory(context), "image_cache")).build();
                ImageCacheHolder.cached = cached;
            }
            return cached;
        }
    }
}

package app;

import android.content.Context;

public final class ImageCacheHolder {
    public static final ImageCacheHolder INSTANCE;
    private static ImageDiskCache cached;

    static {
        INSTANCE = new ImageCacheHolder();
    }

    private ImageCacheHolder() {
    }

    public final ImageDiskCache load(final Context context) {
        synchronized (this) {
            ImageDiskCache cached;
            if ((cached = ImageCacheHolder.cached) == null) {
                cached = new ImageDiskCache.Builder().directory(FileUtils.resolve(ContextUtils.getCacheDirectory(context), "image_cache")).build();
                ImageCacheHolder.cached = cached;
            }
            return cached;
        }
    }
}

package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public final class DrawableBitmapEncoder implements ResourceWriter<BitmapDrawable> {
    private final ResourceWriter<Bitmap> encoder;
    private final BitmapCache bitmapPool;

    public DrawableBitmapEncoder(BitmapCache bitmapPool, ResourceWriter<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public WriteStrategy getStrategy(EncodeOptions options) {
        return this.encoder.getStrategy(options);
    }

    @Override
    public boolean encode(ResourceHandle<BitmapDrawable> resource, File file, EncodeOptions options) {
        return this.encoder.encode(new BitmapHandle(resource.get().getBitmap(), this.bitmapPool), file, options);
    }
}

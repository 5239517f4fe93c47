package app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

public final class BitmapDrawableFetcher implements ImageFetcher {
    private final Bitmap bitmap;
    private final FetchOptions name;

    public BitmapDrawableFetcher(Bitmap bitmap, FetchOptions options) {
        this.bitmap = bitmap;
        this.name = options;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        Bitmap bitmap = this.bitmap;
        Resources resources = this.name.getContext().getResources();
        Drawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        DrawableFetchResult result = new DrawableFetchResult(bitmapDrawable, false, ImageSource.MEMORY);
        return result;
    }

    public static final class Creator implements ImageFetcher.Factory {
        @Override
        public ImageFetcher create(Object data, FetchOptions options) {
            return createForBitmap((Bitmap) data, options);
        }

        public ImageFetcher createForBitmap(Bitmap bitmap, FetchOptions options) {
            return new BitmapDrawableFetcher(bitmap, options);
        }
    }
}

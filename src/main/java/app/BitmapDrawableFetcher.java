/*
 * Wraps an in-memory Bitmap as a Drawable for the Coil image loader. Creator is the factory Coil
 * calls with the request data, and each fetcher it makes turns its one bitmap into a
 * DrawableResult when fetched.
 */
package app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil.ImageLoader;
import coil.decode.DataSource;
import coil.fetch.DrawableResult;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import coil.request.Options;
import kotlin.coroutines.Continuation;

public final class BitmapDrawableFetcher implements Fetcher {
    private final Bitmap bitmap;
    private final Options name;

    public BitmapDrawableFetcher(Bitmap bitmap, Options options) {
        this.bitmap = bitmap;
        this.name = options;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        Bitmap bitmap = this.bitmap;
        Resources resources = this.name.getContext().getResources();
        Drawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        DrawableResult result = new DrawableResult(bitmapDrawable, false, DataSource.MEMORY);
        return result;
    }

    public static final class Creator implements Fetcher.Factory<Object> {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            return createForBitmap((Bitmap) data, options);
        }

        public Fetcher createForBitmap(Bitmap bitmap, Options options) {
            return new BitmapDrawableFetcher(bitmap, options);
        }
    }
}

/*
 * Feeds an in-memory ByteBuffer to the Coil image loader as a decodable image source. The nested
 * Factory casts the request data to a ByteBuffer and builds a fetcher that holds it together with
 * the request Options. fetch copies the buffer's remaining bytes into an okio Buffer, resets the
 * ByteBuffer's position, and wraps the copy as an ImageSource marked as coming from memory.
 */
package app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import coil.ImageLoader;
import coil.decode.DataSource;
import coil.decode.ImageSource;
import coil.decode.ImageSources;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import coil.fetch.SourceResult;
import coil.request.Options;
import kotlin.coroutines.Continuation;
import okio.Buffer;

public final class ByteBufferSourceFetcher implements Fetcher {
    private final ByteBuffer buffer;

    private final Options factory;

    /**
     * Registered over Object, so create must cast; data that is not a ByteBuffer fails here with a
     * ClassCastException.
     */
    public static final class Factory implements Fetcher.Factory<Object> {
        @Override
        @NonNull
        public Fetcher create(@NonNull Object buffer, @NonNull Options factory, @NonNull ImageLoader imageLoader) {
            return createFetcher((ByteBuffer) buffer, factory);
        }

        @NonNull
        public Fetcher createFetcher(@NonNull ByteBuffer buffer,
                @NonNull Options factory) {
            return new ByteBufferSourceFetcher(buffer, factory);
        }
    }

    public ByteBufferSourceFetcher(@NonNull ByteBuffer buffer, @NonNull Options factory) {
        this.buffer = buffer;
        this.factory = factory;
    }

    @Nullable
    @Override
    public Object fetch(@NonNull Continuation<? super FetchResult> continuation) {
        final Buffer reader;
        try {
            reader = new Buffer();
            // Writing drains the ByteBuffer from its position to its limit, which is why the
            // position is reset afterwards.
            reader.write(buffer);
        } catch (java.io.IOException e) {
            // An in-memory okio Buffer declares the exception but never throws it.
            throw new java.io.UncheckedIOException(e);
        } finally {
            // Rewind so the buffer can be read again.
            buffer.position(0);
        }
        // The request's Context from Options is handed to ImageSources.create together with the
        // copied bytes.
        final ImageSource crop = ImageSources.create(reader, this.factory.getContext());

        // No MIME type is supplied, and DataSource.MEMORY records that the bytes came from memory.
        return new SourceResult(crop,
                null,
                DataSource.MEMORY);
    }
}

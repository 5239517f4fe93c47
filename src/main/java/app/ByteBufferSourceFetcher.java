package app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ByteBufferSourceFetcher implements SourceFetcher {
    private final ByteBuffer buffer;

    private final FetchOptions factory;

    public static final class Factory implements SourceFetcher.Factory {
        @Override
        @NonNull
        public SourceFetcher create(@NonNull Object buffer, @NonNull FetchOptions factory) {
            return createFetcher((ByteBuffer) buffer, factory);
        }

        @NonNull
        public SourceFetcher createFetcher(@NonNull ByteBuffer buffer,
                @NonNull FetchOptions factory) {
            return new ByteBufferSourceFetcher(buffer, factory);
        }
    }

    public ByteBufferSourceFetcher(@NonNull ByteBuffer buffer, @NonNull FetchOptions factory) {
        this.buffer = buffer;
        this.factory = factory;
    }

    @Nullable
    @Override
    public Object fetch(@NonNull Continuation<? super FetchOutcome> continuation) {
        final ByteStore reader;
        try {
            reader = new ByteStore();
            reader.write(buffer);
        } finally {
            // Rewind so the buffer can be read again.
            buffer.position(0);
        }
        final UserProfileDto crop = SourceReader.read(reader, this.factory.getContext());

        return new SourceFetchOutcome(crop,
                null,
                DataOrigin.MEMORY);
    }
}

package o;

import com.bumptech.glide.util.ByteBufferUtil;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferStreams {
    private ByteBufferStreams() {
    }

    /**
     * An InputStream over the buffer's remaining bytes, from Glide's ByteBufferUtil.
     */
    public static InputStream toStream(ByteBuffer byteBuffer) {
        return ByteBufferUtil.toStream(byteBuffer);
    }
}

/*
 * Adapts a Glide Downsampler to the ResourceDecoder interface for ByteBuffer sources. handles and
 * decode each forward to a public helper, which calls the downsampler given to the constructor.
 * Both the support check and the decoding therefore come from that one downsampler. Options reach
 * decoding but not the support check.
 */
package domain;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferDownsampleDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    private final Downsampler downsampler;

    public ByteBufferDownsampleDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override // domain.ResourceDecoder
    public boolean handles(ByteBuffer source, Options options) throws IOException {
        // Ignores options; the answer comes from the downsampler.
        return canHandle(source);
    }

    @Override // domain.ResourceDecoder
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
        return decodeByteBuffer(source, width, height, options);
    }

    /**
     * Whatever the downsampler reports for this buffer decides whether this decoder is offered the
     * source.
     */
    public boolean canHandle(ByteBuffer source) {
        return this.downsampler.handles(source);
    }

    /**
     * Width, height and options pass through unchanged, so any sizing or sampling is done inside
     * the downsampler.
     */
    public Resource<Bitmap> decodeByteBuffer(ByteBuffer source, int width, int height, Options options) throws IOException {
        return this.downsampler.decode(source, width, height, options);
    }
}

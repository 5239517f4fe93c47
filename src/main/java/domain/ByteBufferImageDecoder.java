/*
 * Decodes ByteBuffer sources to Bitmaps through Android's ImageDecoder. It wraps the buffer as an
 * ImageDecoder source and passes it to Glide's BitmapImageDecoderResourceDecoder. The support
 * check accepts every buffer, whatever its content or options.
 */
package domain;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    /**
     * Created once per instance and reused for every decode call.
     */
    private final BitmapImageDecoderResourceDecoder wrapped = new BitmapImageDecoderResourceDecoder();

    @Override // domain.ResourceDecoder
    public boolean handles(ByteBuffer source, Options options) throws IOException {
        return canHandle();
    }

    @Override // domain.ResourceDecoder
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
        return decodeBitmap(source, width, height, options);
    }

    public Resource<Bitmap> decodeBitmap(ByteBuffer source, int width, int height, Options options) throws IOException {
        // The buffer becomes an ImageDecoder source first; width, height and options are forwarded
        // unchanged.
        return this.wrapped.decode(ImageDecoder.createSource(source), width, height, options);
    }

    /**
     * Always returns true, so handles accepts any buffer.
     */
    public boolean canHandle() throws IOException {
        return true;
    }
}

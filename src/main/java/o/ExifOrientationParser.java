/*
 * Glide image header parser that never detects an image type and only reads the EXIF orientation.
 * The buffer variant wraps its bytes as a stream and reuses the stream path, so both give the same
 * result.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageHeaderParser {
    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        // Type detection is left to other parsers; both overloads return UNKNOWN.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool bufferPool) throws IOException {
        return getOrientation(ByteBufferStreams.toStream(byteBuffer), bufferPool);
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int getOrientation(InputStream inputStream, ArrayPool bufferPool) throws IOException {
        // 1 is passed as the default for the Orientation tag.
        int orientation = new ExifAttributes(inputStream).getIntAttribute("Orientation", 1);
        // A stored 0 maps to -1, the value Glide uses for an unknown orientation; any other value,
        // such as 6, is returned as is.
        return orientation == 0 ? -1 : orientation;
    }
}

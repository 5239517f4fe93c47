/*
 * Creates a platform ImageReader with the given size, format and buffer count, and returns it
 * wrapped in SmallDisplaySizeQuirk as an ImageReaderProxy.
 */
package o;

import android.media.ImageReader;

import androidx.camera.core.impl.ImageReaderProxy;

public final class JpegEncodingQuirk
{
    public static ImageReaderProxy newReader(final int width, final int height, final int format, final int maxImages) {
        final ImageReader instance = ImageReader.newInstance(width, height, format, maxImages);
        return (ImageReaderProxy)new SmallDisplaySizeQuirk(instance);
    }
}

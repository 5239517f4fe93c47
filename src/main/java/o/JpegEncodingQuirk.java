package o;

import android.media.ImageReader;

public final class JpegEncodingQuirk
{
    public static AspectRatioElement newReader(final int width, final int height, final int format, final int maxImages) {
        final ImageReader instance = ImageReader.newInstance(width, height, format, maxImages);
        return (AspectRatioElement)new SmallDisplaySizeQuirk(instance);
    }
}

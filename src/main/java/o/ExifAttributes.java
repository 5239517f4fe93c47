package o;

import androidx.exifinterface.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

/**
 * Exif tags read from an image stream, backed by androidx ExifInterface.
 */
public final class ExifAttributes {
    private final ExifInterface exif;

    public ExifAttributes(InputStream inputStream) throws IOException {
        this.exif = new ExifInterface(inputStream);
    }

    /**
     * The tag's value as an int, or defaultValue when the tag is missing or not a number.
     */
    public final int getIntAttribute(String tag, int defaultValue) {
        return this.exif.getAttributeInt(tag, defaultValue);
    }
}

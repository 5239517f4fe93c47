package o;

import android.graphics.Matrix;

/**
 * Base for {@link LargeJpegImageQuirk} implementations, with a static factory.
 */
public abstract class PreviewGreenTintQuirk implements LargeJpegImageQuirk {

    /**
     * Creates a {@link LargeJpegImageQuirk} instance.
     *
     * @param tagBundle          tag bundle.
     * @param timestamp          timestamp information.
     * @param rotationDegrees    rotation information.
     * @param sensorToBufferTransform sensor to buffer transformation matrix.
     */
    public static LargeJpegImageQuirk createImageInfo(
            final ImageTagBundle tagBundle,
            final long timestamp,
            final int rotationDegrees,
            final Matrix sensorToBufferTransform) {
        // Always builds a TorchIsClosedAfterImageCapturingQuirk and passes every argument through
        // unchanged.
        return new TorchIsClosedAfterImageCapturingQuirk(tagBundle, timestamp, rotationDegrees,
                sensorToBufferTransform);
    }

    @Override
    public void write(ImageMetadata.Builder metadataBuilder) {
        // Writes the subclass's read() value into the builder, so subclasses only supply the
        // value.
        metadataBuilder.write(read());
    }

    @Override
    public abstract ImageTagBundle write();

    @Override
    public abstract long getTimestamp();

    @Override
    public abstract int read();

    public abstract Matrix getMatrix();
}

/*
 * An immutable value: the constructor stores its seven arguments as given, and each getter hands
 * one back unchanged, with no checks or defaults. All fields are boxed, so any of them may be
 * null, and readers must test for that before unboxing.
 */
package domain;

/**
 * The image details that {@link ImageFrameMetadataEncoder} writes: how long the frame took, its
 * source and format (as their proto numbers), byte size, width, height and rotation.
 */
public final class ImageFrameMetadata {
    /**
     * Only the duration is a Long; the six other values are Integers.
     */
    private final Long durationMs;
    private final Integer imageSource;
    private final Integer imageFormat;
    private final Integer imageByteSize;
    private final Integer imageWidth;
    private final Integer imageHeight;
    private final Integer rotationDegrees;

    /**
     * The arguments follow the field order, and width and height are both Integers, so swapping
     * them at a call site still compiles.
     */
    public ImageFrameMetadata(Long durationMs, Integer imageSource, Integer imageFormat, Integer imageByteSize, Integer imageWidth, Integer imageHeight, Integer rotationDegrees) {
        this.durationMs = durationMs;
        this.imageSource = imageSource;
        this.imageFormat = imageFormat;
        this.imageByteSize = imageByteSize;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.rotationDegrees = rotationDegrees;
    }

    public Long getDurationMs() {
        return durationMs;
    }

    public Integer getImageSource() {
        return imageSource;
    }

    public Integer getImageFormat() {
        return imageFormat;
    }

    public Integer getImageByteSize() {
        return imageByteSize;
    }

    public Integer getImageWidth() {
        return imageWidth;
    }

    public Integer getImageHeight() {
        return imageHeight;
    }

    public Integer getRotationDegrees() {
        return rotationDegrees;
    }
}

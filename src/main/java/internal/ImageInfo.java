package internal;

/**
 * The log value that {@link ImageInfoEncoder} writes (fields durationMs, imageSource, imageFormat, imageByteSize, imageWidth, imageHeight, rotationDegrees).
 */
public final class ImageInfo {
}

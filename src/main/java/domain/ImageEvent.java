package domain;

/**
 * The log value that {@link ImageEventEncoder} writes (fields durationMs, imageSource, imageFormat, imageByteSize, imageWidth, imageHeight, rotationDegrees).
 */
public final class ImageEvent {
}

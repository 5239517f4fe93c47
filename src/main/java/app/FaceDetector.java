package app;

/**
 * The log value that {@link FaceMeshConfig} writes (fields isFaceMeshEnabled, useCase).
 */
public final class FaceDetector {
}

package o;

/**
 * The log value that {@link FaceMeshOptionsEncoder} writes (fields isFaceMeshEnabled, useCase).
 */
public final class FaceMeshOptions {
}

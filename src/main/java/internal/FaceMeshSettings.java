package internal;

/**
 * The log value that {@link FaceMeshSettingsEncoder} writes (fields isFaceMeshEnabled, useCase).
 */
public final class FaceMeshSettings {
}

package domain;

/**
 * The log value that {@link ModelDownloadEventEncoder} writes (fields modelType, isDownloaded, modelName).
 */
public final class ModelDownloadEvent {
}

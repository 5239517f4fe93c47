package o;

/**
 * The log value that {@link CrowdinDistributionApi} writes (fields modelType, isDownloaded, modelName).
 */
public final class ModelInfoEvent {
}

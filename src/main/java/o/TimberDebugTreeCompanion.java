package o;

/**
 * Object detector options as read through their getters; EventMetadata holds the values.
 * equals compares any two instances through these getters.
 */
abstract class TimberDebugTreeCompanion {
    abstract boolean isStreamingMode();

    abstract boolean isMultipleObjectsEnabled();

    abstract boolean isClassificationEnabled();

    abstract boolean isAccelerationEnabled();

    abstract float getClassificationConfidenceThreshold();

    abstract int getMaxPerObjectLabelCount();

    abstract serializable getCustomClassifierLocalModel();

    abstract String getClientLibraryName();

    abstract String getClientLibraryVersion();
}

package app;

/** Camera feature queries; Settings holds the features that a use case combination needs. */
final class CameraFeatures {
    private CameraFeatures() {
    }

    /** The camera mode, the bit depth and the features that must be on together. */
    abstract static class Settings {
        abstract int getCameraMode();

        abstract int getRequiredMaxBitDepth();

        abstract boolean isPreviewStabilizationOn();

        abstract boolean isAdditionalFeatureOn();
    }
}

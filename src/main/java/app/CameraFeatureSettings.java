/*
 * Immutable value holder for four camera feature settings (a mode, a required maximum bit depth
 * and two on/off flags) that answers the abstract getters of CameraFeatures.Settings and gives
 * value-based equality and hashing.
 */
package app;

final class CameraFeatureSettings extends CameraFeatures.Settings {
    private final int cameraMode;
    private final boolean additionalFeatureOn;
    private final boolean previewStabilizationOn;
    private final int requiredMaxBitDepth;

    CameraFeatureSettings(int cameraMode, int requiredMaxBitDepth, boolean previewStabilizationOn, boolean additionalFeatureOn) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.previewStabilizationOn = previewStabilizationOn;
        this.additionalFeatureOn = additionalFeatureOn;
    }

    @Override
    int getCameraMode() {
        return this.cameraMode;
    }

    @Override
    int getRequiredMaxBitDepth() {
        return this.requiredMaxBitDepth;
    }

    @Override
    boolean isPreviewStabilizationOn() {
        return this.previewStabilizationOn;
    }

    @Override
    boolean isAdditionalFeatureOn() {
        return this.additionalFeatureOn;
    }

    @Override
    public String toString() {
        return "FeatureSettings{cameraMode=" + this.cameraMode + ", requiredMaxBitDepth=" + this.requiredMaxBitDepth + ", previewStabilizationOn=" + this.previewStabilizationOn + "" + this.additionalFeatureOn + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any CameraFeatures.Settings is accepted, not just this class, and its fields are read
        // through its getters, so two implementations with the same four values compare equal.
        if (!(obj instanceof CameraFeatures.Settings)) {
            return false;
        }
        CameraFeatures.Settings other = (CameraFeatures.Settings) obj;
        if (this.cameraMode == other.getCameraMode() && this.requiredMaxBitDepth == other.getRequiredMaxBitDepth() && this.previewStabilizationOn == other.isPreviewStabilizationOn() && this.additionalFeatureOn == other.isAdditionalFeatureOn()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, matching Boolean.hashCode; each
        // earlier term is multiplied by 1000003 before the next field is XORed in, so the result
        // depends on field order and int overflow simply wraps.
        int i = 1231;
        int i2 = (((((this.cameraMode ^ 1000003) * 1000003) ^ this.requiredMaxBitDepth) * 1000003) ^ (this.previewStabilizationOn ? 1231 : 1237)) * 1000003;
        if (!this.additionalFeatureOn) {
            i = 1237;
        }
        return i2 ^ i;
    }
}

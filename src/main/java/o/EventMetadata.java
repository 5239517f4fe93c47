/*
 * Immutable value holding object-detector options: four flags, a confidence threshold, a
 * per-object label cap, an optional custom local model, and the client library name and version.
 * The constructor fixes the threshold, cap and model, so only the flags and the two library
 * strings differ between instances. The getters implement the base type's abstract accessors.
 * equals, hashCode and toString each read all nine fields.
 */
package o;

final class EventMetadata extends TimberDebugTreeCompanion {
    private final boolean streamingMode;
    private final boolean multipleObjectsEnabled;
    private final boolean classificationEnabled;
    private final boolean accelerationEnabled;
    /**
     * Always 0.0F after construction.
     */
    private final float classificationConfidenceThreshold;
    /**
     * Always 1 after construction.
     */
    private final int maxPerObjectLabelCount;
    /**
     * Always null after construction, so equals and hashCode always take their null branch for it.
     */
    private final serializable customClassifierLocalModel;
    private final String clientLibraryName;
    /**
     * Never null, because the constructor rejects a null version.
     */
    private final String clientLibraryVersion;

    // The threshold, label count and custom model arguments are ignored; fixed values are stored instead.
    EventMetadata(boolean streamingMode, boolean multipleObjectsEnabled, boolean classificationEnabled, boolean accelerationEnabled, float classificationConfidenceThreshold, int maxPerObjectLabelCount, serializable customClassifierLocalModel, String clientLibraryName, String clientLibraryVersion) {
        this.streamingMode = streamingMode;
        this.multipleObjectsEnabled = multipleObjectsEnabled;
        this.classificationEnabled = classificationEnabled;
        this.accelerationEnabled = accelerationEnabled;
        this.classificationConfidenceThreshold = 0.0F;
        this.maxPerObjectLabelCount = 1;
        this.customClassifierLocalModel = null;
        this.clientLibraryName = clientLibraryName;
        // The throw aborts construction, so the fields assigned above never become visible on an
        // object.
        if (clientLibraryVersion == null) {
            throw new NullPointerException("Null clientLibraryVersion");
        }
        this.clientLibraryVersion = clientLibraryVersion;
    }

    @Override
    final boolean isStreamingMode() {
        return this.streamingMode;
    }

    @Override
    final boolean isMultipleObjectsEnabled() {
        return this.multipleObjectsEnabled;
    }

    @Override
    final boolean isClassificationEnabled() {
        return this.classificationEnabled;
    }

    @Override
    final boolean isAccelerationEnabled() {
        return this.accelerationEnabled;
    }

    @Override
    final String getClientLibraryVersion() {
        return this.clientLibraryVersion;
    }

    @Override
    final String getClientLibraryName() {
        return this.clientLibraryName;
    }

    @Override
    final serializable getCustomClassifierLocalModel() {
        return this.customClassifierLocalModel;
    }

    @Override
    final int getMaxPerObjectLabelCount() {
        return this.maxPerObjectLabelCount;
    }

    @Override
    final float getClassificationConfidenceThreshold() {
        return this.classificationConfidenceThreshold;
    }

    @Override
    public final String toString() {
        boolean streaming = this.streamingMode;
        boolean multipleObjects = this.multipleObjectsEnabled;
        boolean classification = this.classificationEnabled;
        boolean acceleration = this.accelerationEnabled;
        float threshold = this.classificationConfidenceThreshold;
        int maxLabelCount = this.maxPerObjectLabelCount;
        // String.valueOf prints the null model as the text null instead of throwing.
        String localModel = String.valueOf(this.customClassifierLocalModel);
        String libraryName = this.clientLibraryName;
        String libraryVersion = this.clientLibraryVersion;
        StringBuilder sb = new StringBuilder();
        // With the fixed fields, the output always contains classificationConfidenceThreshold=0.0,
        // maxPerObjectLabelCount=1 and customClassifierLocalModel=null.
        sb.append("VkpObjectDetectorOptions{streamingMode=");
        sb.append(streaming);
        sb.append(", multipleObjectsEnabled=");
        sb.append(multipleObjects);
        sb.append(", classificationEnabled=");
        sb.append(classification);
        sb.append(", accelerationEnabled=");
        sb.append(acceleration);
        sb.append(", classificationConfidenceThreshold=");
        sb.append(threshold);
        sb.append(", maxPerObjectLabelCount=");
        sb.append(maxLabelCount);
        sb.append(", customClassifierLocalModel=");
        sb.append(localModel);
        sb.append(", clientLibraryName=");
        sb.append(libraryName);
        sb.append(", clientLibraryVersion=");
        sb.append(libraryVersion);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        // Any instance of the base type is compared through its getters, so another subclass
        // holding the same values counts as equal.
        if (obj instanceof TimberDebugTreeCompanion) {
            TimberDebugTreeCompanion other = (TimberDebugTreeCompanion) obj;
            serializable localModel;
            // The threshold is compared with floatToIntBits, so NaN equals NaN but 0.0F and -0.0F
            // differ. The model is compared null-safely and the library strings with equals.
            if (this.streamingMode == other.isStreamingMode() && this.multipleObjectsEnabled == other.isMultipleObjectsEnabled() && this.classificationEnabled == other.isClassificationEnabled() && this.accelerationEnabled == other.isAccelerationEnabled() && Float.floatToIntBits(this.classificationConfidenceThreshold) == Float.floatToIntBits(other.getClassificationConfidenceThreshold()) && this.maxPerObjectLabelCount == other.getMaxPerObjectLabelCount() && ((localModel = this.customClassifierLocalModel) != null ? localModel.equals(other.getCustomClassifierLocalModel()) : other.getCustomClassifierLocalModel() == null) && this.clientLibraryName.equals(other.getClientLibraryName()) && this.clientLibraryVersion.equals(other.getClientLibraryVersion())) {
                return result;
            }
        }
        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does. Each
        // step XORs the next field into the running value and then multiplies by 1000003, with int
        // overflow wrapping. For example, streamingMode true gives 1231, and 1231 ^ 1000003 =
        // 1001100 before the first multiply.
        int classificationBits = 1231;
        int streamingBits = (this.streamingMode ? 1231 : 1237);
        int modelHash = 0;
        int head = ((streamingBits ^ 1000003) * 1000003) ^ (this.multipleObjectsEnabled ? 1231 : 1237);
        int shifted = head * 1000003;
        // Starts at the value for true and is replaced only when the flag is false.
        if (!this.classificationEnabled) {
            classificationBits = 1237;
        }
        int middle = (((((shifted ^ classificationBits) * 1000003) ^ (this.accelerationEnabled ? 1231 : 1237)) * 1000003) ^ Float.floatToIntBits(this.classificationConfidenceThreshold)) * 1000003;
        int labelCount = this.maxPerObjectLabelCount;
        serializable localModel = this.customClassifierLocalModel;
        // A null model contributes 0, which matches the null branch in equals.
        if (localModel != null) {
            modelHash = localModel.hashCode();
        }
        return ((((((middle ^ labelCount) * 1000003) ^ modelHash) * 1000003) ^ this.clientLibraryName.hashCode()) * 1000003) ^ this.clientLibraryVersion.hashCode();
    }
}

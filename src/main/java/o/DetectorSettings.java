/*
 * Protobuf-lite message holding detector tuning values, with defaults such as threshold 0.05,
 * ratio 0.5, counts 10 to 200 and confidence 0.8. One default instance is created and registered
 * when the class loads. handleMethod answers the runtime's dispatch requests for the initialized
 * state, the schema info, new instances, builders and that default instance.
 */
package o;

public final class DetectorSettings extends LiteMessage {
    static final DetectorSettings instance;
    private boolean enabled = false;
    private float threshold = 0.05f;
    private float ratio = 0.5f;
    private int mode = 0;
    private int minCount = 10;
    private int maxCount = 200;
    private float confidence = 0.8f;
    private int retryCount = 4;
    private int timeout = 10;
    private float lowRatio = 0.2f;
    private float highRatio = 0.1f;
    private boolean strict = false;

    static {
        DetectorSettings defaultInstance = new DetectorSettings();
        instance = defaultInstance;

        LiteMessage.registerDefault(DetectorSettings.class, defaultInstance);
    }

    private DetectorSettings() {
    }

    @Override
    protected final Object handleMethod(int methodIndex, Object firstArg, Object secondArg) {
        // The incoming index is shifted down by one, so index 1 reaches case 0; any index not
        // listed returns null.
        switch (methodIndex - 1) {
            case 0:
                // Returning 1 reports every instance as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", ""};
                // The array holds twelve entries, matching the twelve fields declared above.
                return buildMessageInfo(instance, "", objArr);
            case 3:
                return new DetectorSettings();
            case 4:
                return new DetectorSettingsBuilder(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

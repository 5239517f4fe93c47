/*
 * Threshold settings message with an int, a float, a boolean and a mode; a shared default instance
 * is registered when the class loads and is served by handleCall.
 */
package o;

public final class ThresholdSetting extends LiteMessage {
    static final ThresholdSetting instance = new ThresholdSetting();
    // Fields are resolved reflectively by name from the message info.
    private int zzd;
    private float zze;
    private boolean zzf;
    /**
     * New messages start with the DEFAULT mode rather than null.
     */
    private ThresholdMode zzg = ThresholdMode.DEFAULT;

    static {
        LiteMessage.registerDefault(ThresholdSetting.class, instance);
    }

    private ThresholdSetting() {
    }

    // Answers the runtime's request identified by the operation code.
    @Override
    protected final Object handleCall(int i, Object obj, Object obj2) {
        // These are the same shifted codes as in the detection settings: code 3 gives the
        // four-entry field table, code 4 a fresh message, code 5 a builder and code 6 the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", "", ""};
                return read(instance, "", fieldInfo);
            case 3:
                return new ThresholdSetting();
            case 4:
                return new ThresholdSettingBuilder(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

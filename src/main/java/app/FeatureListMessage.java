/*
 * A message type whose dispatch method answers each runtime request by its number: the cached
 * initialization flag, a schema description, a fresh instance, a builder, the shared default, or
 * an update to that flag. The static block registers DEFAULT_INSTANCE with ProtoMessage as soon as
 * the class loads, so lookups by class can find the default before any instance is built.
 */
package app;

public final class FeatureListMessage extends ProtoMessage {
    static final FeatureListMessage DEFAULT_INSTANCE = new FeatureListMessage();
    // Field names below are looked up reflectively by the message schema.
    private int zzd;
    private int zze;
    private int zzg;
    private boolean zzh;
    /**
     * Tri-state flag: 2 means not yet checked, and dispatch later stores 1 or 0 here and hands the
     * byte back unchanged for method 1.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList zzf = emptyList();

    static {
        ProtoMessage.registerDefault(FeatureListMessage.class, DEFAULT_INSTANCE);
    }

    private FeatureListMessage() {
    }

    @Override
    protected final Object dispatch(int method, Object argument, Object extra) {
        int notInitialized = 0;
        // Subtracting one maps method 1 to the flag read, 3 to the schema, 4 to a new instance, 5
        // to a builder and 6 to the default; method 2 and every other number reach the flag
        // update.
        int operation = method - 1;
        Object result;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            // A non-null argument marks the message initialized (1) and null marks
                            // it not (0); this branch returns null.
                            memoizedIsInitialized = argument != null ? (byte) 1 : (byte) notInitialized;
                            result = null;
                        } else {
                            result = DEFAULT_INSTANCE;
                        }
                    } else {
                        result = new FeatureListMessageBuilder(null);
                    }
                } else {
                    result = new FeatureListMessage();
                }
            } else {
                Object[] objects = {"", "", "", FeatureEntry.class, "", ""};
                result = messageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
        } else {
            result = memoizedIsInitialized;
        }
        return result;
    }
}

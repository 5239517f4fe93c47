/*
 * Stores one int and two long settings as a lite message, with presenceBits recording which of the
 * three has been set. A single default instance is built when the class loads and registered with
 * LiteMessage under this class. That instance creates builders and is returned by dynamicMethod.
 * The static setters mark a field's presence bit before storing its value, so a field set to 0
 * still counts as set.
 */
package o;

public final class ArgonSettings extends LiteMessage {
    static final ArgonSettings DEFAULT_INSTANCE;

    static {
        ArgonSettings instance = new ArgonSettings();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(ArgonSettings.class, instance);
    }

    // Presence bits: 1 intSetting, 2 primaryLongSetting, 4 secondaryLongSetting
    int presenceBits;
    int intSetting;
    long primaryLongSetting;
    long secondaryLongSetting;

    private ArgonSettings() {
    }

    public static ArgonSettingsBuilder newBuilder() {
        return (ArgonSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int method,
                                                    Object arg0,
                                                    Object arg1) {
        // The switch is on method minus one. Method 1 returns byte 1, 3 the message info, 4 a
        // fresh empty message, 5 a new builder and 6 the default instance. Method 2 and any other
        // value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3: {
                return new ArgonSettings();
            }
            case 4: {
                return new ArgonSettingsBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static void setSecondaryLongSetting(ArgonSettings settings, long value) {
        settings.presenceBits |= 4;
        settings.secondaryLongSetting = value;
    }

    static void setPrimaryLongSetting(ArgonSettings settings, long value) {
        settings.presenceBits |= 2;
        settings.primaryLongSetting = value;
    }

    static void setIntSetting(ArgonSettings settings, int value) {
        settings.presenceBits |= 1;
        settings.intSetting = value;
    }

}

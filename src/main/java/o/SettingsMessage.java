/*
 * Holds a settings message with a count, an enabled flag and two OptionsMessage values, each
 * tracked by a presence bit in flags. At class load a shared empty instance is built and
 * registered with StateUsable, and newBuilder derives builders from it. Static setters store a
 * field and set its bit, and the options getters substitute the OptionsMessage default for unset
 * values.
 */
package o;

import shared.OptionsMessage;

public final class SettingsMessage extends StateUsable {

    static final SettingsMessage defaultInstance;

    static {
        defaultInstance = new SettingsMessage();
        StateUsable.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    private SettingsMessage() { }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) defaultInstance.createBuilder();
    }

    // Presence bits of the optional fields.
    int flags;

    OptionsMessage writeOptions;

    OptionsMessage readOptions;

    int count;

    boolean enabled;

    static void setWriteOptions(SettingsMessage message, OptionsMessage value) {
        // Throws on a null value.
        value.getClass();
        message.writeOptions = value;
        message.flags |= 2;
    }

    static void setEnabled(SettingsMessage message, boolean value) {
        message.flags |= 8;
        message.enabled = value;
    }

    /**
     * There is no getClass check here, so a null value is stored while bit 4 is still set.
     */
    static void setReadOptions(SettingsMessage message, OptionsMessage value) {
        message.readOptions = value;
        message.flags |= 4;
    }

    /**
     * The bits are count 1, write options 2, read options 4 and enabled 8; setting count and then
     * enabled leaves flags at 9.
     */
    static void setCount(SettingsMessage message, int value) {
        message.flags |= 1;
        message.count = value;
    }

    @Override
    protected final Object dynamicMethod(int methodId, Object input, Object extra) {
        // Id 1 returns byte 1, 3 returns message info for the default instance, 4 a fresh message,
        // 5 a new builder and 6 the default instance; any other id gives null.
        switch (methodId) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] fields = {
                    "",
                    "",
                    "",
                    "",
                    ""
                };
                return newMessageInfo(defaultInstance, 
                    "", 
                    fields);
            case 4:
                return new SettingsMessage();
            case 5:
                return new SettingsMessageBuilder(null);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }

    /**
     * Use hasReadOptions to tell an unset field from one set to the default.
     */
    public final OptionsMessage getReadOptions() {
        OptionsMessage result = this.readOptions;
        if (result == null) {
            result = OptionsMessage.getDefaultInstance();
        }
        return result;
    }

    public final OptionsMessage getWriteOptions() {
        OptionsMessage result = this.writeOptions;
        if (result == null) {
            result = OptionsMessage.getDefaultInstance();
        }
        return result;
    }

    public final boolean hasReadOptions() {
        return (flags & 4) != 0;
    }

    public final boolean hasEnabled() {
        return (flags & 8) != 0;
    }

    public final boolean hasCount() {
        return (flags & 1) != 0;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final int getCount() {
        return count;
    }
}

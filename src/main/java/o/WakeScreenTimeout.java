/*
 * Holds a list of long entries and an int timeout whose presence is tracked by bit 0 of bitField0.
 * One default instance is built when the class loads and passed to StateUsable.write.
 * dynamicMethod returns new instances, builders or that default, chosen by operation code.
 */
package o;

public final class WakeScreenTimeout extends StateUsable {
    TemporalInterval entries = emptyLongList();
    int bitField0;
    int timeoutMillis;

    static final WakeScreenTimeout DEFAULT_INSTANCE =
            new WakeScreenTimeout();

    static {
        StateUsable.write(WakeScreenTimeout.class, DEFAULT_INSTANCE);
    }

    private WakeScreenTimeout() {
    }

    static void addAllEntries(WakeScreenTimeout message, Iterable values) {
        TemporalInterval current = message.entries;
        // The list may not accept changes, so it is first replaced with the copy from
        // StateUsable.read.
        if (!current.isModifiable()) {
            message.entries = StateUsable.read(current);
        }
        MessageLists.addAll(values, message.entries);
    }

    /**
     * Returns a new builder made from the default instance, not the instance itself.
     */
    public static WakeScreenTimeoutBuilder getDefaultInstance() {
        return (WakeScreenTimeoutBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int operation,
                                         Object arg1, Object arg2) {
        // Codes 2, 7 and any other unlisted code return null.
        switch (operation) {
            case 1:
                return (byte) 1;

            case 3:
                Object info[] = {"", "", ""};
                String encoded = "";
                return newMessageInfo(DEFAULT_INSTANCE,
                        encoded, info);

            case 4:
                return new WakeScreenTimeout();

            case 5:
                return new WakeScreenTimeoutBuilder(null);

            case 6:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    public final int size() {
        return entries.size();
    }

    public final long getTimeoutAt(int index) {
        return entries.getLong(index);
    }

    /**
     * The timeout field starts at 0, so this bit tells an unset timeout from a stored 0.
     */
    public final boolean hasTimeoutMillis() {
        return (bitField0 & 1) != 0;
    }

    public final java.util.List getEntries() {
        return entries;
    }

    public final int getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Sets the presence bit along with the value, so hasTimeoutMillis reports true even when 0 is
     * stored.
     */
    static void setTimeoutMillis(WakeScreenTimeout message, int value) {
        message.bitField0 |= 1;
        message.timeoutMillis = value;
    }
}

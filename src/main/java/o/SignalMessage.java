/*
 * Message type with two strings and an int of flags, registered as the default instance when the
 * class loads; dynamicMethod answers the runtime's generic requests by operation code, and
 * newBuilder derives builders from that shared instance. The static setters write the strings
 * directly and reject null.
 */
package o;

public final class SignalMessage extends VisaTransactionCallback {
    static final SignalMessage INSTANCE;
    int flags;
    String summary;
    String label;

    // Dispatches on the requested operation; the operation code is offset by one.
    @Override
    protected final Object dynamicMethod(int method, Object argument, Object extra) {
        // Subtracting one maps operation 1 to case 0, which returns byte 1; operations 3 to 6
        // reach cases 2 to 5, and operation 2 or any other value returns null.
        switch (method - 1) {
            case 0 -> {
                return Byte.valueOf((byte) 1);
            }
            case 2 -> {
                var instance = INSTANCE;
                return instance.read(instance, "", new Object[]{"", "", ""});
            }
            case 3 -> {
                return new SignalMessage();
            }
            case 4 -> {
                return new SignalFactory(null);
            }
            case 5 -> {
                return INSTANCE;
            }
            default -> {
                return null;
            }
        }
    }

    private SignalMessage() {
        summary = "";
        label = "";
    }

    public final String viewModels() {
        return summary;
    }

    public final String read() {
        return label;
    }

    public final int getFlags() {
        return flags;
    }

    static {
        SignalMessage newInstance;
        newInstance = new SignalMessage();
        VisaTransactionCallback.registerDefaultInstance(SignalMessage.class, newInstance);

        INSTANCE = newInstance;
    }

    public static SignalFactory newBuilder() {
        return (SignalFactory) INSTANCE.createBuilder();
    }

    static void setSummary(SignalMessage signal, String summary) {
        // Calling getClass dereferences the argument, so a null summary throws
        // NullPointerException before the field changes.
        summary.getClass();
        signal.summary = summary;
    }

    static void setLabel(SignalMessage signal, String label) {
        label.getClass();
        signal.label = label;
    }
}

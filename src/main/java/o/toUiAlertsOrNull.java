/*
 * Protobuf-lite style message with one default instance. It is created and registered in the
 * static initializer, and both newBuilder and dynamicMethod use it. dynamicMethod answers
 * framework requests by number. The package-level setters write fields and record which ones were
 * set as bits in flags.
 */
package o;

public final class toUiAlertsOrNull extends VisaTransactionCallback {
    static final toUiAlertsOrNull INSTANCE;
    /**
     * Bit 1 is set when enumValue is assigned and bit 2 when state is set, so a field's presence
     * can be told apart from its default value.
     */
    int flags = 0;
    boolean state;
    int enumValue = 1;

    private toUiAlertsOrNull() {
    }

    static {
        toUiAlertsOrNull instance = new toUiAlertsOrNull();
        INSTANCE = instance;
        registerDefaultInstance(toUiAlertsOrNull.class, instance);
    }

    public static getDocumentData newBuilder() {
        return (getDocumentData) INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // After the shift, 0 gives the initialized byte 1, 2 gives the message info, 3 a new
        // message, 4 a builder and 5 the default instance. Any other number returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", getNfcNonCapabilityReason.FIELD_VERIFIER, ""};
                return newMessageInfo(INSTANCE, "", objArr);
            case 3:
                return new toUiAlertsOrNull();
            case 4:
                return new getDocumentData((byte) 0);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    static void setEnumValue(toUiAlertsOrNull message, int i) {
        // Stores one less than the argument, so passing 3 leaves enumValue at 2.
        message.enumValue = i - 1;
        message.flags |= 1;
    }

    static void setState(toUiAlertsOrNull message) {
        message.flags |= 2;
        message.state = true;
    }
}

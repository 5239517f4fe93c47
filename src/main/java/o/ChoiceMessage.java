/*
 * Defines a message type with one shared default instance, registered with the base class when the
 * class loads, and answers numbered operation requests from the base class through
 * dispatchOperation.
 */
package o;

public final class ChoiceMessage extends VisaTransactionCallback {
    static final ChoiceMessage INSTANCE = new ChoiceMessage();
    // Field names are resolved reflectively through the message schema.
    private Object zze;
    private int zzd = 0;

    static {
        VisaTransactionCallback.registerDefault(ChoiceMessage.class, INSTANCE);
    }

    @Override
    protected final Object dispatchOperation(int operation, Object input, Object extra) {
        // Codes are one-based, so code 1 lands on case 0 and code 6 on case 5; any other code
        // yields null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return messageInfo(INSTANCE, "", new Object[]{"", "", OnfidoAnalyticsEventType.class, ChoiceVariantMessage.class, Manufacturer.class});
            case 3:
                return new ChoiceMessage();
            case 4:
                return new ChoiceMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    private ChoiceMessage() {
    }
}

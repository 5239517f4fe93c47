/*
 * A message type with one default instance, INSTANCE, which the static block registers with
 * VisaTransactionCallback. dispatch subtracts one from the operation code: code 1 gives byte 1, 3
 * the build info, 4 a new instance, 5 a new NestedMessageBuilder, and 6 INSTANCE. Codes 2, 7 and
 * any others give null.
 */
package o;

/**
 * The nested sub-message that several capture-SDK messages hold as a field; its builder is NestedMessageBuilder.
 */
public final class NestedMessage extends VisaTransactionCallback {
    static final NestedMessage INSTANCE = new NestedMessage();

    static {
        VisaTransactionCallback.registerDefault(NestedMessage.class, INSTANCE);
    }

    private NestedMessage() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new NestedMessage();
            case 4:
                return new NestedMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

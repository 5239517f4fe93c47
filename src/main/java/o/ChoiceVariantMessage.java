package o;

/**
 * A protocol buffer message that ChoiceMessage holds as one of its choices: a lite message over ChoiceVariantMessage.INSTANCE, its default
 * instance. Its field layout is not in the tree, so it declares no fields.
 */
public final class ChoiceVariantMessage extends VisaTransactionCallback {
    static final ChoiceVariantMessage INSTANCE = new ChoiceVariantMessage();

    static {
        VisaTransactionCallback.registerDefault(ChoiceVariantMessage.class, INSTANCE);
    }

    private ChoiceVariantMessage() {
    }

    @Override
    protected final Object dispatchOperation(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return messageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new ChoiceVariantMessage();
            case 4:
                return new ChoiceVariantMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

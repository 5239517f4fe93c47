package o;

/**
 * The protocol buffer message that TypeAnnotations builds: a lite message over StepConfigMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class StepConfigMessage extends VisaTransactionCallback {
    static final StepConfigMessage DEFAULT_INSTANCE = new StepConfigMessage();

    static {
        registerDefaultInstance(StepConfigMessage.class, DEFAULT_INSTANCE);
    }

    private StepConfigMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new StepConfigMessage();
            case 4:
                return new TypeAnnotations((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

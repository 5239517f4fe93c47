package o;

/**
 * The protocol buffer message that PillPaintAdapter builds: a lite message over PillPaintMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class PillPaintMessage extends VisaTransactionCallback {
    static final PillPaintMessage INSTANCE = new PillPaintMessage();

    static {
        registerDefaultInstance(PillPaintMessage.class, INSTANCE);
    }

    private PillPaintMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new PillPaintMessage();
            case 4:
                return new PillPaintAdapter(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

package o;

/**
 * The protocol buffer message that ExtraSchema builds: a lite message over SchemaHolder.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class SchemaHolder extends VisaTransactionCallback {
    static final SchemaHolder INSTANCE = new SchemaHolder();

    static {
        registerDefaultInstance(SchemaHolder.class, INSTANCE);
    }

    private SchemaHolder() {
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
                return new SchemaHolder();
            case 4:
                return new ExtraSchema(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

package o;

/**
 * The protocol buffer message that ProviderRange builds: a lite message over ProviderRecord.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ProviderRecord extends VisaTransactionCallback {
    static final ProviderRecord instance = new ProviderRecord();

    static {
        registerDefaultInstance(ProviderRecord.class, instance);
    }

    private ProviderRecord() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(instance, "", new Object[0]);
            case 3:
                return new ProviderRecord();
            case 4:
                return new ProviderRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

package o;

/**
 * The protocol buffer message that PermissionRange builds: a lite message over DexterInstance.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class DexterInstance extends VisaTransactionCallback {
    static final DexterInstance instance = new DexterInstance();

    static {
        registerDefaultInstance(DexterInstance.class, instance);
    }

    private DexterInstance() {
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
                return new DexterInstance();
            case 4:
                return new PermissionRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

package o;

/**
 * The protocol buffer message that RestrictedDocumentSelectionBuilder builds: a lite message over DaggerSdkComponentRestrictedDocumentSelectionHostComponentFactoryIA.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class DaggerSdkComponentRestrictedDocumentSelectionHostComponentFactoryIA extends VisaTransactionCallback {
    static final DaggerSdkComponentRestrictedDocumentSelectionHostComponentFactoryIA instance = new DaggerSdkComponentRestrictedDocumentSelectionHostComponentFactoryIA();

    static {
        registerDefaultInstance(DaggerSdkComponentRestrictedDocumentSelectionHostComponentFactoryIA.class, instance);
    }

    private DaggerSdkComponentRestrictedDocumentSelectionHostComponentFactoryIA() {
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
                return new DaggerSdkComponentRestrictedDocumentSelectionHostComponentFactoryIA();
            case 4:
                return new RestrictedDocumentSelectionBuilder(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

package o;

/**
 * The protocol buffer message that provideCustomerUserHash builds: a lite message over poaComponentFactoryonfido_capture_sdk_core_release.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class poaComponentFactoryonfido_capture_sdk_core_release extends VisaTransactionCallback {
    static final poaComponentFactoryonfido_capture_sdk_core_release DEFAULT_INSTANCE = new poaComponentFactoryonfido_capture_sdk_core_release();

    static {
        registerDefaultInstance(poaComponentFactoryonfido_capture_sdk_core_release.class, DEFAULT_INSTANCE);
    }

    private poaComponentFactoryonfido_capture_sdk_core_release() {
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
                return new poaComponentFactoryonfido_capture_sdk_core_release();
            case 4:
                return new provideCustomerUserHash(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

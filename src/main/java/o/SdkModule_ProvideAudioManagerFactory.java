/*
 * Keeps a single shared instance, built and registered with VisaTransactionCallback as the class
 * loads, and answers integer codes through RemoteActionCompatParcelizer. Depending on the code it
 * returns a constant byte, the result of read over a nine-slot array, a new instance, a new
 * provideSdkContextonfido_capture_sdk_core_release, or the shared instance.
 */
package o;

public final class SdkModule_ProvideAudioManagerFactory extends VisaTransactionCallback {
    private int state;
    private MotionMetaDataHelper helper;
    private ValueList primaryHandle = ActivityViewModelLazyKtviewModels4();
    private int count;
    private ValueList secondaryHandle = ActivityViewModelLazyKtviewModels4();
    private boolean ready;
    static final SdkModule_ProvideAudioManagerFactory instance;

    private SdkModule_ProvideAudioManagerFactory() {
    }

    static {
        instance = new SdkModule_ProvideAudioManagerFactory();
        // Registration runs after the assignment above, so it receives the finished shared object
        // that code 6 later returns.
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkModule_ProvideAudioManagerFactory.class, instance);
    }

    // Returns the object requested by the operation code.
    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Subtracting one shifts the codes: code 4 becomes case 3 and yields a new object, while
        // code 2 and any code outside 1 and 3 to 6 fall to default and give null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Indices 2, 5 and 7 carry references and the other six carry empty strings; what
                // matters is the index each value lands in, not the order of assignment.
                Object[] accessgetValue = new Object[9];
                accessgetValue[3] = "";
                accessgetValue[6] = "";
                accessgetValue[8] = "";
                accessgetValue[1] = "";
                accessgetValue[2] = accessset.IconCompatParcelizer;
                accessgetValue[5] = PermissionsManagementFragmenthandleBackNavigation1.class;
                accessgetValue[0] = "";
                accessgetValue[4] = "";
                accessgetValue[7] = PermissionsManagementFragmenthandleBackNavigation1.class;
                return read(instance, "", accessgetValue);
            case 3:
                return new SdkModule_ProvideAudioManagerFactory();
            case 4:
                return new provideSdkContextonfido_capture_sdk_core_release(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

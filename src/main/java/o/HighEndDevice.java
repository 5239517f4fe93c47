/*
 * A singleton message type that registers itself with its base class statically, holds a
 * VisaTransactionInformation field and answers operation requests by index.
 */
package o;

public final class HighEndDevice extends VisaTransactionCallback {
    static final HighEndDevice INSTANCE = new HighEndDevice();
    /**
     * Initialized per instance from the base-class method, so the shared instance and each
     * instance made by operation 4 get their own value.
     */
    private VisaTransactionInformation capabilitiesInfo = ActivityViewModelLazyKtviewModels1();

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(HighEndDevice.class, INSTANCE);
    }

    private HighEndDevice() {
    }

    // Dispatches the message operations by their index.
    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
        // Operation minus one selects the case; operation 3 passes a one-element string array to
        // read, and operation 5 builds a getSdkVariantonfido_capture_sdk_core_release.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return INSTANCE;
            case 2:
                Object[] objects = {""};
                return read(INSTANCE, "", objects);
            case 3:
                return new HighEndDevice();
            case 4:
                return new getSdkVariantonfido_capture_sdk_core_release(null);
            default:
                return null;
        }
    }
}

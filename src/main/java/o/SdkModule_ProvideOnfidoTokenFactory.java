/*
 * A message type kept as one default INSTANCE and registered with VisaTransactionCallback when the
 * class loads, which answers the runtime's numbered requests.
 */
package o;

public final class SdkModule_ProvideOnfidoTokenFactory extends VisaTransactionCallback {
    static final SdkModule_ProvideOnfidoTokenFactory INSTANCE = new SdkModule_ProvideOnfidoTokenFactory();
    private int state;
    private int size;
    private boolean enabled;
    private getUNSUPPORTED_TYPE_EXCEPTION provider;
    private accessgetUNSUPPORTED_TYPE_EXCEPTION access;
    private int packed;
    private int ratio;

    private SdkModule_ProvideOnfidoTokenFactory() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int code, Object first, Object second) {
        Object result = null;
        // Operations are counted from 1. Operation 1 gives byte 1, and 3 reads INSTANCE with an
        // eight-entry array whose third entry is IconCompatParcelizer. Operation 4 gives a new
        // instance, 5 a new
        // SdkModule_ProvidePassportNfcReaderonfido_capture_sdk_core_releaseFactory built with
        // null, 6 INSTANCE, and 2 or any other value gives null.
        int index = code - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            result = INSTANCE;
                        }
                    } else {
                        result = new SdkModule_ProvidePassportNfcReaderonfido_capture_sdk_core_releaseFactory(null);
                    }
                } else {
                    result = new SdkModule_ProvideOnfidoTokenFactory();
                }
            } else {
                Object[] args = {"", "", NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer, "", "", "", "", ""};
                result = read(INSTANCE, "", args);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }

    static {
        // INSTANCE is assigned before this block runs.
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkModule_ProvideOnfidoTokenFactory.class, INSTANCE);
    }
}

/*
 * A singleton registered with the base class at load time. Its dispatch maps an operation code to
 * the byte 1, a readEncoded result, a fresh instance, a
 * BiometricTokenEventsBiometricTokenRetrieval or the shared instance.
 */
package o;

import com.onfido.android.sdk.capture.internal.analytics.inhouse.mappers.FlowExitPublicEventMapper;

public final class BiometricTokenEventsBiometricTokenStorageCompleted extends VisaTransactionCallback {
    static final BiometricTokenEventsBiometricTokenStorageCompleted instance = new BiometricTokenEventsBiometricTokenStorageCompleted();
    private int completionCode;
    private String label;
    private int eventCount;
    private LazyViewModel viewModel;

    static {
        registerInstance(BiometricTokenEventsBiometricTokenStorageCompleted.class, instance);
    }

    private BiometricTokenEventsBiometricTokenStorageCompleted() {
        // label starts as an empty string rather than null, and viewModel as a fresh view model,
        // including in instances created by dispatch operation 4.
        this.label = "";
        this.viewModel = newLazyViewModel();
    }

    @Override
    public final Object dispatch(int operation, Object firstArg, Object secondArg) {
        Object obj;
        // Operation 3 passes readEncoded five entries, the last being the
        // FlowExitPublicEventMapper class; operation 2 and unlisted codes return null.
        switch (operation - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                Object[] objArr = {"", "", "", "", FlowExitPublicEventMapper.class};
                obj = readEncoded(instance, "", objArr);
                break;
            case 3:
                obj = new BiometricTokenEventsBiometricTokenStorageCompleted();
                break;
            case 4:
                obj = new BiometricTokenEventsBiometricTokenRetrieval((byte) (0));
                break;
            case 5:
                obj = instance;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }
}

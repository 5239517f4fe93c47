/*
 * Holds one shared instance, registered with the base class when the class loads. It answers
 * generic requests through dispatch, which maps an integer operation code to a constant, a new
 * object, the shared instance or the result of readEncoded.
 */
package o;

public final class BiometricTokenEventsBiometricTokenStorage extends VisaTransactionCallback {
    static final BiometricTokenEventsBiometricTokenStorage instance = new BiometricTokenEventsBiometricTokenStorage();

    private String label = "";
    private int eventCount;
    private MatrixHCEPaymentMode paymentMode;
    private LazyViewModel firstViewModel = VisaTransactionCallback.newLazyViewModel();
    private LazyViewModel secondViewModel = VisaTransactionCallback.newLazyViewModel();
    private LazyViewModel thirdViewModel = VisaTransactionCallback.newLazyViewModel();
    private EnvironmentIntegrityChecker integrityChecker;

    static {
        registerInstance(BiometricTokenEventsBiometricTokenStorage.class, instance);
    }

    private BiometricTokenEventsBiometricTokenStorage() {
    }

    @Override
    public final Object dispatch(int operation, Object firstArg, Object secondArg) {
        Object obj;
        // Cases are offset by one. Operation 1 yields the byte 1, 3 calls readEncoded, 4 builds a
        // fresh instance, 5 a CaptureEventsCompanion and 6 the shared instance; operation 2 and
        // unlisted codes return null.
        switch (operation - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                obj = readEncoded(instance, "", objArr);
                break;
            case 3:
                obj = new BiometricTokenEventsBiometricTokenStorage();
                break;
            case 4:
                obj = new CaptureEventsCompanion((byte) (0));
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

/*
 * Singleton callback registered with ActivityViewModelLazyKt at class load. It answers numbered
 * operation requests with a byte, null, a read over CVM verifying entities, a new instance, a
 * FactoryBackedRange or the shared INSTANCE.
 */
package o;

public final class CallbackSingleton extends VisaTransactionCallback {
    static final CallbackSingleton INSTANCE = new CallbackSingleton();
    private int mode;
    private int state;

    private int limit;
    private int count;
    private int flags;
    private MatrixHCEBiometricsChallengeImpl matrixChallenge = ActivityViewModelLazyKtviewModels2();

    static {
        // Static initializers run in source order, so INSTANCE is already assigned when it is
        // registered here.
        ActivityViewModelLazyKt(CallbackSingleton.class, INSTANCE);
    }

    private CallbackSingleton() {

    }

    /**
     * Operation numbers are 1-based, so number 3 becomes case 2; numbers outside 1 to 6 fall to
     * default and return null.
     */
    @Override
    protected final Object RemoteActionCompatParcelizer(int number, Object firstArg, Object secondArg) {
        // Dispatches on the requested operation index
        switch (number - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                VisaCvmVerifyingEntity visaCvmVerifyingEntity = CvmMethodValidator2.INSTANCE;
                VisaCvmVerifyingEntity notPresentVerifyingEntity = CvmStateHolder.ActivityViewModelLazyKt;
                Object[] messageInfoObjects = {"", "", visaCvmVerifyingEntity, "", notPresentVerifyingEntity, "", notPresentVerifyingEntity, "", CvmCodeValidator.RemoteActionCompatParcelizer, "", CvmConfig.write};
                return read(INSTANCE, "", messageInfoObjects);
            case 3:
                return new CallbackSingleton();
            case 4:
                return new FactoryBackedRange(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

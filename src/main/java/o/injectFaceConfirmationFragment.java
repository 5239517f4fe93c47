/*
 * Holds a step index and an injectLoadingFragment reference, and registers a shared instance as
 * the default for its class with VisaTransactionCallback. For i = 5, invokeOperation returns a new
 * injectLivenessCaptureFragment, and that type's constructor passes this class's INSTANCE back to
 * its superclass.
 */
package o;

public final class injectFaceConfirmationFragment extends VisaTransactionCallback {

    private int flags;
    private int stepIndex;

    private injectLoadingFragment loadingFragment;

    static final injectFaceConfirmationFragment INSTANCE;

    static {
        injectFaceConfirmationFragment svmAmsrWrapper = new injectFaceConfirmationFragment();
        INSTANCE = svmAmsrWrapper;
        VisaTransactionCallback.registerDefaultInstance(injectFaceConfirmationFragment.class, svmAmsrWrapper);
    }

    private injectFaceConfirmationFragment() {
    }

    @Override
    protected final Object invokeOperation(int i, Object obj, Object obj2) {
        // i = 1 gives the byte 1, i = 4 gives a new empty instance, and i = 2 or any unknown
        // number gives null.
        int i2 = i - 1;
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new injectFaceConfirmationFragment();
            case 4:
                return new injectLivenessCaptureFragment(null);
            case 5:
                return INSTANCE;
        }
    }
}

/*
 * Holds a message string and a RepeatedList that starts as the empty list, and registers a shared
 * instance as the default for its class with VisaTransactionCallback. For i = 5, invokeOperation
 * returns a new injectSydeVioFragment, and that type's constructor hands this class's INSTANCE to
 * its superclass.
 */
package o;

public final class injectLivenessChallengesLoadingView extends VisaTransactionCallback {

    private int flags;
    private RepeatedList pendingResult
            = emptyList();

    private String message = "";

    static final injectLivenessChallengesLoadingView INSTANCE;

    static {
        injectLivenessChallengesLoadingView svmEnrollmentNotificationApi21 = new injectLivenessChallengesLoadingView();
        INSTANCE = svmEnrollmentNotificationApi21;
        VisaTransactionCallback.registerDefaultInstance(injectLivenessChallengesLoadingView.class, svmEnrollmentNotificationApi21);
    }

    private injectLivenessChallengesLoadingView() {
    }

    @Override
    protected final Object invokeOperation(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        switch (i2) {
            case 0:
                return (byte) 1;
            case 2:
                // The sibling classes pass read an array of plain entries, but this array also
                // carries the class injectFaceConfirmationFragment among its entries.
                return read(INSTANCE, "", new Object[]{"", "", injectFaceConfirmationFragment.class, ""});
            case 3:
                return new injectLivenessChallengesLoadingView();
            case 4:
                return new injectSydeVioFragment(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * TransactionRange subclass whose package-private constructor passes
 * injectFaceConfirmationFragment.INSTANCE to its superclass.
 */
package o;

public final class injectLivenessCaptureFragment extends TransactionRange {

    private injectLivenessCaptureFragment() {
        super(null);
        throw null;
    }

    injectLivenessCaptureFragment(injectFaceIntroFragment providerDomainModuleProvideTrackerSdkUseCaseFactoryFactory) {
        super(injectFaceConfirmationFragment.INSTANCE);
    }
}

/*
 * TransactionRange subclass whose package-private constructor passes
 * injectLoadingFragment.INSTANCE to its superclass; injectLoadingFragment creates one for request
 * 5.
 */
package o;

public final class injectLivenessConfirmationFragment extends TransactionRange {

    private injectLivenessConfirmationFragment() {
        super(null);
        throw null;
    }

    injectLivenessConfirmationFragment(injectLivenessOverlayView providerStateCoreModuleProvideConfigurationStateFactoryFactory) {
        super(injectLoadingFragment.INSTANCE);
    }
}

/*
 * TransactionRange subclass created by injectLivenessChallengesLoadingView, whose constructor
 * passes that class's INSTANCE to its superclass.
 */
package o;

public final class injectSydeVioFragment extends TransactionRange {

    private injectSydeVioFragment() {
        super(null);
        throw null;
    }

    injectSydeVioFragment(injectFinalScreenFragment svmBasicModuleUiAppearanceProvisioner) {
        super(injectLivenessChallengesLoadingView.INSTANCE);
    }
}

/*
 * Provides a stateless singleton MRZDetectorGoogleExternalSyntheticLambda1 whose
 * IconCompatParcelizer returns SourceLanguage.ActivityViewModelLazyKtviewModels4() with no cast,
 * so its result passes through unchanged.
 */
package o;

public final class addSuccessAndFailureListenerslambda1 implements MRZDetectorGoogleExternalSyntheticLambda1 {
    public static final addSuccessAndFailureListenerslambda1 IconCompatParcelizer = new addSuccessAndFailureListenerslambda1();
    private addSuccessAndFailureListenerslambda1() {
    }
    @Override
    public final Object IconCompatParcelizer() {
        MRZValidatorCompanion instance = extractMrzLines.getActivityResultRegistry;
        return SourceLanguage.ActivityViewModelLazyKtviewModels4();
    }
}

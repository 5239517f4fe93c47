/*
 * Provides a stateless singleton MRZDetectorGoogleExternalSyntheticLambda1 whose
 * IconCompatParcelizer returns SourceLanguage.initializeViewTreeOwners() cast to int and boxed,
 * the same shape as the access100 supplier.
 */
package o;

public final class addSuccessAndFailureListenerslambda3 implements MRZDetectorGoogleExternalSyntheticLambda1 {
    public static final addSuccessAndFailureListenerslambda3 IconCompatParcelizer = new addSuccessAndFailureListenerslambda3();
    private addSuccessAndFailureListenerslambda3() {
    }
    @Override
    public final Object IconCompatParcelizer() {
        MRZValidatorCompanion instance = extractMrzLines.getActivityResultRegistry;
        return (int) SourceLanguage.initializeViewTreeOwners();
    }
}

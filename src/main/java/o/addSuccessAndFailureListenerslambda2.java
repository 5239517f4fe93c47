/*
 * Provides a stateless singleton supplier that calls withSourceLanguage.viewModels() rather than a
 * SourceLanguage method and returns that result without a cast.
 */
package o;

public final class addSuccessAndFailureListenerslambda2 implements MRZDetectorGoogleExternalSyntheticLambda1 {
    public static final addSuccessAndFailureListenerslambda2 read = new addSuccessAndFailureListenerslambda2();
    private addSuccessAndFailureListenerslambda2() {
    }
    @Override
    public final Object IconCompatParcelizer() {
        MRZValidatorCompanion instance = extractMrzLines.getActivityResultRegistry;
        return withSourceLanguage.viewModels();
    }
}

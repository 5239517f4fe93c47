/*
 * Provides a stateless singleton supplier whose IconCompatParcelizer returns
 * SourceLanguage.access100() cast to int and boxed as an Integer.
 */
package o;

public final class addSuccessAndFailureListeners implements MRZDetectorGoogleExternalSyntheticLambda1 {
    public static final addSuccessAndFailureListeners write = new addSuccessAndFailureListeners();
    private addSuccessAndFailureListeners() {
    }
    @Override
    public final Object IconCompatParcelizer() {
        MRZValidatorCompanion instance = extractMrzLines.getActivityResultRegistry;
        return (int) SourceLanguage.access100();
    }
}

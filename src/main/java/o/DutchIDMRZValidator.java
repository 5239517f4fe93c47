/*
 * A stateless singleton, shared through INSTANCE, whose IconCompatParcelizer() returns
 * SourceLanguage.invoke() cast to int and boxed as an Integer.
 */
package o;

public final class DutchIDMRZValidator implements MRZDetectorGoogleExternalSyntheticLambda1 {
    public static final DutchIDMRZValidator INSTANCE = new DutchIDMRZValidator();

    private DutchIDMRZValidator() {
    }

    @Override
    public final Object IconCompatParcelizer() {
        MRZValidatorCompanion companion = extractMrzLines.getActivityResultRegistry;
        return (int) SourceLanguage.invoke();
    }
}

/*
 * Singleton supplier whose IconCompatParcelizer returns whatever withSourceLanguage.read() yields
 * on each call.
 */
package o;

public final class DetectorProvider implements MRZDetectorGoogleExternalSyntheticLambda1 {
    public static final DetectorProvider INSTANCE = new DetectorProvider();

    private DetectorProvider() {
    }

    @Override
    public final Object IconCompatParcelizer() {
        MRZValidatorCompanion validator = extractMrzLines.getActivityResultRegistry;
        return withSourceLanguage.read();
    }
}

/*
 * A stateless singleton, shared through INSTANCE, whose IconCompatParcelizer() returns whatever
 * accesscreateCustomViewInternal.invoke() yields on each call, with no caching.
 */
package o;

public final class DutchIDMRZValidatorCompanion implements MRZDetectorGoogleExternalSyntheticLambda1 {
    public static final DutchIDMRZValidatorCompanion INSTANCE = new DutchIDMRZValidatorCompanion();

    private DutchIDMRZValidatorCompanion() {
    }

    @Override
    public final Object IconCompatParcelizer() {
        MRZValidatorCompanion companion = extractMrzLines.getActivityResultRegistry;
        return accesscreateCustomViewInternal.invoke();
    }
}

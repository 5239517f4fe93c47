/*
 * A stateless singleton, shared through INSTANCE, whose IconCompatParcelizer() returns
 * accesscreateCustomViewInternal.write() fresh on each call. It differs from the companion only in
 * calling write() instead of invoke().
 */
package o;

public final class DutchIDMRZValidatorvalidatevalidLines1 implements MRZDetectorGoogleExternalSyntheticLambda1 {
    public static final DutchIDMRZValidatorvalidatevalidLines1 INSTANCE = new DutchIDMRZValidatorvalidatevalidLines1();

    private DutchIDMRZValidatorvalidatevalidLines1() {
    }

    @Override
    public final Object IconCompatParcelizer() {
        MRZValidatorCompanion companion = extractMrzLines.getActivityResultRegistry;
        return accesscreateCustomViewInternal.write();
    }
}

/*
 * A stateless VisaCvmVerifyingEntity kept as one shared instance and passed to the read request of
 * MotionCaptureModule_Companion_ProvideCameraProviderFactory.
 */
package o;

final class MotionCaptureModule_Companion_ProvideMLKitResultMapperFactory implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity instance = new MotionCaptureModule_Companion_ProvideMLKitResultMapperFactory();

    // Accepts only the values 0 to 3.
    @Override
    public final boolean isInRange(int number) {
        boolean accepted;
        // Values such as -1 or 4 reach the default branch and give false.
        switch (number) {
            case 0:
            case 1:
            case 2:
            case 3:
                accepted = true;
                break;
            default:
                accepted = false;
                break;
        }
        return accepted;
    }

    private MotionCaptureModule_Companion_ProvideMLKitResultMapperFactory() {
    }
}

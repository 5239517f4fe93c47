/*
 * A range check that accepts exactly 0, 1 and 2. Its one shared instance is exposed as
 * IconCompatParcelizer, and the private constructor stops other classes from creating more.
 */
package o;

final class NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity IconCompatParcelizer = new NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory();

    @Override // o.VisaCvmVerifyingEntity
    public final boolean isInRange(int i) {
        // Negative values and anything from 3 upward return false; for example, isInRange(3) is
        // false.
        return i == 0 || i == 1 || i == 2;
    }

    private NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory() {
    }
}

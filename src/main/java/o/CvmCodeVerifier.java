/*
 * A stateless singleton range check that accepts only the values 0 and 1.
 */
package o;

final class CvmCodeVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new CvmCodeVerifier();

    private CvmCodeVerifier() {
    }

    @Override // o.VisaCvmVerifyingEntity
    public final boolean isInRange(int i) {
        return i == 0 || i == 1;
    }
}

/*
 * A range check that accepts only 0 and 1, so any other int, such as 2, fails.
 */
package o;

final class CvmTwoModes implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity instance = new CvmTwoModes();

    private CvmTwoModes() {
    }

    @Override // o.VisaCvmVerifyingEntity
    public final boolean isInRange(int value) {
        return value == 0 || value == 1;
    }
}

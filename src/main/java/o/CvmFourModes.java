/*
 * A range check that accepts exactly 0 through 3: 3 passes, while 4 and -1 fail.
 */
package o;

final class CvmFourModes implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity instance = new CvmFourModes();

    private CvmFourModes() {
    }

    @Override // o.VisaCvmVerifyingEntity
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}

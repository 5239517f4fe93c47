/*
 * A range check that accepts exactly the integers 0 through 4: for example, 4 passes while 5 and
 * -1 fail.
 */
package o;

final class CvmFiveModes implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity instance = new CvmFiveModes();

    private CvmFiveModes() {
    }

    @Override // o.VisaCvmVerifyingEntity
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}

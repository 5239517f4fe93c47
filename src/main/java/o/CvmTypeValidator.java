/*
 * Accepts exactly the integer codes 0 through 4; any other value, including negatives, fails
 * isInRange. One shared instance is exposed.
 */
package o;

final class CvmTypeValidator implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity instance = new CvmTypeValidator();

    @Override // o.VisaCvmVerifyingEntity
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }

    private CvmTypeValidator() {
    }
}

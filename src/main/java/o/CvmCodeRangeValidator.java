/*
 * Singleton range check that accepts only the integers 0, 1, 2 and 3.
 */
package o;

final class CvmCodeRangeValidator implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new CvmCodeRangeValidator();

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }

    private CvmCodeRangeValidator() {
    }
}

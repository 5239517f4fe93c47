/*
 * Accepts only the integer codes 0, 1 and 2 and rejects every other value, through one shared
 * instance.
 */
package o;

final class CvmCodeValidator2 implements CodeValidator {
    static final CodeValidator instance = new CvmCodeValidator2();

    @Override
    public final boolean validate(int i) {
        if (i == 0 || i == 1 || i == 2) {
            return true;
        }
        return false;
    }

    /**
     * Being private, the constructor leaves the static instance as the only way to use this
     * validator.
     */
    private CvmCodeValidator2() {
    }
}

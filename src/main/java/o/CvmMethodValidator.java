/*
 * Accepts only the integer codes 0, 1 and 2 and rejects every other value, for example 3 or -1,
 * through one shared instance.
 */
package o;

final class CvmMethodValidator implements CodeValidator {
    static final CodeValidator instance = new CvmMethodValidator();

    @Override
    public final boolean validate(int i) {
        if (i == 0 || i == 1 || i == 2) {
            return true;
        }
        return false;
    }

    private CvmMethodValidator() {
    }
}

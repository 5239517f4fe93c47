/*
 * Singleton int verifier that accepts exactly 0, 1 and 2 and rejects every other value.
 */
package o;

final class CvmCodeValidator implements IntValueVerifier {
    static final IntValueVerifier INSTANCE = new CvmCodeValidator();

    @Override
    public final boolean isValid(int i) {
        return (i == 0) || (i == 1) || (i == 2);
    }

    private CvmCodeValidator() {
    }
}

/*
 * Singleton enum verifier that accepts only the numbers 0, 1 and 2; any other number, including
 * negatives, is invalid.
 */
package domain;

final class ThreeStateVerifier
        implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new ThreeStateVerifier();

    private ThreeStateVerifier() {
    }

    @Override
    public final boolean isValid(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}

/*
 * One shared verifier is exposed through INSTANCE, and the private constructor prevents other
 * instances; isValid rejects values such as -1 or 4.
 */
package o;

/**
 * Accepts the values 0 to 3.
 */
final class ZeroToThreeVerifier implements domain.EnumValueVerifier {
    static final domain.EnumValueVerifier INSTANCE = new ZeroToThreeVerifier();

    private ZeroToThreeVerifier() {
    }

    @Override
    public final boolean isValid(int value) {
        return value == 0
                || value == 1
                || value == 2
                || value == 3;
    }
}

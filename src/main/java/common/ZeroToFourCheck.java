/*
 * Stateless IntCheck exposed as the single shared INSTANCE; its private constructor prevents other
 * instances.
 */
package common;

final class ZeroToFourCheck implements IntCheck {
    static final IntCheck INSTANCE = new ZeroToFourCheck();

    private ZeroToFourCheck() {
    }

    // Accepts only the values 0 to 4.
    @Override // common.IntCheck
    public final boolean accepts(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}

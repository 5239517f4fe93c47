/*
 * Shared IntCheck instance that accepts an int exactly when IntMapper.map gives a nonzero result
 * for it.
 */
package o;

final class FallbackResource implements IntCheck {
    static final IntCheck INSTANCE = new FallbackResource();

    @Override
    public final boolean test(int i) {
        return IntMapper.map(i) != 0;
    }

    private FallbackResource() {
    }
}

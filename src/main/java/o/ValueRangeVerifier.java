/*
 * Provides a singleton check that accepts exactly the codes 0, 1 and 2 and rejects every other
 * int.
 */
package o;

final class ValueRangeVerifier implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new ValueRangeVerifier();

    private ValueRangeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}

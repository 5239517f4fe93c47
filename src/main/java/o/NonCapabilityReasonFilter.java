/*
 * Shared stateless predicate that accepts only 0 and 1 and rejects every other int.
 */
package o;

final class NonCapabilityReasonFilter implements java.util.function.IntPredicate {
    static final java.util.function.IntPredicate INSTANCE = new NonCapabilityReasonFilter();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }

    private NonCapabilityReasonFilter() {
    }
}

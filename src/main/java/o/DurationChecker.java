/*
 * Stateless singleton predicate that accepts exactly the values 0, 1 and 3.
 */
package o;

final class DurationChecker implements VisaCvmVerifyingEntity {

    static final VisaCvmVerifyingEntity INSTANCE = new DurationChecker();

    @Override
    public final boolean isInRange(int value) {
        // Every other int, including 2 and negatives, yields false.
        return (value == 0 ||
                value == 1 ||
                value == 3);
    }

    private DurationChecker() {}
}

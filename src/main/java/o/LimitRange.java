/*
 * A range wrapper bound to the shared LimitRecord instance; the service argument is not used.
 */
package o;

public final class LimitRange extends TransactionRange {
    // Never used; always throws.
    private LimitRange() {
        super(null);
        if ((0 ^ 1) != 0) {
            throw null;
        }
    }

    LimitRange(AccessTag service) {
        super(LimitRecord.instance);
    }
}

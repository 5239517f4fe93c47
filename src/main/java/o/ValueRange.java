/*
 * A range wrapper bound to the shared ValueRecord instance; the passed service is ignored.
 */
package o;

public final class ValueRange extends TransactionRange {
    // Never used; always throws.
    private ValueRange() {
        super(null);
        if ((0 ^ 1) != 0) {
            throw null;
        }
    }

    ValueRange(AccessTag service) {
        super(ValueRecord.instance);
    }
}

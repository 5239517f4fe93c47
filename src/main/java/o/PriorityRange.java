/*
 * A range wrapper bound to the shared PriorityRecord instance; the service argument is not used.
 */
package o;

public final class PriorityRange extends TransactionRange {
    // Never used; always throws.
    private PriorityRange() {
        super(null);
        if ((0 ^ 1) != 0) {
            throw null;
        }
    }

    PriorityRange(AccessTag service) {
        super(PriorityRecord.instance);
    }
}

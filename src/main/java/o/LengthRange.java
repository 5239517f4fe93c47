/*
 * A range wrapper bound to the shared LengthRecord instance; its constructor ignores the service
 * it receives.
 */
package o;

public final class LengthRange extends TransactionRange {
    // Never used; always throws.
    private LengthRange() {
        super(null);
        if ((0 ^ 1) != 0) {
            throw null;
        }
    }

    LengthRange(AccessTag service) {
        super(LengthRecord.instance);
    }
}

/*
 * A range wrapper bound to the shared ReceiptRecord instance; it alone takes a ReceiptAccessTag,
 * which it ignores.
 */
package o;

public final class ReceiptRange extends TransactionRange {
    ReceiptRange(ReceiptAccessTag service) {
        super(ReceiptRecord.instance);
    }

    // Never used; always throws.
    private ReceiptRange() {
        super(null);
        if ((0 ^ 1) != 0) {
            throw null;
        }
    }
}

/*
 * Transaction range whose package constructor always passes RangeDefaults.INSTANCE to the
 * superclass.
 */
package app;

public final class PayloadTransactionRange extends TransactionRange {
    PayloadTransactionRange(PayloadHelper payloadHelper) {
        super(RangeDefaults.INSTANCE);
    }

    private PayloadTransactionRange() {
        super(null);
        throw null;
    }
}

/*
 * Transaction range whose constructor ignores its byte argument and always passes the shared
 * RangeMessage instance.
 */
package o;

public final class EmptyTransactionRange extends TransactionRange {
    EmptyTransactionRange(byte b) {
        super(RangeMessage.INSTANCE);
    }

    // Not meant to be called.
    private EmptyTransactionRange() {
        super(null);
        throw null;
    }
}

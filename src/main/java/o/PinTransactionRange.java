/*
 * TransactionRange over PinMessage's default instance; the private constructor always throws
 * through throw null.
 */
package o;

public final class PinTransactionRange extends
        TransactionRange {
    private PinTransactionRange() {
        super(null);
        throw null;
    }

    PinTransactionRange(MessageAccessTag accessTag) {
        super(PinMessage.DEFAULT_INSTANCE);
    }
}

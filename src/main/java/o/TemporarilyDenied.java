/*
 * TransactionRange subclass that always passes RangeType.INSTANCE up, whatever source is given.
 */
package o;

public final class TemporarilyDenied extends TransactionRange {
    TemporarilyDenied(RangeSource source) {
        super(RangeType.INSTANCE);
    }

    private TemporarilyDenied() {
        super(null);
        throw null;
    }
}

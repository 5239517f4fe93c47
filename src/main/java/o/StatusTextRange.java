/*
 * TransactionRange subclass whose constructor always passes RangeType.INSTANCE to its parent.
 */
package o;

public final class StatusTextRange extends TransactionRange {

    StatusTextRange(RangeOwner owner) {
        super(RangeType.INSTANCE);
    }
}

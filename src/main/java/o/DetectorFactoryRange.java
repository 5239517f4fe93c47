/*
 * Passes the MatrixHolderRecord prototype to the base range and ignores the tag; the private
 * constructor cannot complete normally.
 */
package o;

public final class DetectorFactoryRange extends TransactionRange {
    DetectorFactoryRange(BuilderTag tag) {
        super(MatrixHolderRecord.prototype);
    }

    private DetectorFactoryRange() {
        super(null);
        throw null;
    }
}

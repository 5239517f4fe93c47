/*
 * Passes the StringRecord prototype to the base range; the private constructor cannot complete
 * normally.
 */
package o;

public final class ScannerRange extends TransactionRange {
    ScannerRange(BuilderTag tag) {
        super(StringRecord.prototype);
    }

    private ScannerRange() {
        super(null);
        throw null;
    }
}

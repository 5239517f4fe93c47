/*
 * Passes OverlayRecord's default instance to the base range and ignores the tag; the private
 * constructor cannot complete normally.
 */
package o;

public final class OverlayRange extends TransactionRange {
    OverlayRange(BuilderTag tag) {
        super(OverlayRecord.DEFAULT_INSTANCE);
    }

    private OverlayRange() {
        super(null);
        throw null;
    }
}

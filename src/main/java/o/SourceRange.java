/*
 * A TransactionRange that wraps AnalyticsEventNetworkModelCompanion.INSTANCE; the byte argument is
 * ignored.
 */
package o;

public final class SourceRange extends TransactionRange {
    private SourceRange() {
        super(null);
        throw null;
    }

    SourceRange(byte b) {
        super(AnalyticsEventNetworkModelCompanion.INSTANCE);
    }
}

/*
 * Passes ResultRecord's default instance to the base range and ignores the tag; the private
 * constructor cannot complete normally.
 */
package o;

public final class ResultRange extends TransactionRange {
    ResultRange(BuilderTag tag) {
        super(ResultRecord.DEFAULT_INSTANCE);
    }

    private ResultRange() {
        super(null);
        throw null;
    }
}

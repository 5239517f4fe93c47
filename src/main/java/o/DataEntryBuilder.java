/*
 * Builder that starts from DataEntry's shared default instance; the token is ignored.
 */
package o;

public final class DataEntryBuilder extends TransactionRange {
    // Never used: always throws.
    private DataEntryBuilder() {
        super(null);
        throw null;
    }

    DataEntryBuilder(BuilderToken token) {
        super(DataEntry.DEFAULT_INSTANCE);
    }
}

/*
 * Builder that starts from DataRecord's shared default instance; the token is ignored.
 */
package o;

public final class DataRecordBuilder extends TransactionRange {
    // Never used: always throws.
    private DataRecordBuilder() {
        super(null);
        throw null;
    }

    DataRecordBuilder(BuilderToken token) {
        super(DataRecord.DEFAULT_INSTANCE);
    }
}

package common;

/** The builder of {@link LongFloatRecord}: starts from its default instance. */
public final class LongFloatRecordBuilder extends o.TransactionRange {
    LongFloatRecordBuilder(o.ConstructorMarker marker) {
        super(LongFloatRecord.INSTANCE);
    }
}

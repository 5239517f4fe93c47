package o;

/**
 * Builder that passes RangeRecord.DEFAULT_INSTANCE to its TransactionRange superclass.
 */
public final class RangeRecordBuilder extends TransactionRange {
    RangeRecordBuilder(final OnfidoTheme onfidoTheme0) {
        super(RangeRecord.DEFAULT_INSTANCE);
    }

    private RangeRecordBuilder() {
        super(null);
        throw null;
    }
}

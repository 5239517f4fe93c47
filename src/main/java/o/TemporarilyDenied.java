package o;

public final class TemporarilyDenied extends TransactionRange {
    TemporarilyDenied(RangeSource source) {
        super(RangeType.instance);
    }

    private TemporarilyDenied() {
        super(null);
        throw null;
    }
}

package o;

public final class TransactionAdapter extends TransactionRange {
    TransactionAdapter(ConstructorMarker marker) {
        super(ModeDispatcher.INSTANCE);
    }

    // Never used; only the marker constructor creates instances.
    private TransactionAdapter() {
        super(null);
        throw null;
    }
}

package o;

public final class OnfidoCompanion extends TransactionRange {

    /**
     * The companion argument is ignored. The range is always RangeType.INSTANCE.
     */
    OnfidoCompanion(EnterpriseFeaturesCompanion companion) {
        super(DispatchCallback.INSTANCE);
    }

    // Not meant to be called; always throws.
    private OnfidoCompanion() {
        super(null);
        throw null;
    }
}

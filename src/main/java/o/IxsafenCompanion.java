package o;

public final class IxsafenCompanion extends TransactionRange {

    /**
     * The companion argument is ignored. The range is always RangeType.INSTANCE.
     */
    IxsafenCompanion(EnterpriseFeaturesCompanion companion) {
        super(DispatchCallback.INSTANCE);
    }

    // Not meant to be called; always throws.
    private IxsafenCompanion() {
        super(null);
        throw null;
    }
}

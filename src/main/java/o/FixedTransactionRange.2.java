package o;

public final class FixedTransactionRange extends TransactionRange {
    /**
     * The priority argument is ignored; every instance is built from isImmediateUpdateAllowed.zzb.
     */
    FixedTransactionRange(getUpdatePriority priority) {
        super(isImmediateUpdateAllowed.zzb);
    }

    // unreachable; always throws
    private FixedTransactionRange() {
        super(null);
        throw null;
    }
}

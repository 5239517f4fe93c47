package o;

public final class DefaultTransactionRange extends TransactionRange {

    /**
     * The byte argument is ignored; only this constructor yields an instance.
     */
    DefaultTransactionRange(byte dummy) {
        super(getStorageType.zzb);
    }

    private DefaultTransactionRange() {
        super(null);
        throw null;
    }
}

package o;

public final class StorageTypeRange extends TransactionRange {

    /**
     * The byte argument is ignored; only this constructor yields an instance.
     */
    StorageTypeRange(byte dummy) {
        super(getStorageType.zzb);
    }

    private StorageTypeRange() {
        super(null);
        throw null;
    }
}

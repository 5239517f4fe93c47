package o;

public final class DefaultRange extends TransactionRange {
    private DefaultRange() {
        super(getMultipleFacesannotations.zzb);
    }

    /**
     * The byte argument is ignored.
     */
    DefaultRange(byte b) {
        this();
    }
}

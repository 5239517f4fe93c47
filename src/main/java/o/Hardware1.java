package o;

public final class Hardware1 extends TransactionRange {
    /**
     * The fingerprint1 argument is never read; every instance hands the shared LocalUuid.INSTANCE
     * to the superclass.
     */
    Hardware1(BuilderMarker fingerprint1) {
        super(LocalUuid.INSTANCE);
    }

    // Not meant to be used: always throws.
    private Hardware1() {
        super(null);
        throw null;
    }
}

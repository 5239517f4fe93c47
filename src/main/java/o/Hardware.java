package o;

public final class Hardware extends TransactionRange {
    /**
     * The device1 argument is never read; every instance hands the shared Manufacturer.INSTANCE to
     * the superclass.
     */
    Hardware(BuilderToken device1) {
        super(Manufacturer.INSTANCE);
    }

    // Not meant to be used: always throws.
    private Hardware() {
        super(null);
        throw null;
    }
}

package o;

public final class IdentityRecordBuilder extends TransactionRange {
    IdentityRecordBuilder(BuilderMarker marker) {
        super(IdentityRecord.INSTANCE);
    }

    // Unused; instances are created through the package-private constructor.
    private IdentityRecordBuilder() {
        super(null);
        throw null;
    }
}

package o;

public final class IxsafenFactoryCompanion extends TransactionRange {
    private IxsafenFactoryCompanion() {
        super(IxsafenConfigCreator.INSTANCE);
    }

    IxsafenFactoryCompanion(final CreatorBuilderMarker marker) {
        this();
    }
}

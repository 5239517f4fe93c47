package o;

public final class IxsafenConfigCompanion extends TransactionRange {
    private IxsafenConfigCompanion() {
        super(IxsafenFactory.INSTANCE);
    }

    IxsafenConfigCompanion(final FactoryOperationTable marker) {
        this();
    }
}

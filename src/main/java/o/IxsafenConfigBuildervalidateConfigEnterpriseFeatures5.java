package o;

public final class IxsafenConfigBuildervalidateConfigEnterpriseFeatures5 extends TransactionRange {
    IxsafenConfigBuildervalidateConfigEnterpriseFeatures5(IxsafenConfigBuildervalidateConfigEnterpriseFeatures1 features) {
        super(IxsafenConfigBuildervalidateConfigEnterpriseFeatures4.INSTANCE);
    }

    // Never used; always throws.
    private IxsafenConfigBuildervalidateConfigEnterpriseFeatures5() {
        super(null);
        throw null;
    }
}

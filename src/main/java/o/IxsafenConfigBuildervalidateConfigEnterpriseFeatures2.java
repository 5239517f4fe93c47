package o;

public final class IxsafenConfigBuildervalidateConfigEnterpriseFeatures2 extends TransactionRange {
    IxsafenConfigBuildervalidateConfigEnterpriseFeatures2(IxsafenConfigBuildervalidateConfigEnterpriseFeatures1 features) {
        super(IxsafenConfigBuildervalidateConfigEnterpriseFeatures3.INSTANCE);
    }

    // Never used; always throws.
    private IxsafenConfigBuildervalidateConfigEnterpriseFeatures2() {
        super(null);
        throw null;
    }
}

/*
 * Builder over the shared OnfidoConfigBuildervalidateConfigEnterpriseFeatures3 instance, which
 * that class's dispatch creates for operation code 5.
 */
package o;

public final class OnfidoConfigBuildervalidateConfigEnterpriseFeatures2 extends TransactionRange {
    OnfidoConfigBuildervalidateConfigEnterpriseFeatures2(OnfidoConfigBuildervalidateConfigEnterpriseFeatures1 features) {
        // The argument is ignored, and callers pass null.
        super(OnfidoConfigBuildervalidateConfigEnterpriseFeatures3.INSTANCE);
    }

    // Never used; always throws.
    private OnfidoConfigBuildervalidateConfigEnterpriseFeatures2() {
        super(null);
        throw null;
    }
}

/*
 * Builder over the shared OnfidoConfigBuildervalidateConfigEnterpriseFeatures4 instance, which
 * that class's dispatch creates for operation code 5.
 */
package o;

public final class OnfidoConfigBuildervalidateConfigEnterpriseFeatures5 extends TransactionRange {
    OnfidoConfigBuildervalidateConfigEnterpriseFeatures5(OnfidoConfigBuildervalidateConfigEnterpriseFeatures1 features) {
        // The argument is unused, and callers pass null.
        super(OnfidoConfigBuildervalidateConfigEnterpriseFeatures4.INSTANCE);
    }

    // Never used; always throws.
    private OnfidoConfigBuildervalidateConfigEnterpriseFeatures5() {
        super(null);
        throw null;
    }
}

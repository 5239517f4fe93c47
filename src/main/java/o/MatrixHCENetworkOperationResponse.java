/*
 * Shared range check that accepts an int exactly when
 * MatrixHCENativeBridgeTransactionType.toProtoValue maps it to nonzero. typeCodeValue uses the
 * same test to decide whether to return its fallback.
 */
package o;

final class MatrixHCENetworkOperationResponse implements VisaCvmVerifyingEntity
{
    static final VisaCvmVerifyingEntity INSTANCE;
    
    static {
        INSTANCE = new MatrixHCENetworkOperationResponse();
    }
    
    private MatrixHCENetworkOperationResponse() {
    }
    
    @Override
    public final boolean isInRange(final int n) {
        return MatrixHCENativeBridgeTransactionType.toProtoValue(n) != 0;
    }
}

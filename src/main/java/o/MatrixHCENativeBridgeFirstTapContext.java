/*
 * Provides one shared range check that accepts an int exactly when
 * MatrixHCENativeBridgePaymentAccountNative.toProtoValue maps it to a nonzero value, which happens
 * for 0 through 7.
 */
package o;

final class MatrixHCENativeBridgeFirstTapContext implements VisaCvmVerifyingEntity
{
    static final VisaCvmVerifyingEntity INSTANCE;
    
    static {
        INSTANCE = new MatrixHCENativeBridgeFirstTapContext();
    }
    
    private MatrixHCENativeBridgeFirstTapContext() {
    }
    
    @Override
    public final boolean isInRange(final int n) {
        return MatrixHCENativeBridgePaymentAccountNative.toProtoValue(n) != 0;
    }
}

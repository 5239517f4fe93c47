/*
 * Builder-side companion of MatrixHCENativeBridgeTransactionCallbackInfo. Both constructors pass
 * that message's shared default instance to the superclass and ignore their argument.
 */
package o;

public final class MatrixHCENativeBridgePaymentCardNative extends TransactionRange
{
    private MatrixHCENativeBridgePaymentCardNative() {
        super(MatrixHCENativeBridgeTransactionCallbackInfo.instance);
    }
    
    MatrixHCENativeBridgePaymentCardNative(final BuilderAccess access) {
        super(MatrixHCENativeBridgeTransactionCallbackInfo.instance);
    }
}

/*
 * Builder-side companion of MatrixHCENativeBridgeTransactionTransferType. Both constructors pass
 * its shared instance to the superclass and ignore their argument.
 */
package o;

public final class MatrixHCENativeBridgeSessionResponse extends TransactionRange
{
    private MatrixHCENativeBridgeSessionResponse() {
        super(MatrixHCENativeBridgeTransactionTransferType.instance);
    }
    
    MatrixHCENativeBridgeSessionResponse(final BuilderAccess access) {
        super(MatrixHCENativeBridgeTransactionTransferType.instance);
    }
}

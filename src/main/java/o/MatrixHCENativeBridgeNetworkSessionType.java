/*
 * Builder-side companion of MatrixHCENativeBridgeRenameCardResult. Both constructors hand the
 * superclass that message's shared default instance and ignore their argument.
 */
package o;

public final class MatrixHCENativeBridgeNetworkSessionType extends TransactionRange
{
    private MatrixHCENativeBridgeNetworkSessionType() {
        super(MatrixHCENativeBridgeRenameCardResult.instance);
    }
    
    MatrixHCENativeBridgeNetworkSessionType(final BuilderAccess access) {
        super(MatrixHCENativeBridgeRenameCardResult.instance);
    }
}

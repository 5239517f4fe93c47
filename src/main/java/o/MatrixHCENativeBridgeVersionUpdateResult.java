/*
 * Builder-side companion of VersionUpdateResultMessage. Both constructors pass its shared instance
 * to the superclass and ignore their argument.
 */
package o;

public final class MatrixHCENativeBridgeVersionUpdateResult extends TransactionRange
{
    private MatrixHCENativeBridgeVersionUpdateResult() {
        super(VersionUpdateResultMessage.instance);
    }
    
    MatrixHCENativeBridgeVersionUpdateResult(final VersionUpdateBuilderAccess access) {
        super(VersionUpdateResultMessage.instance);
    }
}

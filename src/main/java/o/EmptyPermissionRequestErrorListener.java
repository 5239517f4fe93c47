/*
 * Creates a TransactionRange built on PermissionGrantedResponse.defaultInstance for every
 * instance.
 */
package o;

public final class EmptyPermissionRequestErrorListener extends TransactionRange {
    EmptyPermissionRequestErrorListener(Ranimator ranimator) {
        super(PermissionGrantedResponse.defaultInstance);
    }
}

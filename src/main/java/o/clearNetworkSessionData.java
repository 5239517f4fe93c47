/*
 * A TransactionRange whose parent receives MatrixHCEDeviceCompatibility.INSTANCE.
 */
package o;

public final class clearNetworkSessionData extends TransactionRange {
    clearNetworkSessionData(BuilderAccess parameters) {
        super(MatrixHCEDeviceCompatibility.INSTANCE);
    }
}

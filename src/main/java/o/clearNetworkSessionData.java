package o;

public final class clearNetworkSessionData extends TransactionRange {
    clearNetworkSessionData(setTestParameters parameters) {
        super(MatrixHCEDeviceCompatibility.INSTANCE);
    }
}

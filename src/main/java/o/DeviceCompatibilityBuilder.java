package o;

/** The builder of MatrixHCEDeviceCompatibility messages: GeneratedMessageLite.Builder (TransactionRange) over MatrixHCEDeviceCompatibility's default instance. */
public final class DeviceCompatibilityBuilder extends TransactionRange {
    DeviceCompatibilityBuilder(Object unused) {
        super(MatrixHCEDeviceCompatibility.INSTANCE);
    }
}

/*
 * Protobuf-lite style message with a version, a name, a scale defaulting to 1.0 rather than 0, and
 * a message list. Its default instance is registered with the VisaTransactionCallback base on
 * class load, and DeviceCompatibilityBuilder is the builder it returns.
 */
package o;

import com.google.protobuf.Internal;

public final class MatrixHCEDeviceCompatibility extends VisaTransactionCallback {
    static final MatrixHCEDeviceCompatibility INSTANCE = new MatrixHCEDeviceCompatibility();
    private int version;
    private String name = "";
    private double scale = 1.0d;
    private Internal.ProtobufList message = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefaultInstance(MatrixHCEDeviceCompatibility.class, INSTANCE);
    }

    private MatrixHCEDeviceCompatibility() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Code 1 always returns 1 because this class keeps no status byte; code 2 and codes
        // outside 1 to 6 give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new MatrixHCEDeviceCompatibility();
            case 4:
                return new DeviceCompatibilityBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

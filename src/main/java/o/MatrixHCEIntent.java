/*
 * Protobuf-lite style message with flags, a version and two lists, whose element types the field
 * description gives as MatrixHCEError and MatrixHCEDeviceCompatibility. The default instance is
 * registered on class load, and MatrixHCELogLevel is its builder.
 */
package o;

import com.google.protobuf.Internal;

public final class MatrixHCEIntent extends VisaTransactionCallback {
    static final MatrixHCEIntent INSTANCE = new MatrixHCEIntent();
    private int flags;
    private int version;
    private Internal.ProtobufList action = emptyProtobufList();
    private Internal.ProtobufList extras = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefaultInstance(MatrixHCEIntent.class, INSTANCE);
    }

    private MatrixHCEIntent() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Code 1 returns the constant 1, as no memoized byte is kept; code 2 and codes above 6
        // fall through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", MatrixHCEError.class, "", MatrixHCEDeviceCompatibility.class, ""});
            case 3:
                return new MatrixHCEIntent();
            case 4:
                return new MatrixHCELogLevel(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

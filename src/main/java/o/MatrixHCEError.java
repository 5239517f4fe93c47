/*
 * Protobuf-lite style message with two lists, whose field description names DiagnosticsMessage as
 * a list element type. The default instance is registered on class load, and MatrixHCEException
 * serves as its builder.
 */
package o;

import com.google.protobuf.Internal;

public final class MatrixHCEError extends VisaTransactionCallback {
    static final MatrixHCEError INSTANCE = new MatrixHCEError();
    private Internal.ProtobufList primaryMessage = emptyProtobufList();
    private Internal.ProtobufList secondaryMessage = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefaultInstance(MatrixHCEError.class, INSTANCE);
    }

    private MatrixHCEError() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Code 1 returns the constant 1 since no status byte is stored; code 2 and codes above 6
        // return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(INSTANCE, "", new Object[]{"", DiagnosticsMessage.class, ""});
            case 3:
                return new MatrixHCEError();
            case 4:
                return new MatrixHCEException(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Protobuf-lite style message with a retry count, a label and a list of ApduEntry items. It shares
 * one default instance, which the static block registers with the VisaTransactionCallback base.
 * write() parses bytes against that instance, and getEntries exposes the parsed list.
 */
package o;

import com.google.protobuf.Internal;

public final class MatrixHCEApduService extends VisaTransactionCallback {
    static final MatrixHCEApduService INSTANCE = new MatrixHCEApduService();
    private int retryCount;
    private Internal.ProtobufList entries = emptyProtobufList();
    private String label = "";

    static {
        VisaTransactionCallback.registerDefaultInstance(MatrixHCEApduService.class, INSTANCE);
    }

    public static MatrixHCEApduService write(byte[] bytes, MatrixHCETransactionDetailsTransactionStatus status)
            throws com.google.android.gms.internal.mlkit_vision_internal_vkp.zzbew {
        return (MatrixHCEApduService) VisaTransactionCallback.parseFrom(INSTANCE, bytes, status);
    }

    private MatrixHCEApduService() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: code 1 gives the byte 1, 3 the field description, 4 a
        // fresh empty message, 5 a SessionError builder, 6 the shared instance, and any other code
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", ApduEntry.class, ""});
            case 3:
                return new MatrixHCEApduService();
            case 4:
                return new SessionError(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    public final java.util.List getEntries() {
        return this.entries;
    }
}

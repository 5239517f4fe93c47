/*
 * Message type holding one list field, information, with dynamicMethod hooks and a default
 * instance registered at class load.
 */
package o;

public final class ByteBufferTargetKt extends VisaTransactionCallback {
    static final ByteBufferTargetKt INSTANCE;
    /**
     * Starts as an empty protobuf list, so a newly constructed instance never holds null here.
     */
    private com.google.protobuf.Internal.ProtobufList information = emptyProtobufList();

    private ByteBufferTargetKt() {
    }

    /**
     * Id 5 returns a new SystemSoLoader; ids 1, 3, 4 and 6 follow the same pattern as
     * ByteBufferTarget, and id 2 or others give null.
     */
    @Override // o.VisaTransactionCallback
    protected final Object dynamicMethod(int methodId, Object input, Object extra) {
        switch (methodId - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(ByteBufferTargetKt.INSTANCE, "", new Object[]{""});
            case 3:
                return new ByteBufferTargetKt();
            case 4:
                return new SystemSoLoader(null);
            case 5:
                return ByteBufferTargetKt.INSTANCE;
        }
    }

    static {
        ByteBufferTargetKt byteBufferTargetKt = new ByteBufferTargetKt();
        INSTANCE = byteBufferTargetKt;
        VisaTransactionCallback.registerDefaultInstance(ByteBufferTargetKt.class, byteBufferTargetKt);
    }
}

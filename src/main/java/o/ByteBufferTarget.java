/*
 * Message type with four private fields whose hooks run through dynamicMethod, sharing one default
 * instance made at class load.
 */
package o;

public final class ByteBufferTarget extends VisaTransactionCallback {
    static final ByteBufferTarget INSTANCE;
    private int state;
    private DropLast dropLast;
    private SearchIteration searchIteration;
    private RawHash rawHash;

    private ByteBufferTarget() {
    }

    /**
     * The switch uses methodId minus one: id 1 gives the byte 1, 3 the message info, 4 a fresh
     * instance, 5 a new ByteBufferTargetBuilder, 6 INSTANCE; id 2 and any others give null.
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
                return newMessageInfo(ByteBufferTarget.INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ByteBufferTarget();
            case 4:
                return new ByteBufferTargetBuilder(null);
            case 5:
                return ByteBufferTarget.INSTANCE;
        }
    }

    static {
        ByteBufferTarget byteBufferTarget = new ByteBufferTarget();
        INSTANCE = byteBufferTarget;
        VisaTransactionCallback.registerDefaultInstance(ByteBufferTarget.class, byteBufferTarget);
    }
}

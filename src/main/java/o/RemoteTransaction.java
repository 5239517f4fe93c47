/*
 * Lite message whose operations come through dynamicMethod, with one default instance registered
 * at class load. The flags byte caches a result: code 1 returns it, while codes that reach the
 * default branch overwrite it.
 */
package o;

import model.TransactionState;

public final class RemoteTransaction extends LiteMessage {
    static final RemoteTransaction DEFAULT_INSTANCE = new RemoteTransaction();
    private int bitField0;
    private TransactionState transactionState;
    /**
     * Starts at 2, which code 1 returns until the default branch stores 0 or 1.
     */
    private byte flags = (byte) 2;
    private ByteSequence statusCode = ByteSequence.EMPTY;
    private ByteSequence currentCode = ByteSequence.EMPTY;
    /**
     * Field initializers run in order, so previousCode takes the value currentCode has at that
     * point, which is ByteSequence.EMPTY.
     */
    private ByteSequence previousCode = currentCode;
    private String text = "";

    static {
        registerDefaultInstance(RemoteTransaction.class, DEFAULT_INSTANCE);
    }

    private RemoteTransaction() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.flags);
            case 2:
                Object[] objArr = new Object[]{"", "", "", "", "", ""};
                return read(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RemoteTransaction();
            case 4:
                return new RemoteTransactionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Example: a call with code 2 and a non-null obj stores 1, so a later call with
                // code 1 returns 1; a null obj stores 0 instead.
                this.flags = obj != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }
}

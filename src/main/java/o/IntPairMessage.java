/*
 * Holds two integers and answers numbered operations with the shared instance, new instances,
 * builders or a two-entry field table. The static block registers the shared instance once, at
 * class load.
 */
package o;

public final class IntPairMessage extends VisaTransactionCallback {

    static final IntPairMessage INSTANCE = new IntPairMessage();

    static {
        // Runs once per class load, after INSTANCE is assigned, so the registered object is never
        // null.
        VisaTransactionCallback.ActivityViewModelLazyKt(IntPairMessage.class, INSTANCE);
    }

    private IntPairMessage() {
    }

    private int sequence;
    private int index;

    // Answers the message operation selected by the operation code.
    @Override protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
        Object result;
        // For example, operation 4 gives 3 after the shift and returns a new empty IntPairMessage;
        // operation 2 falls to the default case.
        switch(operation - 1) {
            case 0: {
                result = Byte.valueOf(((byte)1));
                break;
            }
            case 2: {
                // Two array entries, matching the two int fields.
                result = read(IntPairMessage.INSTANCE, "", new Object[]{"", ""});
                break;
            }
            case 3: {
                result = new IntPairMessage();
                break;
            }
            case 4: {
                result = new IntPairMessageBuilder(null);
                break;
            }
            case 5: {
                result = IntPairMessage.INSTANCE;
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }
}

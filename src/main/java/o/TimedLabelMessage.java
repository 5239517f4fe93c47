/*
 * Holds a label, a status and three long time values, and answers numbered operations with the
 * shared instance, new instances, builders or a field table. The shared instance is created and
 * registered once, when the class loads.
 */
package o;

public final class TimedLabelMessage extends VisaTransactionCallback {

    static final TimedLabelMessage INSTANCE = new TimedLabelMessage();

    static {
        // Registers the class with its shared instance once, at class load.
        VisaTransactionCallback.ActivityViewModelLazyKt(TimedLabelMessage.class, INSTANCE);
    }

    private TimedLabelMessage() {
    }

    private String label = "";
    private int status;
    /**
     * The three long fields start at 0; nothing shown sets them.
     */
    private long startTime;
    private long endTime;
    private long elapsed;

    // Answers the message operation selected by the operation code.
    @Override protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
        Object result;
        // Operation 3 maps to case 2 and returns the field table; operation 2 and codes above 6
        // return null.
        switch(operation - 1) {
            case 0: {
                result = Byte.valueOf(((byte)1));
                break;
            }
            case 2: {
                // Five entries, one for each field.
                result = read(TimedLabelMessage.INSTANCE, "", new Object[]{"", "", "", "", ""});
                break;
            }
            case 3: {
                result = new TimedLabelMessage();
                break;
            }
            case 4: {
                result = new TimedLabelMessageBuilder(null);
                break;
            }
            case 5: {
                result = TimedLabelMessage.INSTANCE;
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

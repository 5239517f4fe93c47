/*
 * Singleton registered with VisaTransactionCallback when the class loads. Its dispatch method
 * answers numbered requests by returning the state byte, a fresh instance, a builder or the shared
 * INSTANCE. One branch instead records whether its argument was null.
 */
package app;

public final class MessageRecord extends VisaTransactionCallback {
    static final MessageRecord INSTANCE = new MessageRecord();
    private int mode;
    private FailureAnalyzer failureAnalyzer;
    /**
     * Starts at 2 and becomes 1 or 0 only when dispatch takes its default branch.
     */
    private byte state = (byte) 2;
    private String label = "";
    private ValueStore firstValue = VisaTransactionCallback.newStore();
    private ValueStore secondValue = VisaTransactionCallback.newStore();

    static {
        // Static initializers run in textual order, so INSTANCE already exists when it is
        // registered.
        VisaTransactionCallback.registerInstance(MessageRecord.class, INSTANCE);
    }

    private MessageRecord() {
    }

    @Override
    protected final Object dispatch(int n, Object obj, Object obj2) {
        // Cases are offset by one. For example, n = 1 returns state, n = 6 returns INSTANCE, and n
        // = 2 falls to default.
        switch (n - 1) {
            case 0:
                return Byte.valueOf(this.state);
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new MessageRecord();
            case 4:
                return new MessageRecordBuilder(null);
            case 5:
                return INSTANCE;
            default:
                this.state = (byte) (obj != null ? 1 : 0);
                return null;
        }
    }
}

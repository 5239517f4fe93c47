/*
 * A message type with one shared default instance, registered with VisaTransactionCallback at
 * class load; dispatch answers the base class's numbered requests.
 */
package o;

/**
 * The result record that ResultConverter encodes; its builder is ResultRange.
 */
public final class ResultRecord extends VisaTransactionCallback {
    static final ResultRecord DEFAULT_INSTANCE = new ResultRecord();

    static {
        VisaTransactionCallback.registerDefault(ResultRecord.class, DEFAULT_INSTANCE);
    }

    private ResultRecord() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // Subtracts 1 first, so operation 5 hits case 4 and returns a new ResultRange; operation 2
        // and anything above 6 return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResultRecord();
            case 4:
                return new ResultRange(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * A singleton state class registered with VisaTransactionCallback at class load, which answers
 * numbered requests through RemoteActionCompatParcelizer.
 */
package o;

public final class ActionStateC extends VisaTransactionCallback {
    static final ActionStateC INSTANCE = new ActionStateC();
    private int bitField0;
    private boolean firstFlag;
    private boolean secondFlag;
    private boolean thirdFlag;
    private boolean fourthFlag;
    private boolean fifthFlag;

    private ActionStateC() {
    }

    static {
        // Static initializers run in textual order, so INSTANCE is already built when it is
        // registered here.
        VisaTransactionCallback.register(ActionStateC.class, INSTANCE);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int methodIndex, Object firstArg, Object secondArg) {
        // Index 1 gives byte 1, 3 calls read with INSTANCE and six empty strings, 4 a new
        // instance, 5 an ActionStateQ, 6 INSTANCE; others give null.
        switch (methodIndex - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ActionStateC();
            case 4:
                return new ActionStateQ(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

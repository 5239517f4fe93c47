/*
 * Message class holding a bit field and two floats. Its static block creates the shared default
 * instance and registers it with VisaTransactionCallback under this class. All further behaviour
 * goes through one dispatch method keyed by a method number.
 */
package o;

public final class StartUpdateFlowResult extends VisaTransactionCallback {
    private int bitField0_;
    static final StartUpdateFlowResult defaultInstance;
    private float firstValue_;
    private float secondValue_;

    static {
        defaultInstance = new StartUpdateFlowResult();
        VisaTransactionCallback.ActivityViewModelLazyKt(StartUpdateFlowResult.class, StartUpdateFlowResult.defaultInstance);
    }

    private StartUpdateFlowResult() {
        super();
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object argument, Object extra) {
        // Method numbers are shifted down by one. 1 returns the byte 1, 2 returns null, 3 returns
        // the info table, 4 a new instance, 5 a new DisposeActionBuilder, and 6 the default
        // instance. Any other number returns null, so method 4, for example, lands in case 3.
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                // The table holds three entries and no verifier objects, and is handed to the
                // inherited read together with the default instance.
                return read(StartUpdateFlowResult.defaultInstance, "", objects);
            }
            case 3: {
                return new StartUpdateFlowResult();
            }
            case 4: {
                return new DisposeActionBuilder(null);
            }
            case 5: {
                return StartUpdateFlowResult.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
}

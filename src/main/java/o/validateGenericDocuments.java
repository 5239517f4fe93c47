/*
 * Keeps three int fields behind one shared instance and answers the base class's numbered
 * operation codes the same way validateFlowSteps does, with a three-entry description array and a
 * startStandaloneNFC as its new-object result.
 */
package o;

public final class validateGenericDocuments extends VisaTransactionCallback {
    static final validateGenericDocuments instance = new validateGenericDocuments();
    private int flags;
    private int firstValue;
    private int secondValue;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(validateGenericDocuments.class, instance);
    }

    private validateGenericDocuments() {}

    @Override
    protected final Object RemoteActionCompatParcelizer(int methodCode, Object firstArg, Object secondArg) {
        // Dispatches the operation requested by the base class.
        switch (methodCode - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return read(instance, "", objects);
            }
            case 3:
                return new validateGenericDocuments();
            case 4:
                return new startStandaloneNFC(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

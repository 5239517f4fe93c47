/*
 * Holds string, number, step-sequence and settings fields behind one shared instance, and answers
 * numbered operation codes from its base class through RemoteActionCompatParcelizer. Depending on
 * the code it returns a constant byte, a description array passed to read, a fresh object, a new
 * getApiCertificatePinningPKHashes or the shared instance.
 */
package o;

public final class validateFlowSteps extends VisaTransactionCallback {
    static final validateFlowSteps instance = new validateFlowSteps();
    private long longValue;
    private String firstText = "";
    private StepSequence firstSteps = ActivityViewModelLazyKtviewModels4();
    private StepSequence secondSteps = ActivityViewModelLazyKtviewModels4();
    private String secondText = "";
    private StepSequence extraSteps = VisaTransactionCallback.ActivityViewModelLazyKtviewModels4();
    private getGenericDocuments genericDocuments;
    private StepSequence thirdSteps = ActivityViewModelLazyKtviewModels4();
    private WorkflowSettings settings = BackEventCompat();
    private int flags;
    private int intValue;
    private isOnfidoProcess onfidoProcess;

    static {
        // Runs once at class load, after instance is built, and passes the class and that shared
        // instance to the base class before any operation code is served.
        VisaTransactionCallback.ActivityViewModelLazyKt(validateFlowSteps.class, instance);
    }

    private validateFlowSteps() {}

    @Override
    protected final Object RemoteActionCompatParcelizer(int methodCode, Object firstArg, Object secondArg) {
        // Dispatches the operation requested by the base class.
        switch (methodCode - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", getWorkflowConfig.class, "", OnfidoConfigBuilder.class, "", "",
                        "", "", "", "", "", "", getFlowSteps.class, ""};
                return read(instance, "", objects);
            }
            case 3:
                return new validateFlowSteps();
            case 4:
                return new getApiCertificatePinningPKHashes(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

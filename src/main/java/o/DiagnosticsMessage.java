package o;

/**
 * A diagnostics entry of MatrixHCEError's message lists; its builder is MatrixHCEDiagnostics.
 */
public final class DiagnosticsMessage extends VisaTransactionCallback {
    static final DiagnosticsMessage INSTANCE = new DiagnosticsMessage();

    static {
        VisaTransactionCallback.registerDefaultInstance(DiagnosticsMessage.class, INSTANCE);
    }

    private DiagnosticsMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(INSTANCE, "", new Object[0]);
            case 3:
                return new DiagnosticsMessage();
            case 4:
                return new MatrixHCEDiagnostics(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Single message type registered as the default instance with VisaTransactionCallback, which asks
 * it for objects through numbered operations in handleOperation. Codes are shifted down by one
 * before dispatch. Code 1 yields the byte 1; code 3 builds message info from INSTANCE with an
 * object array that holds documentProcessingUseCase's range check; code 4 creates a fresh
 * instance; code 5 a docCaptureCameraConfigProvider; and code 6 the shared INSTANCE.
 */
package o;

public final class documentService extends VisaTransactionCallback {
    static final documentService INSTANCE = new documentService();
    private String label = "";
    private String tag = "";
    private String title = "";
    private int stateCode;
    private countrySelectionPresenter presenter;
    private SignalFactoryWhenMappings signalMappings;
    private DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA sdkComponent;
    private api93d67bdd3809732865b13f612fbc9bc466af1adfd045396f9820aadc5e1a0eaf documentHash;
    private int version = 1;
    private int index = -1;

    static {
        // Runs at class load, so INSTANCE is registered before any lookup of this type.
        VisaTransactionCallback.registerDefaultInstance(documentService.class, INSTANCE);
    }

    private documentService() {
    }

    @Override // o.VisaTransactionCallback
    protected final Object handleOperation(int operation, Object arg0, Object arg1) {
        Object result;
        // Code 2 and any code outside 1 to 6 return null.
        int op = operation - 1;
        switch (op) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                return null;
            case 2:
                result = newMessageInfo(INSTANCE, "", new Object[]{"", "", "", "", documentProcessingUseCase.INSTANCE, "", "", "", "", "", ""});
                break;
            case 3:
                return new documentService();
            case 4:
                return new docCaptureCameraConfigProvider(null);
            case 5:
                return INSTANCE;
            default:
                result = null;
                break;
        }
        return result;
    }
}

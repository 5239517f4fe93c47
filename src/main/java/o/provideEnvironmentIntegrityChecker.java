/*
 * Message type holding one protobuf list, with a single shared INSTANCE registered with
 * VisaTransactionCallback at class load. RemoteActionCompatParcelizer maps the base class's
 * numbered requests to a constant, a field description, a new instance or the shared one.
 */
package o;

import com.google.protobuf.Internal;

public final class provideEnvironmentIntegrityChecker extends VisaTransactionCallback {
    static final provideEnvironmentIntegrityChecker INSTANCE = new provideEnvironmentIntegrityChecker();
    private Internal.ProtobufList viewModel;

    private provideEnvironmentIntegrityChecker() {
        // A new instance starts with an empty list rather than null.
        this.viewModel = emptyProtobufList();
    }

    static {
        // Runs after INSTANCE is assigned, because static initializers run in text order.
        VisaTransactionCallback.ActivityViewModelLazyKt(provideEnvironmentIntegrityChecker.class, INSTANCE);
    }

    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
        Object result;
        // Request n hits case n-1. 1 gives Byte 1, 3 the read result, 4 a new instance, 5 a new
        // bindsOnfidoPresenterFactory built with null, and 6 INSTANCE. Request 2 and any unlisted
        // number give null.
        switch (operation - 1) {
            case 0:
                result = (byte) 1;
                return result;
            case 1:
            default:
                return null;
            case 2:
                // A string slot followed by a Class object; read receives both with INSTANCE.
                Object[] fields = {"", bindsWorkflowSupportedDocumentsStore.class};
                result = read(INSTANCE, "", fields);
                return result;
            case 3:
                result = new provideEnvironmentIntegrityChecker();
                return result;
            case 4:
                result = new bindsOnfidoPresenterFactory(null);
                return result;
            case 5:
                result = INSTANCE;
                return result;
        }
    }
}

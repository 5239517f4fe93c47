/*
 * TransactionRange subclass whose usable constructor ignores its marker argument and passes
 * getShouldAsk.INSTANCE to the superclass.
 */
package o;

public final class RuntimePermissionsManager_Factory extends TransactionRange {
    // Never used; always fails.
    private RuntimePermissionsManager_Factory() {
        super(null);
        throw null;
    }

    RuntimePermissionsManager_Factory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release marker) {
        super(getShouldAsk.INSTANCE);
    }
}

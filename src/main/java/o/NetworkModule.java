/*
 * A TransactionRange subclass whose usable constructor ignores its argument and passes
 * ViewModelScope.INSTANCE to the superclass.
 */
package o;

public final class NetworkModule extends TransactionRange {
    NetworkModule(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release provideonfidodocumentdetectorfactoryonfido_capture_sdk_core_release) {
        super(ViewModelScope.INSTANCE);
    }

    private NetworkModule() {
        super(null);
        // Never meant to be used: always fails
        throw null;
    }
}

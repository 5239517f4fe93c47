/*
 * Links the shared MethodDispatcher singleton to a TransactionRange and never reads the factory
 * argument passed in.
 */
package o;

public final class DetectorHolder extends TransactionRange {
    DetectorHolder(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(MethodDispatcher.instance);
    }

    private DetectorHolder() {
        super(null);
        throw null;
    }
}

/*
 * TransactionRange subclass that always passes ApplicationContext.KEY to its parent; the
 * constructor argument is ignored.
 */
package o;

public final class MediaCallbackResultReceiver extends TransactionRange {
    MediaCallbackResultReceiver(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release onfido_capture_sdk_core_release) {
        super(ApplicationContext.KEY);
    }
}

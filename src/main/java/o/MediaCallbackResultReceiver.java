package o;

public final class MediaCallbackResultReceiver extends TransactionRange {
    MediaCallbackResultReceiver(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release ixsafen_capture_sdk_core_release) {
        // The argument is not used; the superclass always receives ApplicationContext.KEY.
        super(ApplicationContext.KEY);
    }
}

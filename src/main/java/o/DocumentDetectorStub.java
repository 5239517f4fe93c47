/*
 * Links the shared FaceEvent singleton to a TransactionRange and never reads the factory argument
 * passed in.
 */
package o;

public final class DocumentDetectorStub extends TransactionRange {
    DocumentDetectorStub(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(FaceEvent.instance);
    }

    private DocumentDetectorStub() {
        super(null);
        throw null;
    }
}

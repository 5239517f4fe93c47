package o;

public final class DocumentDetectorRangeB extends TransactionRange {
    private DocumentDetectorRangeB() {
        super(ActionStateA.INSTANCE);
    }

    DocumentDetectorRangeB(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release documentDetectorFactory) {
        this();
    }
}

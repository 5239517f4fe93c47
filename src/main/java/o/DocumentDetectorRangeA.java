package o;

public final class DocumentDetectorRangeA extends TransactionRange {
    private DocumentDetectorRangeA() {
        super(DetectorRangeDefaults.INSTANCE);
    }

    DocumentDetectorRangeA(provideIxsafenDocumentDetectorFactoryonfido_capture_sdk_core_release documentDetectorFactory) {
        this();
    }
}

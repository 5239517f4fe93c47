package o;

public final class DocumentDetectorRangeA extends DocumentDetectorRange {
    private DocumentDetectorRangeA() {
        super(DetectorRangeDefaults.INSTANCE);
    }

    DocumentDetectorRangeA(DocumentDetectorFactory documentDetectorFactory) {
        this();
    }
}

package o;

import domain.DocumentDetectorFactory;

public final class DocumentDetectorRangeA extends DocumentDetectorRange {
    private DocumentDetectorRangeA() {
        super(DetectorRangeDefaults.INSTANCE);
    }

    DocumentDetectorRangeA(DocumentDetectorFactory documentDetectorFactory) {
        this();
    }
}

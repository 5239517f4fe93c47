package o;

import domain.DocumentDetectorFactory;

public final class DocumentDetectorRangeB extends DocumentDetectorRange {
    private DocumentDetectorRangeB() {
        super(ActionStateA.INSTANCE);
    }

    DocumentDetectorRangeB(DocumentDetectorFactory documentDetectorFactory) {
        this();
    }
}

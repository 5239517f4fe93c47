/*
 * The package-visible constructor ignores its argument and delegates to the private one, which
 * hands DetectorRangeDefaults.INSTANCE to TransactionRange.
 */
package o;

public final class DocumentDetectorRangeA extends TransactionRange {
    private DocumentDetectorRangeA() {
        super(DetectorRangeDefaults.INSTANCE);
    }

    DocumentDetectorRangeA(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release documentDetectorFactory) {
        this();
    }
}

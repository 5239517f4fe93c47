/*
 * The package-visible constructor ignores its argument and delegates to the private one, which
 * hands ActionStateA.INSTANCE to TransactionRange; ActionStateA creates one with null.
 */
package o;

public final class DocumentDetectorRangeB extends TransactionRange {
    private DocumentDetectorRangeB() {
        super(ActionStateA.INSTANCE);
    }

    DocumentDetectorRangeB(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release documentDetectorFactory) {
        this();
    }
}

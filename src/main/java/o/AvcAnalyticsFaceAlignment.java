/*
 * Wraps MotionMetaDataHelper.instance in a TransactionRange, ignoring the factory argument given
 * to the package-level constructor.
 */
package o;

public final class AvcAnalyticsFaceAlignment extends TransactionRange {
    AvcAnalyticsFaceAlignment(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(MotionMetaDataHelper.instance);
    }

    private AvcAnalyticsFaceAlignment() {
        super(null);
        throw null;
    }
}

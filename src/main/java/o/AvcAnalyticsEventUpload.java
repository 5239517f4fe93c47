/*
 * Wraps AvcAnalyticsEventNoFaceDetected's shared instance in a TransactionRange, ignoring the
 * factory argument; that class's operation 5 builds it with null.
 */
package o;

public final class AvcAnalyticsEventUpload extends TransactionRange {
    AvcAnalyticsEventUpload(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(AvcAnalyticsEventNoFaceDetected.instance);
    }

    private AvcAnalyticsEventUpload() {
        super(null);
        throw null;
    }
}

/*
 * Wraps MotionDemoDataSourceCompanion.DEFAULT_INSTANCE in a TransactionRange; the package-level
 * constructor never reads its factory argument, so null is accepted.
 */
package o;

public final class AvcAnalyticsEventPlayServicesError extends TransactionRange {
    AvcAnalyticsEventPlayServicesError(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(MotionDemoDataSourceCompanion.DEFAULT_INSTANCE);
    }

    private AvcAnalyticsEventPlayServicesError() {
        super(null);
        throw null;
    }
}

/*
 * A TransactionRange whose package-private constructor always starts it in RangeState.DEFAULT.
 */
package o;

public final class StatusRange extends TransactionRange {
    StatusRange(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release documentDetectorFactory) {
        super(RangeState.DEFAULT);
    }
}

/*
 * TransactionRange subclass that passes AvcAnalyticsEventMLKitError.zzb to its superclass.
 * MLKitError's dispatcher creates it with a null argument.
 */
package o;

public final class AvcAnalyticsEventIntroReadyButtonClicked extends TransactionRange {
    AvcAnalyticsEventIntroReadyButtonClicked(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(AvcAnalyticsEventMLKitError.zzb);
    }

    private AvcAnalyticsEventIntroReadyButtonClicked() {
        super(null);
        // Never completes normally.
        throw null;
    }
}

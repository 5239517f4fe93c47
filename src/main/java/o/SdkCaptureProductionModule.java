package o;

public final class SdkCaptureProductionModule extends TransactionRange {
    SdkCaptureProductionModule(provideCameraFactory factory) {
        super(provideTextRecognizerProvider.INSTANCE);
    }

    // Stripped constructor; never meant to be called.
    private SdkCaptureProductionModule() {
        super(null);
        throw null;
    }
}

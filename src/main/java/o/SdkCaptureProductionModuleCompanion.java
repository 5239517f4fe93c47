package o;

public final class SdkCaptureProductionModuleCompanion extends TransactionRange {
    SdkCaptureProductionModuleCompanion(provideTokenProvider provider) {
        super(SdkComponent.INSTANCE);
    }

    // Stripped constructor; never meant to be called.
    private SdkCaptureProductionModuleCompanion() {
        super(null);
        throw null;
    }
}

package o;

public final class SdkBindsModule extends TransactionRange {
    SdkBindsModule(provideNavigator navigator) {
        super(bindsDocumentProcessingResultsFailureAnalyzer.DEFAULT_INSTANCE);
    }

    // Stripped constructor; never meant to be called.
    private SdkBindsModule() {
        super(null);
        throw null;
    }
}

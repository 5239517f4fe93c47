package o;

import com.obmelia.hce.NetworkOperationResponseInfo;

public final class SdkBindsModule extends NetworkOperationResponseInfo {
    SdkBindsModule(provideNavigator navigator) {
        super(bindsDocumentProcessingResultsFailureAnalyzer.zzd);
    }

    // Stripped constructor; never meant to be called.
    private SdkBindsModule() {
        super(null);
        throw null;
    }
}

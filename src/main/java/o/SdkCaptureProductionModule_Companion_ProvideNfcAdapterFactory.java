/*
 * Binds a TransactionRange to provideNfcAdapter.zzd; the constructor ignores its provider argument
 * and only passes that value upward.
 */
package o;


public final class SdkCaptureProductionModule_Companion_ProvideNfcAdapterFactory extends TransactionRange {
    SdkCaptureProductionModule_Companion_ProvideNfcAdapterFactory(provideTokenProvider provider) {
        super(provideNfcAdapter.zzd);
    }

    // Stripped constructor; never meant to be called.
    private SdkCaptureProductionModule_Companion_ProvideNfcAdapterFactory() {
        super(null);
        throw null;
    }
}

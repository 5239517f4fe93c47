package o;

/**
 * The protocol buffer message that SdkCaptureProductionModule_Companion_ProvideNfcAdapterFactory builds: a lite message over provideNfcAdapter.zzd, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class provideNfcAdapter extends VisaTransactionCallback {
    static final provideNfcAdapter zzd = new provideNfcAdapter();

    static {
        registerDefaultInstance(provideNfcAdapter.class, zzd);
    }

    private provideNfcAdapter() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(zzd, "", new Object[0]);
            case 3:
                return new provideNfcAdapter();
            case 4:
                return new SdkCaptureProductionModule_Companion_ProvideNfcAdapterFactory(null);
            case 5:
                return zzd;
            default:
                return null;
        }
    }
}

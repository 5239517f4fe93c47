/*
 * Deprecated singleton registered with VisaTransactionCallback at class load.
 * RemoteActionCompatParcelizer dispatches on an operation code to return one of the following: the
 * initialization flag, the result of read over INSTANCE, a fresh instance, a
 * SdkCaptureProductionModuleCompanion, or the shared INSTANCE. Any other code records whether obj
 * is non-null.
 */
package o;

@Deprecated
public final class SdkComponent extends VisaTransactionCallback {
    static final SdkComponent INSTANCE = new SdkComponent();
    private int zzd;
    private provideNfcAdapter zzj;
    /**
     * Starts at 2, which is neither 0 nor 1, so it stays distinct until a default-case call stores
     * 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    private String zze = "";
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 zzf = VisaTransactionCallback.ActivityViewModelLazyKtviewModels4();
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 zzg = VisaTransactionCallback.ActivityViewModelLazyKtviewModels4();
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 zzh = VisaTransactionCallback.ActivityViewModelLazyKtviewModels4();
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 zzi = VisaTransactionCallback.ActivityViewModelLazyKtviewModels4();

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkComponent.class, INSTANCE);
    }

    private SdkComponent() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        Object result;
        switch (i) {
            case 1:
                result = memoizedIsInitialized;
                break;
            case 3:
                Object[] objects = {"", "", "", "", "", "", ""};
                result = read(INSTANCE, "", objects);
                break;
            case 4:
                result = new SdkComponent();
                break;
            case 5:
                result = new SdkCaptureProductionModuleCompanion(null);
                break;
            case 6:
                result = INSTANCE;
                break;
            default:
                // Codes 0, 2 and anything above 6 land here; for example, code 2 with a non-null
                // obj stores 1 and returns null.
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
        }
        return result;
    }
}

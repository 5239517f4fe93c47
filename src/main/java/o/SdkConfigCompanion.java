/*
 * Singleton registered with VisaTransactionCallback at class load that answers operation codes in
 * RemoteActionCompatParcelizer; its int fields start as zzd 0, zze 1 and zzf 5.
 */
package o;

public final class SdkConfigCompanion extends VisaTransactionCallback {
    static final SdkConfigCompanion INSTANCE = new SdkConfigCompanion();
    private int zzd;
    private int zze = 1;
    private int zzf = 5;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkConfigCompanion.class, INSTANCE);
    }

    private SdkConfigCompanion() {
    }

    @Override
    public final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        switch (i) {
            case 1:
                // Reports 1 unconditionally, unlike SdkComponent, which keeps a flag.
                return (byte) 1;
            case 3:
                Object[] objects = {"", "", getStepsConfig.write, ""};
                return read(INSTANCE, "", objects);
            case 4:
                return new SdkConfigCompanion();
            case 5:
                return new getExpectedStepsannotations((byte) 0);
            case 6:
                return INSTANCE;
            // Codes 0, 2 and anything above 6 return null with no side effect.
            default:
                return null;
        }
    }
}

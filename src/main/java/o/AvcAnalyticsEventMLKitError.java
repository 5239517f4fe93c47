/*
 * VisaTransactionCallback subclass with default instance zzb, handed to ActivityViewModelLazyKt on
 * class load. It nests an AvcAnalyticsEventMotionFaceDetector in zze beside int and long fields.
 */
package o;

public final class AvcAnalyticsEventMLKitError extends VisaTransactionCallback {
    static final AvcAnalyticsEventMLKitError zzb = new AvcAnalyticsEventMLKitError();

    private int zzd;
    private AvcAnalyticsEventMotionFaceDetector zze;
    private long zzf;
    private int zzg;
    private long zzh;
    private int zzi;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(AvcAnalyticsEventMLKitError.class, zzb);
    }

    private AvcAnalyticsEventMLKitError() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object arg1, Object arg2) {
        // After the shift, case 2 reads a seven-entry table ending in
        // accessset.IconCompatParcelizer. Case 4 returns an
        // AvcAnalyticsEventIntroReadyButtonClicked tied to zzb and case 5 returns zzb. Case 1 or
        // any unlisted value returns null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", accessset.IconCompatParcelizer};
                return read(zzb, "", objects);
            case 3:
                return new AvcAnalyticsEventMLKitError();
            case 4:
                return new AvcAnalyticsEventIntroReadyButtonClicked(null);
            case 5:
                break;
        }
        return zzb;
    }
}

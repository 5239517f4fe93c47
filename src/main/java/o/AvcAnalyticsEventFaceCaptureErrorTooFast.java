/*
 * VisaTransactionCallback subclass holding three float fields. Its default instance zzb is handed
 * to ActivityViewModelLazyKt when the class loads.
 */
package o;

public final class AvcAnalyticsEventFaceCaptureErrorTooFast extends VisaTransactionCallback {
    static final AvcAnalyticsEventFaceCaptureErrorTooFast zzb = new AvcAnalyticsEventFaceCaptureErrorTooFast();

    private int zzd;
    private float zze;
    private float zzf;
    private float zzg;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(AvcAnalyticsEventFaceCaptureErrorTooFast.class, zzb);
    }

    private AvcAnalyticsEventFaceCaptureErrorTooFast() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object arg1, Object arg2) {
        // Shifted selector: 1 returns byte 1, 3 a four-entry table read against zzb, 4 a new
        // instance, and 5 an AvcAnalyticsEventFaceCaptureErrorTimeoutRestartCapture. 6 returns
        // zzb, and any other value returns null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return read(zzb, "", objects);
            case 3:
                return new AvcAnalyticsEventFaceCaptureErrorTooFast();
            case 4:
                return new AvcAnalyticsEventFaceCaptureErrorTimeoutRestartCapture(null);
            case 5:
                break;
        }
        return zzb;
    }
}

/*
 * VisaTransactionCallback subclass with two int fields and default instance zzb, handed to
 * ActivityViewModelLazyKt on class load.
 */
package o;

public final class AvcAnalyticsEventFaceCaptureStatus extends VisaTransactionCallback {
    static final AvcAnalyticsEventFaceCaptureStatus zzb = new AvcAnalyticsEventFaceCaptureStatus();

    private int zzd;
    private int zze;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(AvcAnalyticsEventFaceCaptureStatus.class, zzb);
    }

    private AvcAnalyticsEventFaceCaptureStatus() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object arg1, Object arg2) {
        // Method 3 reads a table whose last entry is the 0-or-1 range check from
        // AvcAnalyticsEventFaceCaptureErrorTimeout. Method 5 returns an
        // AvcAnalyticsEventFaceCaptureErrorTooFastRestartCapture tied to zzb. Method 6 returns
        // zzb, and unmatched values return null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", AvcAnalyticsEventFaceCaptureErrorTimeout.VERIFIER};
                return read(zzb, "", objects);
            case 3:
                return new AvcAnalyticsEventFaceCaptureStatus();
            case 4:
                return new AvcAnalyticsEventFaceCaptureErrorTooFastRestartCapture(null);
            case 5:
                break;
        }
        return zzb;
    }
}

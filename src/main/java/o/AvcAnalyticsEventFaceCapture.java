/*
 * VisaTransactionCallback subclass with default instance zzb, handed to ActivityViewModelLazyKt on
 * class load. It nests an AvcAnalyticsEventFaceCaptureErrorTooFast in zze alongside int fields.
 */
package o;

public final class AvcAnalyticsEventFaceCapture extends VisaTransactionCallback {

    static final AvcAnalyticsEventFaceCapture zzb = new AvcAnalyticsEventFaceCapture();
    private int zzd;
    private AvcAnalyticsEventFaceCaptureErrorTooFast zze;
    private int zzf;
    private int zzg;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(AvcAnalyticsEventFaceCapture.class, zzb);
    }

    private AvcAnalyticsEventFaceCapture() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object arg1, Object arg2) {
        // Method 5 becomes case 4 and returns an AvcAnalyticsEventFaceAlignmentStatus tied to zzb.
        // Method 3 reads a table that includes accessset.IconCompatParcelizer. Method 2 matches no
        // case and returns null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", cn.RemoteActionCompatParcelizer, "", accessset.IconCompatParcelizer};
                return read(zzb, "", objects);
            case 3:
                return new AvcAnalyticsEventFaceCapture();
            case 4:
                return new AvcAnalyticsEventFaceAlignmentStatus(null);
            case 5:
                break;
        }
        return zzb;
    }
}

/*
 * VisaTransactionCallback subclass with default instance zzb, handed to ActivityViewModelLazyKt on
 * class load. It also has a String field zzg that starts non-null.
 */
package o;

public final class AvcAnalyticsEventConnectionErrorRetryUpload extends VisaTransactionCallback {
    static final AvcAnalyticsEventConnectionErrorRetryUpload zzb = new AvcAnalyticsEventConnectionErrorRetryUpload();

    private int zzd;
    private int zze;
    private boolean zzf;
    private String zzg = "";

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(AvcAnalyticsEventConnectionErrorRetryUpload.class, zzb);
    }

    private AvcAnalyticsEventConnectionErrorRetryUpload() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object arg1, Object arg2) {
        // After subtracting one, 0 returns byte 1 and 2 reads a table holding the
        // AvcAnalyticsEventUploadCompleted reference. 3 returns a new instance, 4 an
        // AvcAnalyticsEventFaceAlignment and 5 returns zzb. Case 1 and any other value return
        // null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", AvcAnalyticsEventUploadCompleted.RemoteActionCompatParcelizer, "", ""};
                return read(zzb, "", objects);
            case 3:
                return new AvcAnalyticsEventConnectionErrorRetryUpload();
            case 4:
                return new AvcAnalyticsEventFaceAlignment(null);
            case 5:
                break;
        }
        return zzb;
    }
}

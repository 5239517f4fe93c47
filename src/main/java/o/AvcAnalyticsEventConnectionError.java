/*
 * VisaTransactionCallback subclass whose default instance zzb is handed to ActivityViewModelLazyKt
 * when the class loads. Its dispatcher returns a marker byte, a field table, fresh instances, or
 * AvcAnalyticsEventConnectionErrorRestartRecording objects tied to zzb.
 */
package o;

public final class AvcAnalyticsEventConnectionError extends VisaTransactionCallback {

    static final AvcAnalyticsEventConnectionError zzb = new AvcAnalyticsEventConnectionError();
    private int zzd;
    private long zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(AvcAnalyticsEventConnectionError.class, zzb);
    }

    private AvcAnalyticsEventConnectionError() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object arg1, Object arg2) {
        // Example: method 4 becomes case 3 and yields a new empty instance, while method 6 falls
        // through the break and yields zzb.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                // A new table is built on each call before read consumes it.
                Object[] objects = {"", "", "", AvcAnalyticsEventCameraError.write, "",
                        SharedPreferencesDataSourceCompanionUNSUPPORTED_TYPE_EXCEPTION2.ActivityViewModelLazyKt, "",
                        "", "", ""};
                return read(zzb, "", objects);
            case 3:
                return new AvcAnalyticsEventConnectionError();
            case 4:
                return new AvcAnalyticsEventConnectionErrorRestartRecording(null);
            case 5:
                break;
        }
        return zzb;
    }
}

/*
 * VisaTransactionCallback subclass with default instance zzb, handed to ActivityViewModelLazyKt on
 * class load. It holds an AvcAnalyticsEventMotionFaceDetector in zze plus long and int fields.
 */
package o;

public final class AvcAnalyticsEventMotionCameraCompanion extends VisaTransactionCallback {
    static final AvcAnalyticsEventMotionCameraCompanion zzb = new AvcAnalyticsEventMotionCameraCompanion();

    private int zzd;
    private AvcAnalyticsEventMotionFaceDetector zze;
    private long zzf;
    private int zzg;
    private int zzh;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(AvcAnalyticsEventMotionCameraCompanion.class, zzb);
    }

    private AvcAnalyticsEventMotionCameraCompanion() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object arg1, Object arg2) {
        // Selector minus one: 0 gives byte 1, 2 reads a six-entry table and 3 builds a new
        // instance. 4 gives an AvcAnalyticsEventIntro tied to zzb and 5 gives zzb. Case 1 and any
        // other value give null. For example, method 4 returns a fresh empty instance.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                        "", "", "", "", "", accessset.IconCompatParcelizer
                };
                return read(zzb, "", objects);
            case 3:
                return new AvcAnalyticsEventMotionCameraCompanion();
            case 4:
                return new AvcAnalyticsEventIntro(null);
            case 5:
                break;
        }
        return zzb;
    }
}

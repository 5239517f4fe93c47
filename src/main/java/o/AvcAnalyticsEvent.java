/*
 * VisaTransactionCallback subclass with one shared default instance, zzb. The static block hands
 * zzb and its class to VisaTransactionCallback.ActivityViewModelLazyKt before any other use.
 */
package o;

public final class AvcAnalyticsEvent extends VisaTransactionCallback {

    static final AvcAnalyticsEvent zzb = new AvcAnalyticsEvent();
    private int zzd;
    private int zze;
    private float zzf;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(AvcAnalyticsEvent.class, zzb);
    }

    private AvcAnalyticsEvent() {
    }


    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object arg1, Object arg2) {
        // The selector is shifted down by one. Method 1 gives byte 1, 3 reads a field table, 4
        // gives a new instance, 5 a performSuccess and 6 gives zzb. Method 2 and any other value
        // give null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", HapticFeedback_FactoryInstanceHolder.write, ""};
                return read(zzb, "", objects);
            case 3:
                return new AvcAnalyticsEvent();
            case 4:
                return new performSuccess(null);
            case 5:
                break;
        }
        return zzb;
    }
}

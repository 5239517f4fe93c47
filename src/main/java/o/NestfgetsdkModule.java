/*
 * A VisaTransactionCallback message type whose default instance zzb is created and registered with
 * the base class at class load. RemoteActionCompatParcelizer serves numbered requests for it. The
 * private constructor leaves request 4 as the only way to make another instance.
 */
package o;

public final class NestfgetsdkModule extends VisaTransactionCallback {
    static final NestfgetsdkModule zzb = new NestfgetsdkModule();
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private String zzh = "";
    private String zzi = "";

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(NestfgetsdkModule.class, zzb);
    }

    private NestfgetsdkModule() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Requests are shifted down by one: 1 always returns 1, 3 returns read over zzb, 4 a new
        // instance, 5 a new accessibleSydeVioUseCase, 6 the default instance, and any other number
        // returns null. No flag is stored, unlike the SdkContext provider.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", ""};
            return read(zzb, "", objArr);
        } else if (i2 == 3) {
            return new NestfgetsdkModule();
        } else {
            if (i2 == 4) {
                return new accessibleSydeVioUseCase(null);
            }
            if (i2 != 5) {
                return null;
            }
            return zzb;
        }
    }
}

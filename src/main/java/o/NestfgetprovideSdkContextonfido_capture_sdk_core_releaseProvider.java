/*
 * A message type built on VisaTransactionCallback. Its single default instance zzb is created and
 * registered with the base class when the class loads. RemoteActionCompatParcelizer then answers
 * numbered requests from the base class. The private constructor means new instances come only
 * from inside this class, through request 4.
 */
package o;

public final class NestfgetprovideSdkContextonfido_capture_sdk_core_releaseProvider extends VisaTransactionCallback {
    static final NestfgetprovideSdkContextonfido_capture_sdk_core_releaseProvider zzb = new NestfgetprovideSdkContextonfido_capture_sdk_core_releaseProvider();
    private int zzd;
    private int zze = 0;
    /**
     * Starts at 2 and is returned by request 1 until an unmatched request overwrites it with 0 or
     * 1.
     */
    private byte zzp = 2;
    private Object zzf;
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 zzh = ActivityViewModelLazyKtviewModels4();
    private boolean zzg;
    private boolean zzj = true;
    private VisaTransactionInformation zzk = ActivityViewModelLazyKtviewModels1();
    private float zzl = 0.15f;
    private long zzi;
    private float zzm;
    private float zzn;
    private float zzo;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(NestfgetprovideSdkContextonfido_capture_sdk_core_releaseProvider.class, zzb);
    }

    private NestfgetprovideSdkContextonfido_capture_sdk_core_releaseProvider() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Request numbers are shifted down by one. Request 1 returns zzp, 3 returns read over zzb
        // and the array, 4 a new instance, 5 a new NestfgetprovideSupportedDocumentsRepository
        // provider, and 6 the default instance. Any other number stores 1 in zzp if obj is
        // non-null and 0 if it is null, then returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.zzp);
        }
        if (i2 == 2) {
            // The array holds two class references among empty strings, and read receives it
            // together with the default instance.
            Object[] objArr = {"", "", "", environmentIntegrityCheckerImpl.class, "", "", DaggerSdkComponentRestrictedDocumentSelectionHostComponentFactoryIA.class, "", "", "", "", "", "", ""};
            return read(zzb, "", objArr);
        } else if (i2 == 3) {
            return new NestfgetprovideSdkContextonfido_capture_sdk_core_releaseProvider();
        } else {
            if (i2 == 4) {
                return new NestfgetprovideSupportedDocumentsRepositoryonfido_capture_sdk_core_releaseProvider(null);
            }
            if (i2 != 5) {
                this.zzp = (byte) (obj == null ? 0 : 1);
                return null;
            }
            return zzb;
        }
    }
}

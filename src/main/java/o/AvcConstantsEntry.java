/*
 * A message type with a shared default instance, created once at class load and handed to the base
 * class. The base class calls RemoteActionCompatParcelizer with an operation index to get an
 * initialized flag, schema data, a new empty instance, a builder or the default instance.
 */
package o;

public final class AvcConstantsEntry extends VisaTransactionCallback {
    static final AvcConstantsEntry DEFAULT_INSTANCE;
    private AVCConstants zze;
    private int zzd;
    private int zzg;
    private int zzh;
    private int zzi;
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 zzf;

    static {
        AvcConstantsEntry instance = new AvcConstantsEntry();
        DEFAULT_INSTANCE = instance;
        // This runs in the static initializer, so the default instance exists before any dispatch
        // call can return it.
        VisaTransactionCallback.ActivityViewModelLazyKt(AvcConstantsEntry.class, instance);
    }

    private AvcConstantsEntry() {
        // zzf starts from the inherited ActivityViewModelLazyKtviewModels4() value rather than
        // null.
        this.zzf = ActivityViewModelLazyKtviewModels4();
    }

    // Dispatches the message operation selected by the method index.
    @Override
    protected final Object RemoteActionCompatParcelizer(int methodToInvoke, Object arg1, Object arg2) {
        // The index is shifted down by one, so methodToInvoke 4 reaches case 3 and yields a new
        // empty instance. Index 2 (case 1) and anything outside 1 to 6 return null.
        switch (methodToInvoke - 1) {
            case 0:
                // Always reports initialized, because nothing is checked before answering.
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                VisaCvmVerifyingEntity verifier = KnownCodeChecker.RemoteActionCompatParcelizer;
                // The schema array includes a class reference and the KnownCodeChecker verifier,
                // which accepts only a fixed set of codes.
                return read(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ValueDispatcher.class, "", verifier, "", ""});
            case 3:
                return new AvcConstantsEntry();
            case 4:
                return new AvcConstantsEntryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return null;
    }
}

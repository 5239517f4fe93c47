/*
 * Singleton VisaTransactionCallback that registers INSTANCE with its superclass in a static block.
 * Its RemoteActionCompatParcelizer switches on flags minus one to return the byte 1, the result of
 * read over a four-entry array, a fresh instance, a new TransactionRangeImpl, or INSTANCE, and
 * null otherwise.
 */
package o;

public final class VisaAuthFactory extends VisaTransactionCallback {

    private AVCConstants zze;

    private getUNSUPPORTED_TYPE_EXCEPTION zzf;
    private LazyMessageHolder zzg;
    private int zzd;
    static final VisaAuthFactory INSTANCE = new VisaAuthFactory();

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(VisaAuthFactory.class, INSTANCE);
    }

    private VisaAuthFactory() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int flags, Object objectArg1, Object objectArg2) {
        // For example, flags 4 returns a new VisaAuthFactory, flags 5 a new TransactionRangeImpl,
        // and flags 0 maps to -1 and returns null.
        switch (flags - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object arg1 = "", arg2 = "";
                Object[] objects = {arg1, arg2, "", ""};
                return VisaAuthFactory.read(INSTANCE, "", objects);
            case 3:
                return new VisaAuthFactory();
            case 4:
                return new TransactionRangeImpl(null);
            case 5:
                return INSTANCE;
        }
    }
}

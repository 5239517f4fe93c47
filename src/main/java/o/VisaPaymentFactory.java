/*
 * Singleton VisaTransactionCallback that registers INSTANCE with its superclass in a static block.
 * Its RemoteActionCompatParcelizer switches on flags minus one to return the byte 1, the result of
 * read, a fresh instance, a new DocumentDetectorRange, or INSTANCE, and null for other values.
 */
package o;

public final class VisaPaymentFactory extends VisaTransactionCallback {

    private long zzf;

    private ActionStateC zzg;
    private int zzd;
    private int zze;
    static final VisaPaymentFactory INSTANCE = new VisaPaymentFactory();

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(VisaPaymentFactory.class, INSTANCE);
    }

    private VisaPaymentFactory() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int flags, Object objectArg1, Object objectArg2) {
        // For example, flags 3 reaches case 2 and calls read, while flags 0 maps to -1 and returns
        // null.
        switch (flags - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object arg1 = "", arg2 = "";
                // This array holds five entries, one more than the arrays the sibling factories
                // pass, and includes the shared IconCompatParcelizer value.
                Object[] objects = {arg1, arg2, NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer, "", ""};
                return VisaPaymentFactory.read(INSTANCE, "", objects);
            case 3:
                return new VisaPaymentFactory();
            case 4:
                return new DocumentDetectorRange(null);
            case 5:
                return INSTANCE;
        }
    }
}

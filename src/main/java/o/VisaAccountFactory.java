/*
 * Singleton VisaTransactionCallback that registers INSTANCE with its superclass in a static block.
 * Its RemoteActionCompatParcelizer picks a result by flags minus one: the byte 1, a call to read
 * with INSTANCE and an object array, a fresh instance, a new BvDetectorFactory, or INSTANCE
 * itself. Any other value gives null.
 */
package o;

public final class VisaAccountFactory extends VisaTransactionCallback {

    private int zzd;

    private int zze;
    private ActionStateC zzf;
    static final VisaAccountFactory INSTANCE = new VisaAccountFactory();

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when it is
        // registered here.
        VisaTransactionCallback.ActivityViewModelLazyKt(VisaAccountFactory.class, INSTANCE);
    }

    private VisaAccountFactory() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int flags, Object objectArg1, Object objectArg2) {
        // For example, flags 1 reaches case 0 and returns the byte 1, flags 6 returns INSTANCE,
        // and flags 2 or any value outside 1 to 6 returns null.
        switch (flags - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object arg1 = "", arg2 = "";
                Object[] objects = {arg1, arg2, NetworkModule_ProvideProofOfAddressApionfido_capture_sdk_core_releaseFactory.IconCompatParcelizer, ""};
                return VisaAccountFactory.read(INSTANCE, "", objects);
            case 3:
                return new VisaAccountFactory();
            case 4:
                return new BvDetectorFactory(null);
            case 5:
                return INSTANCE;
        }
    }
}

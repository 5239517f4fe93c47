/*
 * A message type with one shared default instance, registered with the base class during static
 * initialization. dynamicMethod answers operation codes from the base class: 1 returns byte 1, 3
 * returns the field schema built by read, 4 a new empty instance, 5 a new builder, 6 the shared
 * default, and any other code returns null.
 */
package o;

public final class NativeAssetPackStateUpdateListener extends VisaTransactionCallback {
    private int zzd;
    private NestedMessage zze;
    static final NativeAssetPackStateUpdateListener INSTANCE = new NativeAssetPackStateUpdateListener();
    private int zzf;
    private long zzg;

    private NativeAssetPackStateUpdateListener() {
    }

    static {
        registerDefaultInstance(NativeAssetPackStateUpdateListener.class, INSTANCE);
    }

    @Override // o.VisaTransactionCallback
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Cases are keyed on i - 1, so case 0 handles code 1 and case 5 handles code 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", "", MessageSupport.fieldVerifier, ""});
            case 3:
                return new NativeAssetPackStateUpdateListener();
            case 4:
                return new NativeAssetPackStateUpdateListenerBuilder(null);
            case 5:
                return INSTANCE;
        }
    }
}

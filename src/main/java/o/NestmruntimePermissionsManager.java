package o;

/**
 * The protocol buffer message that NestfgetscreenTrackerProvider builds: a lite message over NestmruntimePermissionsManager.zzb, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class NestmruntimePermissionsManager extends VisaTransactionCallback {
    static final NestmruntimePermissionsManager zzb = new NestmruntimePermissionsManager();

    static {
        registerDefaultInstance(NestmruntimePermissionsManager.class, zzb);
    }

    private NestmruntimePermissionsManager() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(zzb, "", new Object[0]);
            case 3:
                return new NestmruntimePermissionsManager();
            case 4:
                return new NestfgetscreenTrackerProvider(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}

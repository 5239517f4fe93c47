package o;

/**
 * The protocol buffer message that DexterBuilderPermission builds: a lite message over checkNoDexterRequestOngoing.zzd, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class checkNoDexterRequestOngoing extends VisaTransactionCallback {
    static final checkNoDexterRequestOngoing zzd = new checkNoDexterRequestOngoing();

    static {
        registerDefaultInstance(checkNoDexterRequestOngoing.class, zzd);
    }

    private checkNoDexterRequestOngoing() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(zzd, "", new Object[0]);
            case 3:
                return new checkNoDexterRequestOngoing();
            case 4:
                return new DexterBuilderPermission(null);
            case 5:
                return zzd;
            default:
                return null;
        }
    }
}

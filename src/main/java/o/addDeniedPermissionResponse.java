package o;

/**
 * The protocol buffer message that MainThread builds: a lite message over addDeniedPermissionResponse.zzd, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class addDeniedPermissionResponse extends VisaTransactionCallback {
    static final addDeniedPermissionResponse zzd = new addDeniedPermissionResponse();

    static {
        registerDefaultInstance(addDeniedPermissionResponse.class, zzd);
    }

    private addDeniedPermissionResponse() {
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
                return new addDeniedPermissionResponse();
            case 4:
                return new MainThread(null);
            case 5:
                return zzd;
            default:
                return null;
        }
    }
}

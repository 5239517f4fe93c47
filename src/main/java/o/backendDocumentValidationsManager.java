package o;

/**
 * The protocol buffer message that NestfgetscreenLoadTrackerProvider builds: a lite message over backendDocumentValidationsManager.zzb, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class backendDocumentValidationsManager extends VisaTransactionCallback {
    static final backendDocumentValidationsManager zzb = new backendDocumentValidationsManager();

    static {
        registerDefaultInstance(backendDocumentValidationsManager.class, zzb);
    }

    private backendDocumentValidationsManager() {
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
                return new backendDocumentValidationsManager();
            case 4:
                return new NestfgetscreenLoadTrackerProvider(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}

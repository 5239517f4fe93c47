package o;

/**
 * The protocol buffer message that WakeScreenTimeoutMillis builds: a lite message over AndroidCertificateChainCleaner.zza, its default
 * instance. Its field layout is not in the tree, so it declares no fields.
 */
public final class AndroidCertificateChainCleaner extends VisaTransactionCallback {
    static final AndroidCertificateChainCleaner zza = new AndroidCertificateChainCleaner();

    static {
        registerDefaultInstance(AndroidCertificateChainCleaner.class, zza);
    }

    private AndroidCertificateChainCleaner() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(zza, "", new Object[0]);
            case 3:
                return new AndroidCertificateChainCleaner();
            case 4:
                return new WakeScreenTimeoutMillis(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}

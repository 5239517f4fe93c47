/*
 * A message holding a bindsLoggerCachingSourceData, an int and a String, with a default instance
 * registered at class load. The dispatch method maps operation indexes to an initialized flag,
 * schema data, a new instance, a bindsTimeProvider builder or the default.
 */
package o;

public final class bindsWorkflowSupportedDocumentsStore extends VisaTransactionCallback {
    static final bindsWorkflowSupportedDocumentsStore DEFAULT_INSTANCE;
    private bindsLoggerCachingSourceData zzf;
    private int zzd;
    private String zze;

    static {
        bindsWorkflowSupportedDocumentsStore instance = new bindsWorkflowSupportedDocumentsStore();
        DEFAULT_INSTANCE = instance;
        VisaTransactionCallback.ActivityViewModelLazyKt(bindsWorkflowSupportedDocumentsStore.class, instance);
    }

    private bindsWorkflowSupportedDocumentsStore() {
        // The String field starts empty rather than null.
        this.zze = "";
    }

    // Dispatches the message operation selected by the method index.
    @Override
    protected final Object RemoteActionCompatParcelizer(int methodToInvoke, Object arg1, Object arg2) {
        // obj is never assigned, so index 2 and any index outside 1 to 6 fall through and return
        // null.
        Object obj = null;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                return read(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new bindsWorkflowSupportedDocumentsStore();
            case 4:
                // The builder's constructor binds it to this class's DEFAULT_INSTANCE.
                return new bindsTimeProvider(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        return obj;
    }
}

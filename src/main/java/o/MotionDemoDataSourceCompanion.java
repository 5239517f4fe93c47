package o;

/**
 * Message-style class with int, long, boolean and string fields. Its shared default instance is
 * registered with the superclass when the class loads. The private constructor leaves
 * dynamicMethod and DEFAULT_INSTANCE as the only sources of instances, and the builder it hands
 * out is an AvcAnalyticsEventPlayServicesError.
 */
public final class MotionDemoDataSourceCompanion extends VisaTransactionCallback {
    static final MotionDemoDataSourceCompanion DEFAULT_INSTANCE = new MotionDemoDataSourceCompanion();
    // Accessed by name through the message info, not directly.
    private int zzd;
    private int zzg;
    private int zzj;
    private long zzk;
    private boolean zzl;
    private boolean zzm;
    private String zze = "";
    private String zzf = "";
    private String zzh = "";
    private String zzi = "";

    static {
        // DEFAULT_INSTANCE is assigned above in textual order, so it is already non-null when it
        // is registered here.
        VisaTransactionCallback.registerDefaultInstance(MotionDemoDataSourceCompanion.class, DEFAULT_INSTANCE);
    }

    private MotionDemoDataSourceCompanion() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Subtracting one makes the operation number zero-based, so i = 5 returns a new builder.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The field entries, including two verifier objects, are passed to newMessageInfo
                // together with the default instance.
                Object[] objects = {"", "", "", "", MotionDemoDataSource.VERIFIER, "", "",
                        "", AvcAnalyticsEventUploadCompleted.VERIFIER, "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new MotionDemoDataSourceCompanion();
            case 4:
                return new AvcAnalyticsEventPlayServicesError(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

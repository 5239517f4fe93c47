package o;

/**
 * Message-style class that holds three int fields and a shared default instance, which is
 * registered when the class loads. dynamicMethod answers the superclass's requests. It returns a
 * MotionApi as the builder and a description whose entries include verifiers from FactoryEnum and
 * SharedEnum.
 */
public final class MotionDemoDataSource_Factory extends VisaTransactionCallback {
    static final MotionDemoDataSource_Factory DEFAULT_INSTANCE = new MotionDemoDataSource_Factory();
    // Accessed by name through the message info, not directly.
    private int zzd;
    private int zze;
    private int zzf;

    static {
        VisaTransactionCallback.registerDefaultInstance(MotionDemoDataSource_Factory.class, DEFAULT_INSTANCE);
    }

    private MotionDemoDataSource_Factory() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Subtracting one makes the operation number zero-based. For example, i = 5 lands on case
        // 4 and yields a new MotionApi builder, and i = 6 yields DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", FactoryEnum.VERIFIER, "", SharedEnum.VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new MotionDemoDataSource_Factory();
            case 4:
                return new MotionApi(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Message type registered with VisaTransactionCallback through a shared default instance, which
 * answers the base class's requests through dispatch.
 */
package o;

@Deprecated
public final class DaggerMotionCaptureComponentMotionCaptureComponentImpl extends VisaTransactionCallback {
    /**
     * Initialized before the static block below registers it, so the registered default is never
     * null.
     */
    static final DaggerMotionCaptureComponentMotionCaptureComponentImpl DEFAULT_INSTANCE = new DaggerMotionCaptureComponentMotionCaptureComponentImpl();
    private int zzd;
    private long zze;
    private int zzf;
    private NestedMessage zzg;
    private int zzh;

    static {
        VisaTransactionCallback.registerDefaultInstance(DaggerMotionCaptureComponentMotionCaptureComponentImpl.class, DEFAULT_INSTANCE);
    }

    // Answers the base class's operation codes 1 and 3 to 6; any other code yields null.
    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // Operation minus one picks the reply: 0 gives byte 1, 2 gives message info with six
        // entries whose fourth is FieldVerifier.INSTANCE, 3 a new instance, 4 a
        // DaggerMotionCaptureComponentMotionCaptureComponentImplBuilder, and 5 the default
        // instance.
        int code = operation - 1;
        if (code != 0) {
            if (code != 2) {
                if (code == 3) {
                    return new DaggerMotionCaptureComponentMotionCaptureComponentImpl();
                }
                if (code != 4) {
                    if (code != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DaggerMotionCaptureComponentMotionCaptureComponentImplBuilder(null);
            }
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldVerifier.INSTANCE, "", ""});
        }
        return (byte) 1;
    }

    private DaggerMotionCaptureComponentMotionCaptureComponentImpl() {
    }
}

/*
 * Message type registered with VisaTransactionCallback through a shared default instance, which
 * answers the base class's requests through dispatch.
 */
package o;

@Deprecated
public final class DaggerMotionCaptureComponentBuilderIA extends VisaTransactionCallback {
    /**
     * Initialized before the static block below registers it, so the registered default is never
     * null.
     */
    static final DaggerMotionCaptureComponentBuilderIA DEFAULT_INSTANCE = new DaggerMotionCaptureComponentBuilderIA();
    private int zzd;
    private NestedMessage zze;

    static {
        VisaTransactionCallback.registerDefaultInstance(DaggerMotionCaptureComponentBuilderIA.class, DEFAULT_INSTANCE);
    }

    // Answers the base class's operation codes 1 and 3 to 6; any other code yields null.
    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // Operation minus one picks the reply: 0 gives byte 1, 2 gives message info with two
        // entries, 3 a new instance, 4 a DaggerMotionCaptureComponentBuilderIABuilder, and 5 the
        // default instance.
        int code = operation - 1;
        if (code != 0) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DaggerMotionCaptureComponentBuilderIABuilder(null);
                }
                return new DaggerMotionCaptureComponentBuilderIA();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }

    private DaggerMotionCaptureComponentBuilderIA() {
    }
}

/*
 * Singleton VisaTransactionCallback whose dispatch answers numbered requests with a fixed byte,
 * message info built from the shared instance and two verifier instances, a fresh instance, a
 * FragmentPermissionRange, or the shared instance. The static initializer creates that instance
 * and registers it as the default for this class with VisaTransactionCallback.registerDefault.
 */
package o;

public final class FragmentPermissionCallback extends VisaTransactionCallback {
    static final FragmentPermissionCallback INSTANCE;
    private int retryCount;
    private boolean hasFlash;
    private int stateCount;
    private boolean isVisible;
    private boolean isFocused;
    private boolean isTimedOut;
    private MatrixHCEBiometricsChallengeImpl session;
    private boolean isReady;
    private int frameIndex;
    private boolean isActive;
    private int minRetries;
    private boolean isEnabled;
    private boolean isCapturing;
    private int maxRetries;
    private int timeoutMs;
    private boolean isStable;

    static {
        INSTANCE = new FragmentPermissionCallback();
        VisaTransactionCallback.registerDefault(FragmentPermissionCallback.class, INSTANCE);
    }

    private FragmentPermissionCallback() {
        // session starts from the value of the inherited emptyList helper.
        this.session = emptyList();
    }

    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        Object obj3;
        // Cases are offset by one: i equal to 1 gives the byte 1, 3 the message info, 4 a new
        // instance, 5 a new range, 6 the shared INSTANCE; 2 and every other value give null.
        switch (i - 1) {
            case 0:
                obj3 = (byte) 1;
                break;
            case 2:
                obj3 = buildMessageInfo(INSTANCE, "", new Object[]{"", "", "", PermissionsStatusVerifier.INSTANCE, "", "", "", "", "", "", "",
                        CaptureTypeVerifier.INSTANCE, "", "", "", "", "", ""});
                break;
            case 3:
                obj3 = new FragmentPermissionCallback();
                break;
            case 4:
                obj3 = new FragmentPermissionRange(null);
                break;
            case 5:
                obj3 = INSTANCE;
                break;
            default:
                obj3 = null;
                break;
        }
        return obj3;
    }
}

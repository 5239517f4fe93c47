/*
 * A singleton registered with VisaTransactionCallback as soon as the class initializes, answering
 * integer operation codes through dispatch.
 */
package app;

public final class CaptureMessage extends VisaTransactionCallback {
    static final CaptureMessage instance = new CaptureMessage();
    private boolean autoCapture;
    private CaptureSettings captureSettings;
    private String captureMode = "";
    private int frameCount;
    private boolean flashEnabled;
    private int maxAttempts;
    private int qualityLevel;
    private int timeoutSeconds;
    private int attemptCount = 0;
    private int retryCount = 0;
    private String errorMessage = "";
    private long startTime = 0;

    private CaptureMessage() {
    }

    static {
        // Registration happens once, during class initialization, and passes the same instance
        // that dispatch returns for code 6.
        VisaTransactionCallback.registerInstance(CaptureMessage.class, instance);
    }

    @Override // app.VisaTransactionCallback
    protected final Object dispatch(int operation, Object first, Object second) {
        // Code 1 yields the byte 1, 3 builds info, 4 makes a new instance through the private
        // constructor, 5 a builder given null, 6 the shared instance; any other code, 2 included,
        // gives null.
        switch (operation) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                // Fifteen slots: verifier objects at indexes 2, 7 and 12 and empty strings
                // everywhere else, handed to buildInfo with the singleton.
                Object[] objects = {"", "", RangeVerifier.INSTANCE, "", "", "", "", RuntimePermissionsManager.VERIFIER, "", "", "", "", ValueVerifier.INSTANCE, "", ""};
                return buildInfo(instance, "", objects);
            case 4:
                return new CaptureMessage();
            case 5:
                return new CaptureMessageBuilder(null);
            case 6:
                return instance;
            default:
                return null;
        }
    }
}

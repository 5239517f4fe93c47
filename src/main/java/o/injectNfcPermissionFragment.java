/*
 * Message type whose numeric settings take fixed defaults from field initializers; since the
 * constructor is empty, INSTANCE and each fresh instance from dynamicMethod start with those
 * values. dynamicMethod keeps no state byte: it builds schema info through read, or returns a new
 * instance, a new injectNfcScanFragment bound to INSTANCE, or INSTANCE itself.
 */
package o;

public final class injectNfcPermissionFragment extends VisaTransactionCallback {
    static final injectNfcPermissionFragment INSTANCE = new injectNfcPermissionFragment();
    private int bitField;
    private withMediaCallback config;
    private long timeoutNanos = 1000000000L;
    private float lowThreshold = 0.2f;
    private float threshold = 0.6f;
    private float secondaryThreshold = 0.6f;
    private float ratio = 0.5f;
    private int minCount = 3;
    private float lowerBound = -0.5f;
    private float secondaryLowerBound = -0.5f;
    private int maxValue = 1000000;
    private float maxScale = 10.0f;
    private float highThreshold = 0.8f;
    private float scaleFactor = 1.5f;
    private float margin = 0.15f;
    private float centerRatio = 0.5f;
    private float minRatio = 0.3f;
    private float maxRatio = 3.0f;
    private float secondaryMaxRatio = 3.0f;
    private int sampleCount = 5;
    private int retryCount = 5;
    private float weight = 0.5f;

    static {
        registerDefaultInstance(injectNfcPermissionFragment.class, INSTANCE);
    }

    private injectNfcPermissionFragment() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                // With no state field, code 1 always answers 1, while code 2 and any unlisted code
                // return null without recording anything.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new injectNfcPermissionFragment();
            case 4:
                return new injectNfcScanFragment(null);
            case 5:
                return INSTANCE;
        }
    }
}

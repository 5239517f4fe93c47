/*
 * Follows the same scheme as AvcAnalyticsEventMotionFaceDetector: one shared instance is created
 * and handed to the parent at class load. Numbered operations return the byte 1, the inherited
 * read's result over a ten-entry array, a new or the shared instance, or an
 * AvcAnalyticsEventUpload. That AvcAnalyticsEventUpload ignores its argument and wraps this
 * class's shared instance, so operation 5 links the two classes, while unlisted operations return
 * null.
 */
package o;

public final class AvcAnalyticsEventNoFaceDetected extends VisaTransactionCallback {
    static final AvcAnalyticsEventNoFaceDetected instance = new AvcAnalyticsEventNoFaceDetected();
    private int counter;
    /**
     * client takes the value ActivityViewModelLazyKtviewModels2 returns; the other seven fields
     * keep Java defaults of zero or null.
     */
    private MatrixHCEBiometricsChallengeImpl client = ActivityViewModelLazyKtviewModels2();
    private MotionMetaDataHelper metaData;
    private long endTime;
    private long lastSeen;
    private int retryCount;
    private int frameCount;
    private long startTime;

    private AvcAnalyticsEventNoFaceDetected() {
        super();
    }

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(AvcAnalyticsEventNoFaceDetected.class, instance);
    }

    // Dispatches on the requested operation; unsupported operations yield null.
    @Override
    protected final Object RemoteActionCompatParcelizer(int operation, Object firstArg, Object secondArg) {
        Object result;
        switch(operation) {
            case 1: {
                result = (byte)1;
                break;
            }
            case 3: {
                Object[] objects = new Object[10];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                // Two of the ten entries hold shared objects rather than strings:
                // accessset.IconCompatParcelizer at position 4 and
                // AvcAnalyticsEventMotionFaceDetectorCompanion.write at position 7.
                objects[4] = accessset.IconCompatParcelizer;
                objects[5] = "";
                objects[6] = "";
                objects[7] = AvcAnalyticsEventMotionFaceDetectorCompanion.write;
                objects[8] = "";
                objects[9] = "";
                result = read(instance, "", objects);
                break;
            }
            case 4: {
                result = new AvcAnalyticsEventNoFaceDetected();
                break;
            }
            case 5: {
                // Passing null works because the AvcAnalyticsEventUpload constructor never reads
                // its argument.
                result = new AvcAnalyticsEventUpload(null);
                break;
            }
            case 6: {
                result = instance;
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }
}

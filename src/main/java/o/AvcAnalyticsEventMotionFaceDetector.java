/*
 * Keeps one shared instance with five private fields and answers numbered operation requests from
 * its parent: it hands back the byte 1, the result of the inherited read, a new or the shared
 * instance, or a FaceDetectorType.
 */
package o;

public final class AvcAnalyticsEventMotionFaceDetector extends VisaTransactionCallback {
    static final AvcAnalyticsEventMotionFaceDetector instance = new AvcAnalyticsEventMotionFaceDetector();
    private int counter;
    private boolean enabled;
    private String label = "";
    /**
     * logger starts from the value of the inherited emptyProtobufList(); the other four fields
     * keep Java defaults of zero, false or the empty string shown.
     */
    private com.google.protobuf.Internal.ProtobufList logger = emptyProtobufList();
    private String sessionId = "";

    private AvcAnalyticsEventMotionFaceDetector() {
        super();
    }

    static {
        // Hands this class and its shared instance to the parent at class load. Static
        // initializers run in textual order, so the instance field above is already set here;
        // moving this block above it would pass null.
        VisaTransactionCallback.ActivityViewModelLazyKt(AvcAnalyticsEventMotionFaceDetector.class, instance);
    }

    // Dispatches on the requested operation; unsupported operations yield null.
    @Override
    protected final Object RemoteActionCompatParcelizer(int operation, Object firstArg, Object secondArg) {
        Object result;
        switch (operation) {
            case 1: {
                result = (byte) 1;
                break;
            }
            case 3: {
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                // Passes the shared instance, not a fresh one, so every operation 3 call gives
                // read the same object and a five-entry array.
                result = read(instance, "", objects);
                break;
            }
            case 4: {
                // Uses the private constructor, so the result is a separate object from instance.
                result = new AvcAnalyticsEventMotionFaceDetector();
                break;
            }
            case 5: {
                result = new FaceDetectorType(null);
                break;
            }
            case 6: {
                result = instance;
                break;
            }
            default: {
                // Operations 0, 2 and any number above 6 land here.
                result = null;
                break;
            }
        }

        return result;
    }
}

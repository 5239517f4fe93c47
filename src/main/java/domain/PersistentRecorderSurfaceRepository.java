/*
 * Keeps one shared PersistentRecorderSurfaceRepository registered with MessageBase. It holds an
 * OvalRect among its fields. Its dispatch returns a byte, five-entry field data passed to
 * buildInfo, a new instance, a HeadTurnGuidanceViewModel or INSTANCE, chosen by the request
 * number.
 */
package domain;

public final class PersistentRecorderSurfaceRepository extends MessageBase {
    static final PersistentRecorderSurfaceRepository INSTANCE = new PersistentRecorderSurfaceRepository();
    private int retryCount;
    private OvalRect overlay;
    private int state;
    private long timestamp;

    static {
        MessageBase.registerDefault(PersistentRecorderSurfaceRepository.class, INSTANCE);
    }

    @Override // domain.MessageBase
    protected final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // One is taken off the request number first: 4 produces a fresh repository and 6 the
        // shared one. A number with no matching case, such as 2, yields null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = new Object[5];
                objectArr[0] = "";
                objectArr[1] = "";
                objectArr[2] = "";
                // FieldRefs.PRIMARY sits at index 3 here, while the other entries are strings.
                objectArr[3] = FieldRefs.PRIMARY;
                objectArr[4] = "";
                return buildInfo(INSTANCE, "", objectArr);
            case 3:
                return new PersistentRecorderSurfaceRepository();
            case 4:
                return new HeadTurnGuidanceViewModel(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    /**
     * This constructor is private, so new objects come only from INSTANCE and dispatch case 3.
     */
    private PersistentRecorderSurfaceRepository() {
    }
}

/*
 * Keeps one shared PublicEventMapper registered with MessageBase. Its dispatch returns a byte,
 * six-entry field data passed to buildInfo, a fresh mapper, a RetainableValidationsResult or
 * INSTANCE.
 */
package domain;

public final class PublicEventMapper extends MessageBase {
    /**
     * RetainableValidationsResult passes this same INSTANCE to its RangeBase, so it must exist
     * before that class is constructed.
     */
    static final PublicEventMapper INSTANCE = new PublicEventMapper();
    private int retryCount;
    private int statusCode;
    private boolean enabled;
    private FlagsMessage error;
    private MotionMetaDataHelper mapper;

    static {
        MessageBase.registerDefault(PublicEventMapper.class, INSTANCE);
    }

    @Override // domain.MessageBase
    protected final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // Request 5 becomes case 4, whose RetainableValidationsResult is built with null and wraps
        // INSTANCE. Request 4 becomes case 3 and makes a fresh mapper instead.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = new Object[6];
                objectArr[0] = "";
                objectArr[1] = "";
                objectArr[2] = FieldRefs.PRIMARY;
                objectArr[3] = "";
                objectArr[4] = "";
                objectArr[5] = "";
                return buildInfo(INSTANCE, "", objectArr);
            case 3:
                return new PublicEventMapper();
            case 4:
                return new RetainableValidationsResult(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    /**
     * New mappers come only from INSTANCE and dispatch case 3.
     */
    private PublicEventMapper() {
    }
}

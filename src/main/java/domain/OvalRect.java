/*
 * A shared OvalRect is registered with MessageBase at class load. Its dispatch answers numbered
 * requests, passing buildInfo three strings plus MotionVideoSettings.DEFAULTS.
 */
package domain;

public final class OvalRect extends MessageBase {
    static final OvalRect INSTANCE = new OvalRect();
    private int width;
    private boolean visible;
    private int height;

    static {
        MessageBase.registerDefault(OvalRect.class, INSTANCE);
    }

    @Override // domain.MessageBase
    protected final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // Request 5 becomes case 4 and returns a Camera2Wrapper built with null. Request 4 becomes
        // case 3 and makes a fresh OvalRect, separate from INSTANCE.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = {"", "", "", MotionVideoSettings.DEFAULTS};
                return buildInfo(INSTANCE, "", objectArr);
            case 3:
                return new OvalRect();
            case 4:
                return new Camera2Wrapper(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    /**
     * The constructor is private, so only INSTANCE and dispatch case 3 create OvalRect objects.
     */
    private OvalRect() {
    }
}

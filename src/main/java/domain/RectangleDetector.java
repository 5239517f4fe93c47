/*
 * Holds one shared RectangleDetector registered with MessageBase at class load. It holds a
 * PublicEventMapper among its fields. Its dispatch returns a byte, four-entry field data passed to
 * buildInfo, a fresh detector, a PerformanceAnalyticsNetwork or INSTANCE.
 */
package domain;

import o.SharedPreferencesDataSource;

public final class RectangleDetector extends MessageBase {
    static final RectangleDetector INSTANCE = new RectangleDetector();
    private int retryCount;
    private PublicEventMapper listener;
    private int state;
    private SharedPreferencesDataSource preferences;

    static {
        MessageBase.registerDefault(RectangleDetector.class, INSTANCE);
    }

    @Override // domain.MessageBase
    protected final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // Request 5 becomes case 4 and returns a PerformanceAnalyticsNetwork, which wraps this
        // class's INSTANCE. Requests 2 and 7 have no case and return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = {"", "", "", ""};
                return buildInfo(INSTANCE, "", objectArr);
            case 3:
                return new RectangleDetector();
            case 4:
                return new PerformanceAnalyticsNetwork(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Only INSTANCE and dispatch case 3 call this private constructor.
     */
    private RectangleDetector() {
    }
}

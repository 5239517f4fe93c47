/*
 * A single shared INSTANCE is registered as the class default when the class loads, and
 * dynamicMethod answers numbered requests about it.
 */
package o;

public final class SdkCoreState extends VisaTransactionCallback {
    static final SdkCoreState INSTANCE = new SdkCoreState();
    private int state;
    private int version;

    static {
        VisaTransactionCallback.registerDefaultInstance(SdkCoreState.class, INSTANCE);
    }

    private SdkCoreState() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object first, Object second) {
        Object result;
        // Codes are shifted by one. Code 1 returns byte 1, 3 builds message info for INSTANCE, 4 a
        // fresh instance, 5 a new MotionCaptureComponentHolderCompanion, and 6 INSTANCE. Code 2
        // and unknown codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", SchemaEntry.DEFAULT};
                result = VisaTransactionCallback.newMessageInfo(INSTANCE, "", objects);
                break;
            case 3:
                result = new SdkCoreState();
                break;
            case 4:
                result = new MotionCaptureComponentHolderCompanion(null);
                break;
            case 5:
                result = INSTANCE;
                break;
        }
        return result;
    }
}

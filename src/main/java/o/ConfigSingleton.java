/*
 * Holds one shared instance, built in the static block and registered with VisaTransactionCallback
 * under this class. dynamicMethod answers an operation code with one of these: a constant byte, an
 * info object built from the shared instance, a fresh instance, a ConfigSingletonBuilder, or the
 * shared instance itself.
 */
package o;

public final class ConfigSingleton extends VisaTransactionCallback {
    static final ConfigSingleton instance;
    private ConfigDetails pendingConfig;
    private int defaultCode = 93;
    private int flags;
    private String label = "";
    private int counter;

    private ConfigSingleton() {
    }

    static {
        ConfigSingleton javaClass = new ConfigSingleton();
        instance = javaClass;
        VisaTransactionCallback.registerDefaultInstance(ConfigSingleton.class, javaClass);
    }

    // Dispatches on the requested operation code
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        Object obj3;
        // Codes start at 1, so code 1 reaches case 0 and yields the byte 1. Code 2 and any code
        // outside 1 to 6 yield null.
        switch (i - 1) {
            case 0:
                obj3 = (byte) 1;
                break;
            case 1:
            default:
                obj3 = null;
                break;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return newMessageInfo(instance, "", objArr);
            case 3:
                obj3 = new ConfigSingleton();
                break;
            case 4:
                obj3 = new ConfigSingletonBuilder((byte) 0);
                break;
            case 5:
                obj3 = instance;
                break;
        }
        return obj3;
    }
}

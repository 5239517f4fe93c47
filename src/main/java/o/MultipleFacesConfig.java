/*
 * Lite message holding an enabled flag and three nested configs, with presence tracked in
 * bitField. The static block creates the shared default instance and registers it for the class.
 * dynamicMethod maps operation numbers to results: 1 returns the memoized initialization byte, 3
 * returns message info, 4 returns a new empty message, 5 returns a builder and 6 returns the
 * default instance.
 */
package o;

public final class MultipleFacesConfig extends ProtoLiteMessage {
    static final MultipleFacesConfig DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;

    private ThirdNestedConfig thirdNested;

    private FirstNestedConfig firstNested;

    private SecondNestedConfig secondNested;
    /**
     * Starts at 2, a value the setter branch below never stores, because that branch only writes 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        MultipleFacesConfig defaultInstance = new MultipleFacesConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteMessage.registerDefaultInstance(MultipleFacesConfig.class, defaultInstance);
    }

    private MultipleFacesConfig() {
    }

    // Dispatches the message runtime's operations by their index.
    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        byte initialized;
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex == 2) {
                Object[] objArr = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            } else if (methodIndex == 3) {
                return new MultipleFacesConfig();
            } else {
                if (methodIndex == 4) {
                    return new MultipleFacesConfigBuilder((byte) 0);
                }
                // Any other number, such as 2 or 0, stores 1 when arg is non-null and 0 otherwise,
                // then returns null.
                if (methodIndex != 5) {
                    if (arg != null) {
                        initialized = (byte) 1;
                    } else {
                        initialized = 0;
                    }
                    this.memoizedIsInitialized = initialized;
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        }
        return this.memoizedIsInitialized;
    }
}

/*
 * Creates one shared ActivateSingleton in the static initializer, registers it with
 * VisaTransactionCallback under its class, and exposes it through getInstance. dynamicMethod maps
 * integer operation codes to a fixed byte, message info, a fresh instance, a builder or the shared
 * instance.
 */
package o;

public final class ActivateSingleton extends VisaTransactionCallback {
    static final ActivateSingleton instance;

    private int stateCode;
    private PayloadMessage payload;

    static {
        ActivateSingleton activateSingleton = new ActivateSingleton();
        instance = activateSingleton;
        VisaTransactionCallback.registerDefault(ActivateSingleton.class, activateSingleton);
    }

    private ActivateSingleton() {}

    @Override
    protected final Object dynamicMethod(int operation, Object argument, Object extra) {
        // Codes other than 1, 3, 4, 5 and 6, such as 2, reach default and yield null.
        switch (operation) {
            case 1:
                return (byte) 1;
            case 3:
                // The message info is built from the shared instance, not this, with two empty
                // field entries.
                Object[] fieldInfo = {"", ""};
                return newMessageInfo(instance, "", fieldInfo);
            case 4:
                return new ActivateSingleton();
            case 5:
                return new ActivateSingletonBuilder(null);
            case 6:
                return instance;
            default:
                return null;
        }
    }

    public static ActivateSingleton getInstance() {
        return instance;
    }

}

/*
 * Keeps one shared Navigation registered with MessageBase. Its dispatch returns a byte, two-entry
 * field data passed to buildInfo, a fresh Navigation, a NavigationModule or the shared instance.
 */
package domain;

public final class Navigation extends MessageBase {
    static final Navigation INSTANCE = new Navigation();
    private boolean active;
    /**
     * route starts as the empty string, so it is never null on a new instance.
     */
    private String route = "";

    static {
        MessageBase.registerDefault(Navigation.class, INSTANCE);
    }

    private Navigation() {
    }

    @Override // domain.MessageBase
    protected final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // The switch uses the request number minus one: 1 gives the byte 1 and 6 gives INSTANCE.
        // Requests 2 and 7 have no case and return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = {"", ""};
                return buildInfo(INSTANCE, "", objectArr);
            case 3:
                return new Navigation();
            case 4:
                return new NavigationModule(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

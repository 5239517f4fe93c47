/*
 * A singleton state class that registers its shared instance with ActionStateBase at class load
 * and answers numbered requests through onAction.
 */
package o;

public final class ActionStateB extends ActionStateBase {
    static final ActionStateB INSTANCE = new ActionStateB();
    private int bitField0;
    private int enumValue;

    private ActionStateB() {
    }

    static {
        ActionStateBase.register(ActionStateB.class, INSTANCE);
    }

    @Override
    protected final Object onAction(int methodIndex, Object firstArg, Object secondArg) {
        // After the shift by one, index 3 passes two empty strings and AccessSet.DEFAULT to
        // callAction, and index 5 yields an ActionStateD; index 2 falls to null.
        switch (methodIndex - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return callAction(INSTANCE, "", new Object[]{"", "", AccessSet.DEFAULT});
            case 3:
                return new ActionStateB();
            case 4:
                return new ActionStateD(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

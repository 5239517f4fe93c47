/*
 * A singleton state class that registers its shared instance with ActionStateBase when the class
 * loads and answers numbered requests through onAction.
 */
package o;

public final class ActionStateA extends ActionStateBase {
    static final ActionStateA INSTANCE = new ActionStateA();
    private int bitField0;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;

    private ActionStateA() {
    }

    static {
        ActionStateBase.register(ActionStateA.class, INSTANCE);
    }

    @Override
    protected final Object onAction(int methodIndex, Object firstArg, Object secondArg) {
        // The index is shifted down by one: 1 gives byte 1, 3 calls callAction with INSTANCE and
        // five empty strings, 4 a new instance, 5 a DocumentDetectorRangeB, 6 INSTANCE; 2 and
        // others give null.
        switch (methodIndex - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return callAction(INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ActionStateA();
            case 4:
                return new DocumentDetectorRangeB(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

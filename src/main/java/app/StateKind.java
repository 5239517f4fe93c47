package app;

/**
 * The protocol buffer message that VibrationPattern builds: a lite message over StateKind.DEFAULT, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class StateKind extends LiteMessage {
    static final StateKind DEFAULT = new StateKind();

    static {
        registerDefaultInstance(StateKind.class, DEFAULT);
    }

    private StateKind() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT, "", new Object[0]);
            case 3:
                return new StateKind();
            case 4:
                return new VibrationPattern(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}

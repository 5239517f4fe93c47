package o;

/**
 * The protocol buffer message that CompositeMultiplePermissionsListener builds: a lite message over DialogOnAnyDeniedMultiplePermissionsListener1.DEFAULT, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class DialogOnAnyDeniedMultiplePermissionsListener1 extends LiteMessage {
    static final DialogOnAnyDeniedMultiplePermissionsListener1 DEFAULT = new DialogOnAnyDeniedMultiplePermissionsListener1();

    static {
        LiteMessage.registerDefaultInstance(DialogOnAnyDeniedMultiplePermissionsListener1.class, DEFAULT);
    }

    private DialogOnAnyDeniedMultiplePermissionsListener1() {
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
                return new DialogOnAnyDeniedMultiplePermissionsListener1();
            case 4:
                return new CompositeMultiplePermissionsListener(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}

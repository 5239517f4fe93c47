package o;

/**
 * The protocol buffer message that CobrandingTextRange builds: a lite message over ExitCode.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ExitCode extends VisaTransactionCallback {
    static final ExitCode instance = new ExitCode();

    static {
        registerDefaultInstance(ExitCode.class, instance);
    }

    private ExitCode() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(instance, "", new Object[0]);
            case 3:
                return new ExitCode();
            case 4:
                return new CobrandingTextRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

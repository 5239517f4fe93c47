package app;

/**
 * The protocol buffer message that InitDataRange builds: a lite message over CaCertificate.DEFAULT, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class CaCertificate extends LiteMessage {
    static final CaCertificate DEFAULT = new CaCertificate();

    static {
        registerDefaultInstance(CaCertificate.class, DEFAULT);
    }

    private CaCertificate() {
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
                return new CaCertificate();
            case 4:
                return new InitDataRange(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}

package o;

/**
 * The protocol buffer message that DocumentDetectorWrapper builds: a lite message over DocumentDetectorMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class DocumentDetectorMessage extends VisaTransactionCallback {
    static final DocumentDetectorMessage DEFAULT_INSTANCE = new DocumentDetectorMessage();

    static {
        register(DocumentDetectorMessage.class, DEFAULT_INSTANCE);
    }

    private DocumentDetectorMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DocumentDetectorMessage();
            case 4:
                return new DocumentDetectorWrapper(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

package app;

/**
 * The protocol buffer message that AllDocumentDataSource builds: a lite message over DocumentDataSourceMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class DocumentDataSourceMessage extends LiteMessage {
    static final DocumentDataSourceMessage INSTANCE = new DocumentDataSourceMessage();

    static {
        registerDefaultInstance(DocumentDataSourceMessage.class, INSTANCE);
    }

    private DocumentDataSourceMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new DocumentDataSourceMessage();
            case 4:
                return new AllDocumentDataSource(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

package o;

/**
 * The protocol buffer message that TextureCameraPreview builds: a lite message over PreviewMessage.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class PreviewMessage extends VisaTransactionCallback {
    static final PreviewMessage DEFAULT_INSTANCE = new PreviewMessage();

    static {
        registerDefaultInstance(PreviewMessage.class, DEFAULT_INSTANCE);
    }

    private PreviewMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PreviewMessage();
            case 4:
                return new TextureCameraPreview(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

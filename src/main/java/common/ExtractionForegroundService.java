package common;

/**
 * The protocol buffer message that FixedTransactionRange builds: a lite message over ExtractionForegroundService.DEFAULT, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ExtractionForegroundService extends LiteMessage {
    static final ExtractionForegroundService DEFAULT = new ExtractionForegroundService();

    static {
        registerDefaultInstance(ExtractionForegroundService.class, DEFAULT);
    }

    private ExtractionForegroundService() {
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
                return new ExtractionForegroundService();
            case 4:
                return new FixedTransactionRange(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}

package app;

/**
 * The protocol buffer message that ScaleEntryContainerBuilder builds: holds the one ScaleEntry that the builder sets.
 * Its field info string is not in the tree.
 */
public final class ScaleEntryContainer extends LiteMessage {
    static final ScaleEntryContainer DEFAULT_INSTANCE;
    private int bitField;
    private ScaleEntry entry;

    static {
        ScaleEntryContainer container = new ScaleEntryContainer();
        DEFAULT_INSTANCE = container;
        LiteMessage.registerDefault(ScaleEntryContainer.class, container);
    }

    private ScaleEntryContainer() {
    }

    /** Sets the entry (the builder's setEntry). */
    static void access$3700(ScaleEntryContainer container, ScaleEntry entry) {
        container.entry = entry;
        container.bitField |= 1;
    }

    @Override // app.LiteMessage
    protected final Object handleMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return describeFields(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ScaleEntryContainer();
            case 4:
                return new ScaleEntryContainerBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

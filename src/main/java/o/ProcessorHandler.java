package o;

/**
 * The protocol buffer message that SchedulersProvider holds in its handler field: a lite message over
 * ProcessorHandler.INSTANCE, its default instance. Its field layout is not in the tree, so it declares no fields.
 */
public final class ProcessorHandler extends LiteMessage {
    static final ProcessorHandler INSTANCE = new ProcessorHandler();

    static {
        LiteMessage.registerDefaultInstance(ProcessorHandler.class, INSTANCE);
    }

    private ProcessorHandler() {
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
                return new ProcessorHandler();
            case 4:
                return new ProcessorHandlerBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

package o;

/**
 * The protocol buffer message that CreateInstanceBuilder builds: a lite message over createInstance.defaultInstance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class createInstance extends LiteMessage {
    static final createInstance defaultInstance = new createInstance();

    static {
        LiteMessage.registerDefaultInstance(createInstance.class, defaultInstance);
    }

    private createInstance() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new createInstance();
            case 4:
                return new CreateInstanceBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}

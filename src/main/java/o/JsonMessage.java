package o;

/**
 * The protocol buffer message that NetworkConstantsCompanion builds: a lite message over JsonMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class JsonMessage extends VisaTransactionCallback {
    static final JsonMessage INSTANCE = new JsonMessage();

    static {
        registerDefaultInstance(JsonMessage.class, INSTANCE);
    }

    private JsonMessage() {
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
                return new JsonMessage();
            case 4:
                return new NetworkConstantsCompanion(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

package app;

/**
 * The protocol buffer message that ApplicantUuid builds: a lite message over ApplicantUuidMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ApplicantUuidMessage extends LiteMessage {
    static final ApplicantUuidMessage INSTANCE = new ApplicantUuidMessage();

    static {
        registerDefaultInstance(ApplicantUuidMessage.class, INSTANCE);
    }

    private ApplicantUuidMessage() {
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
                return new ApplicantUuidMessage();
            case 4:
                return new ApplicantUuid(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

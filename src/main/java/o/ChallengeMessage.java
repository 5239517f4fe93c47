package o;

/**
 * The protocol buffer message that ChallengeMessageBuilder builds: a lite message over ChallengeMessage.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ChallengeMessage extends VisaTransactionCallback {
    static final ChallengeMessage INSTANCE = new ChallengeMessage();

    static {
        registerDefaultInstance(ChallengeMessage.class, INSTANCE);
    }

    private ChallengeMessage() {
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
                return new ChallengeMessage();
            case 4:
                return new ChallengeMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

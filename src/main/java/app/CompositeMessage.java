/*
 * Message type whose static initializers run in textual order: they create DEFAULT_INSTANCE and
 * register it with LiteMessage, then create INSTANCE and register it with VisaTransactionCallback
 * and again with LiteMessage. Each of dispatchMethod, handleOperation and handle maps a one-based
 * operation code to an answer: an initialization byte, message info built from a default instance,
 * a new empty message, a new builder, or the default instance. Other codes return null; in handle
 * they also update the stored flag.
 */
package app;

public final class CompositeMessage extends LiteMessage {
    static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
    private int presenceBits;
    private PrimaryPart primary;
    private SecondaryPart secondary;

    private CompositeMessage() {
    }

    static {
        LiteMessage.registerDefaultInstance(CompositeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatchMethod(int method, Object first, Object second) {
        // Codes start at one, so code 1 gives the constant initialization byte 1 and code 2 falls
        // to default and returns null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] fields = {"", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new CompositeMessage();
            case 4:
                return new CompositeMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static final CompositeMessage INSTANCE = new CompositeMessage();

    private int flags;

    private AVCConstants avcConstants;

    private PermissionResultCanceledCreator canceledCreator;

    private DetailMessage detailMessage;

    static {
        VisaTransactionCallback.registerDefaultInstance(CompositeMessage.class, INSTANCE);
    }

    @Override // app.VisaTransactionCallback
    protected final Object handleOperation(int operation, Object arg1, Object arg2) {
        // Operation codes start at one; each case answers one request of the base class.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return createMessageInfo(INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new CompositeMessage();
            case 4:
                return new CompositeMessageBuilder(null);
            case 5:
                return INSTANCE;
        }
    }

    private int state;

    private InputConfig inputHandler;

    private OutputConfig outputHandler;

    private ListenerConfig listener;

    private ReceiverConfig receiver;

    private WarningConfig warningView;

    private TouchConfig touchHandler;

    private RetrievalConfig retrievalCallback;

    /**
     * Starts at 2 and becomes 1 or 0 once handle receives an unmatched code. Code 1 reports its
     * current value.
     */
    private byte flag = (byte) 2;

    @Override
    protected final Object handle(int operation, Object argument, Object secondArgument) {
        switch (operation - 1) {
            case 0:
                return this.flag;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return buildMessageInfo(INSTANCE, "", objects);
            case 3:
                return new CompositeMessage();
            case 4:
                return new CompositeMessageBuilder(null);
            case 5:
                return INSTANCE;
            default:
                // Records whether an argument was given, so operation 2 with a non-null argument
                // sets the flag to 1 and with null sets it to 0.
                this.flag = argument != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    static {
        LiteMessage.registerDefaultInstance(CompositeMessage.class, INSTANCE);
    }
}

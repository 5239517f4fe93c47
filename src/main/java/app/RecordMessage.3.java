package app;

public final class RecordMessage extends MessageBase {
    static final RecordMessage instance = new RecordMessage();

    private TransferType transferType;
    private int state;
    private NativeBridge nativeBridge;
    int flags;
    private ApduService apduService;
    private Validator validator;
    private boolean active;
    private long startTime;
    private PendingTask pendingTask;
    int phase;
    private byte mode;
    private long elapsedTime;

    static {
        MessageBase.registerDefault(RecordMessage.class, instance);
    }

    private RecordMessage() {
        this.mode = 2;
    }

    public static RecordMessageBuilder getInstance() {
        return (RecordMessageBuilder) instance.createBuilder();
    }

    public final TransferType transferType() {
        TransferType t = transferType;
        return t != null ? t : TransferType.getDefault();
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object handleMethod(int opcode, Object arg0, Object arg1) {
        switch (opcode - 1) {
            case 0:
                return mode;
            case 1:
            default:
                mode = arg0 != null ? (byte) 1 : 0;
                return null;
            case 2:
                return buildMessageInfo(instance,
                        "",
                        new Object[]{
                                "", "", "", "",
                                MessageInfoObjects.ENTRY,
                                "", "", "", "", "", "", ""
                        }
                );
            case 3:
                return new RecordMessage();
            case 4:
                return new RecordMessageBuilder(null);
            case 5:
                return instance;
        }
    }

    public final long elapsedTime() {
        return elapsedTime;
    }

    // The value argument is not used; the phase is always set to 3.
    static void setPhase(RecordMessage message, int value) {
        message.flags |= 0x200;
        message.phase = 3;
    }
}

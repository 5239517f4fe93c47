/*
 * A lite message with one shared empty instance, which is registered with the message runtime when
 * the class loads. handleMethod answers the runtime's requests by operation code.
 */
package app;

/**
 * The result message of a pipeline run; its builder is PipelineResultMessageBuilder.
 */
public final class PipelineResultMessage extends LiteMessage {
    static final PipelineResultMessage INSTANCE = new PipelineResultMessage();

    static {
        // Registration runs in the static block, before getDefaultInstance can hand out INSTANCE,
        // so the runtime can find the instance from the class.
        registerDefault(PipelineResultMessage.class, INSTANCE);
    }

    private PipelineResultMessage() {
    }

    public static PipelineResultMessage getDefaultInstance() {
        return INSTANCE;
    }

    // Answers the message runtime's requests, selected by code.
    @Override
    protected final Object handleMethod(int operation, Object argument, Object extra) {
        // The code is lowered by one before matching, and any code without a case, including the
        // one that lands on case 1, returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return messageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new PipelineResultMessage();
            case 4:
                return new PipelineResultMessageBuilder((byte) 0);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

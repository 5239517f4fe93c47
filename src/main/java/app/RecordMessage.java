package app;

public final class RecordMessage extends ProtoMessageBase
{
    static final RecordMessage INSTANCE = new RecordMessage();
    private int count;
    private RecordMode mode = RecordMode.DEFAULT;
    private String label = "";
    private float ratio;
    private int index;
    
    static {
        ProtoMessageBase.registerDefault(RecordMessage.class, RecordMessage.INSTANCE);
    }
    
    // n selects the operation the message runtime asks for
    @Override
    protected final Object dispatch(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return RecordMessage.INSTANCE;
            }
            case 4: {
                return new RecordMessageBuilder(null);
            }
            case 3: {
                return new RecordMessage();
            }
            case 2: {
                final Object[] array = { "", "", "", "", "" };
                return messageInfo(RecordMessage.INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
    
    private RecordMessage() {
    }
}

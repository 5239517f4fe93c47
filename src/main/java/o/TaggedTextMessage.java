/*
 * Holds a level number with a tag and a message string, and answers numbered operations with the
 * shared instance, new instances, builders or a field table. The shared instance is created and
 * registered once, when the class loads.
 */
package o;

public final class TaggedTextMessage extends VisaTransactionCallback {

    static final TaggedTextMessage INSTANCE = new TaggedTextMessage();

    static {
        // Registers this class and its shared instance when the class loads.
        VisaTransactionCallback.ActivityViewModelLazyKt(TaggedTextMessage.class, INSTANCE);
    }

    private TaggedTextMessage() {
    }

    private int level;
    /**
     * Both strings start empty rather than null.
     */
    private String tag = "";
    private String message = "";

    // Answers the message operation selected by the operation code.
    @Override protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
        Object result;
        // For example, operation 5 gives 4 after the shift and returns a new builder; unlisted
        // codes return null.
        switch(operation - 1) {
            case 0: {
                result = Byte.valueOf(((byte)1));
                break;
            }
            case 2: {
                // Three entries, one for each of the three fields.
                result = read(TaggedTextMessage.INSTANCE, "", new Object[]{"", "", ""});
                break;
            }
            case 3: {
                result = new TaggedTextMessage();
                break;
            }
            case 4: {
                result = new TaggedTextMessageBuilder(null);
                break;
            }
            case 5: {
                result = TaggedTextMessage.INSTANCE;
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }
}

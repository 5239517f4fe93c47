/*
 * Holds a header text message, a footer string and a copy count, and answers numbered operations
 * by returning a shared instance, a fresh instance, a builder or a field table. The shared
 * instance is created and registered once, when the class loads.
 */
package o;

public final class HeaderFooterMessage extends VisaTransactionCallback {

    static final HeaderFooterMessage INSTANCE = new HeaderFooterMessage();

    static {
        // Registers the class with its shared instance before any operation can ask for it.
        VisaTransactionCallback.ActivityViewModelLazyKt(HeaderFooterMessage.class, INSTANCE);
    }

    private HeaderFooterMessage() {
    }

    private TaggedTextMessage header;
    /**
     * The footer starts as an empty string rather than null.
     */
    private String footer = "";
    private int copies;

    // Answers the message operation selected by the operation code.
    @Override protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
        Object result;
        // Shifting the code by one sends operation 1 to case 0; operation 2 and any code above 6
        // match no case and return null.
        switch(operation - 1) {
            case 0: {
                result = Byte.valueOf(((byte)1));
                break;
            }
            case 2: {
                // The array has three entries, one for each declared field.
                result = read(HeaderFooterMessage.INSTANCE, "", new Object[]{"", "", ""});
                break;
            }
            case 3: {
                result = new HeaderFooterMessage();
                break;
            }
            case 4: {
                result = new HeaderFooterMessageBuilder(null);
                break;
            }
            case 5: {
                result = HeaderFooterMessage.INSTANCE;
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

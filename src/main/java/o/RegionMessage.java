/*
 * Message class with a presence bit mask and five float fields. Its shared default instance is
 * created and registered with VisaTransactionCallback when the class loads.
 * RemoteActionCompatParcelizer maps an operation number to message info, a new instance, a builder
 * or that default.
 */
package o;

public final class RegionMessage extends VisaTransactionCallback {
    static final RegionMessage DEFAULT_INSTANCE;
    private int presenceBits;
    private float positionX;
    private float positionY;
    private float sizeWidth;
    private float sizeHeight;
    private float extraValue;

    private RegionMessage() {
    }

    // Dispatches the generated-message operations by their index.
    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        Object result;
        // The operation number is one-based: 1 gives byte 1, 3 message info, 4 a new empty
        // message, 5 a builder, 6 the default; 2 and any other number give null.
        switch (i - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
            default:
                result = null;
                break;
            case 2:
                result = createMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
                break;
            case 3:
                result = new RegionMessage();
                break;
            case 4:
                result = new RegionMessageBuilder(null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
        }
        return result;
    }

    static {
        // DEFAULT_INSTANCE is assigned before registerDefault so that the default case never
        // returns null after class loading.
        RegionMessage regionMessage = new RegionMessage();
        DEFAULT_INSTANCE = regionMessage;
        VisaTransactionCallback.registerDefault(RegionMessage.class, regionMessage);
    }
}

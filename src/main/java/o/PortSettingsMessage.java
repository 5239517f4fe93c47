/*
 * Holds a port number, baud rate, flag bits and a timeout in milliseconds. Numbered operations
 * return the shared instance, new instances, builders or a field table. The shared instance is
 * created and registered once, when the class loads.
 */
package o;

public final class PortSettingsMessage extends VisaTransactionCallback {

    static final PortSettingsMessage INSTANCE = new PortSettingsMessage();

    static {
        // Passes the class and its shared instance to the base class's registration method.
        VisaTransactionCallback.ActivityViewModelLazyKt(PortSettingsMessage.class, INSTANCE);
    }

    private PortSettingsMessage() {
    }

    private int port;
    private int baud;
    private int flags;
    /**
     * The timeout starts at 100 and the other three fields at 0.
     */
    private int timeoutMs = 100;

    // Answers the message operation selected by the operation code.
    @Override protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
        Object result;
        // After the shift, operation 6 hits case 5 and returns the shared instance; operation 2
        // returns null.
        switch(operation - 1) {
            case 0: {
                result = Byte.valueOf(((byte)1));
                break;
            }
            case 2: {
                // Five entries for four fields; the third entry is
                // SharedPreferencesDataSourceCompanion.read, not a string.
                result = read(PortSettingsMessage.INSTANCE, "", new Object[]{"", "", SharedPreferencesDataSourceCompanion.read, "", ""});
                break;
            }
            case 3: {
                result = new PortSettingsMessage();
                break;
            }
            case 4: {
                result = new PortSettingsMessageBuilder(null);
                break;
            }
            case 5: {
                result = PortSettingsMessage.INSTANCE;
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

/*
 * Message type with a shared default instance that is registered when the class loads;
 * dispatchMethod serves the runtime's numbered requests.
 */
package app;

public final class AlertsMessage extends VisaTransactionCallback {
    private int tag;
    private UiAlertsNetworkserializer sink;
    static final AlertsMessage INSTANCE = new AlertsMessage();

    static {
        VisaTransactionCallback.register(AlertsMessage.class, INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int i, Object argument, Object extra) {
        Object result;
        // The requested operation is passed one-based.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                result = newMessageInfo(INSTANCE, "", new Object[]{"", ""});
                break;
            case 3:
                result = new AlertsMessage();
                break;
            case 4:
                result = new AlertsMessageBuilder((byte) 0);
                break;
            case 5:
                return INSTANCE;
            default:
                result = null;
                break;
        }
        return result;
    }

    private AlertsMessage() {
    }
}

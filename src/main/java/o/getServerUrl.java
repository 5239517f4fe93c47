/*
 * Message type registered as the default instance of its class with VisaTransactionCallback. It
 * holds one repeated list, and dispatch answers framework operations by code.
 */
package o;

public final class getServerUrl extends VisaTransactionCallback {
    static final getServerUrl INSTANCE;

    /**
     * Starts as an empty repeated list rather than null.
     */
    private RepeatedList descriptor = emptyRepeatedList();

    private getServerUrl() {
    }

    static {
        getServerUrl instance = new getServerUrl();
        INSTANCE = instance;
        VisaTransactionCallback.registerDefault(getServerUrl.class, instance);
    }

    @Override // o.VisaTransactionCallback
    protected final Object dispatch(int operation, Object argument, Object extra) {
        // Codes are shifted down by one. Code 3 returns message info naming
        // getRegistrationTokens.class, code 5 returns a new handleNetworkResponse, and code 2 and
        // unknown codes return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return messageInfo(INSTANCE, "", new Object[]{"", getRegistrationTokens.class});
            case 3:
                return new getServerUrl();
            case 4:
                return new handleNetworkResponse(null);
            case 5:
                return INSTANCE;
        }
    }
}

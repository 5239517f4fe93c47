/*
 * Message type registered as the default instance of its class with VisaTransactionCallback. It
 * holds scalar fields, nested messages, a payment scheme and repeated lists. dispatch reports and
 * records an initialization state byte and builds message info that names the referenced message
 * and enum classes.
 */
package o;

import com.insidesecure.hce.MatrixHCEPaymentScheme;

public final class getServers extends VisaTransactionCallback {
    static final getServers INSTANCE;

    private String text = "";

    private int fieldBits;

    private int number;

    private int code;

    private setCompatibility compatibility;

    /**
     * Defaults to MatrixHCEPaymentScheme.DEFAULT instead of null.
     */
    private MatrixHCEPaymentScheme scheme = MatrixHCEPaymentScheme.DEFAULT;

    private refill refillInfo;

    private addServer server;

    private RepeatedList entries = emptyRepeatedList();

    private RepeatedList records = emptyRepeatedList();

    /**
     * Starts at 2; code 1 returns it, and code 2 or any unknown code overwrites it.
     */
    private byte initializedState = 2;

    private RepeatedList items = emptyRepeatedList();

    private getServers() {
    }

    static {
        getServers instance = new getServers();
        INSTANCE = instance;
        VisaTransactionCallback.registerDefault(getServers.class, instance);
    }

    @Override // o.VisaTransactionCallback
    protected final Object dispatch(int operation, Object argument, Object extra) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf(this.initializedState);
            case 1:
            default:
                // A non-null argument stores 1 and a null argument stores 0. For example,
                // dispatch(2, x, null) sets 1, and dispatch(9, null, null) falls to default and
                // sets 0.
                this.initializedState = argument != null ? (byte) 1 : 0;
                return null;
            case 2:
                // The classes in the array are the referenced types: requestActivationCode,
                // validatePIN and MatrixHCECardActivationType.
                return messageInfo(INSTANCE, "", new Object[]{"", "", "", "", requestActivationCode.class, "", "", validatePIN.class, "", "", "", MatrixHCECardActivationType.class, "", ""});
            case 3:
                return new getServers();
            case 4:
                // Code 5 returns a new MatrixHCECardState, and code 6 returns the shared instance.
                return new MatrixHCECardState(null);
            case 5:
                return INSTANCE;
        }
    }
}

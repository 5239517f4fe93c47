/*
 * A singleton registered at class load. Dispatch maps operation 1 to the byte 1, 3 to
 * newMessageInfo over the instance and five strings, 4 to a fresh instance, 5 to an SdkController
 * built with null and 6 to the shared instance.
 */
package o;

public final class BiometricTokenRetrievalServiceTokenRequestHandler extends VisaTransactionCallback {

    static final BiometricTokenRetrievalServiceTokenRequestHandler instance = new BiometricTokenRetrievalServiceTokenRequestHandler();
    private int eventCount;
        private boolean enabledFlag;
        /**
         * ratio defaults to 0.8 in every new instance; the other fields start at zero or false.
         */
        private float ratio = 0.8f;
        private int firstLimit;
        private int secondLimit;



    static {
        registerInstance(BiometricTokenRetrievalServiceTokenRequestHandler.class, instance);
    }


    private BiometricTokenRetrievalServiceTokenRequestHandler() {
    }

    @Override
    protected final Object dispatch(int operation, Object firstArg, Object secondArg) {
        Object obj;
        // Operation 2 and any unlisted code fall to default and yield null.
        switch (operation - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                obj = newMessageInfo(instance, "", objArr);
                break;
            case 3:
                obj = new BiometricTokenRetrievalServiceTokenRequestHandler();
                break;
            case 4:
                obj = new SdkController(null);
                break;
            case 5:
                obj = instance;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }
}

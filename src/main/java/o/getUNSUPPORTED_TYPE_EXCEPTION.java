/*
 * A message with no declared fields. The static block registers the single DEFAULT_INSTANCE with
 * the base class, and dispatch answers every per-type request from that instance or by making new
 * objects.
 */
package o;

/**
 * The sub-message that the capture SDK's module and factory messages hold as a field; its builder is
 * SharedPreferencesDataSource_Factory.
 */
public final class getUNSUPPORTED_TYPE_EXCEPTION extends VisaTransactionCallback {
    static final getUNSUPPORTED_TYPE_EXCEPTION DEFAULT_INSTANCE = new getUNSUPPORTED_TYPE_EXCEPTION();

    static {
        VisaTransactionCallback.registerDefault(getUNSUPPORTED_TYPE_EXCEPTION.class, DEFAULT_INSTANCE);
    }

    private getUNSUPPORTED_TYPE_EXCEPTION() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // Cases go by operation minus one: 0 gives the byte 1, 2 the message info built over
        // DEFAULT_INSTANCE with an empty object array, 3 a fresh instance, 4 a new
        // SharedPreferencesDataSource_Factory, and 5 DEFAULT_INSTANCE; 1 and any other code give
        // null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new getUNSUPPORTED_TYPE_EXCEPTION();
            case 4:
                return new SharedPreferencesDataSource_Factory(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Lite message type with an int, a boolean and two string fields. A static block registers its
 * single default instance with the base message class so it can be found by class. dispatch
 * answers numbered runtime requests.
 */
package domain;

import o.VisaTransactionCallback;

public final class FlagTextMessage extends VisaTransactionCallback {
    static final FlagTextMessage INSTANCE = new FlagTextMessage();
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private boolean zze;
    private String zzf = "";
    private String zzg = "";

    static {
        VisaTransactionCallback.registerDefaultInstance(FlagTextMessage.class, INSTANCE);
    }

    private FlagTextMessage() {
    }

    @Override
    protected final Object dispatch(int method, Object arg, Object arg2) {
        Object result;
        // Subtracting one sends request 1 to case 0, which always reports (byte) 1. Requests 3 to
        // 6 return schema info, a new empty message, a new builder and the shared default. Any
        // other request gives null.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 2:
                Object[] content = new Object[]{"", "", "", ""};
                result = newMessageInfo(INSTANCE, "", content);
                break;
            case 3:
                result = new FlagTextMessage();
                break;
            case 4:
                result = new FlagTextMessageBuilder(null);
                break;
            case 5:
                result = INSTANCE;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}

/*
 * A singleton message type that registers itself with VisaTransactionCallback when the class
 * loads. dynamicMethod dispatches on an operation code and returns a constant, message info, a new
 * instance, a PreferencesDataSource, or the singleton.
 */
package o;

import shared.FieldAccess;

public final class StorageKey extends VisaTransactionCallback {
    static final StorageKey INSTANCE = new StorageKey();
    private int flags;
    private int value;

    static {
        VisaTransactionCallback.register(StorageKey.class, INSTANCE);
    }

    private StorageKey() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are one-based: an i of 1 gives Byte 1 and an i of 6 gives INSTANCE, while anything
        // outside 1 to 6 falls to the default and returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return buildMessageInfo(INSTANCE, "", new Object[]{"", "", FieldAccess.VALUE_TYPE});
            case 3:
                return new StorageKey();
            case 4:
                return new PreferencesDataSource(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

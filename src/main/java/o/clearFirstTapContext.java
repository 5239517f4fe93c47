/*
 * Record type with one shared default instance, which is registered with the base class when the
 * class loads; version starts at 1. Its dispatch method maps an operation code to a result. Code 1
 * yields the byte 1, 3 builds info from a descriptor array, 4 a new empty instance, 5 a new
 * changeMobilePin, 6 the shared default, and any other code null.
 */
package o;

public final class clearFirstTapContext extends VisaTransactionCallback {
    static final clearFirstTapContext DEFAULT_INSTANCE = new clearFirstTapContext();
    private int mode;
    private int position;
    private int count;
    private boolean active;
    private int flags;
    private boolean enabled;
    private apiMessage payload;
    private apiItemList state = ActivityViewModelLazyKtviewModels4();
    private int version = 1;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(clearFirstTapContext.class, DEFAULT_INSTANCE);
    }

    private clearFirstTapContext() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // The switch subtracts one first, so case 0 handles code 1.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", clearStoredPIN.class, "", "", "", "", "", ""};
                return read(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new clearFirstTapContext();
            case 4:
                return new changeMobilePin(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

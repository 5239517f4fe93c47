/*
 * A protocol buffer message with no fields whose single shared INSTANCE registers itself as the
 * default when the class loads. Library requests reach dispatch through the base class, which
 * passes the ordinal plus one.
 */
package o;

/**
 * The scope message held by NetworkConstants; its builder is NetworkModule.
 */
public final class ViewModelScope extends VisaTransactionCallback {
    static final ViewModelScope INSTANCE = new ViewModelScope();

    static {
        VisaTransactionCallback.registerDefault(ViewModelScope.class, INSTANCE);
    }

    private ViewModelScope() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // Subtracting one restores the ordinal, so operation 1 hits case 0 and answers the byte 1.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new ViewModelScope();
            case 4:
                return new NetworkModule(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

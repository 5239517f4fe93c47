package o;

/**
 * The protocol buffer message that setCardSuspendedState builds: a lite message over setActive.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class setActive extends VisaTransactionCallback {
    static final setActive instance = new setActive();

    static {
        register(setActive.class, instance);
    }

    private setActive() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(instance, "", new Object[0]);
            case 3:
                return new setActive();
            case 4:
                return new setCardSuspendedState(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

package app;

/**
 * The message that {@link SettingsMessage} holds as its text margin. Its schema string is not held in the sources and no
 * caller sets or reads a field, so it declares none.
 */
public final class TextMargin extends o.VisaTransactionCallback {
    static final TextMargin INSTANCE = new TextMargin();

    static {
        registerDefaultInstance(TextMargin.class, INSTANCE);
    }

    private TextMargin() {
    }

    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new TextMargin();
            case 4:
                return new TextMarginBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

package app;

/**
 * The message that {@link SettingsMessage} holds as its font scale. Its schema string is not held in the sources and no
 * caller sets or reads a field, so it declares none.
 */
public final class FontScale extends o.VisaTransactionCallback {
    static final FontScale INSTANCE = new FontScale();

    static {
        registerDefaultInstance(FontScale.class, INSTANCE);
    }

    private FontScale() {
    }

    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new FontScale();
            case 4:
                return new FontScaleBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

package app;

/**
 * An element message of {@link LayoutConfig}'s title layouts. Its schema string is not held in the sources and no
 * caller sets or reads a field, so it declares none.
 */
public final class TitleLayout extends o.VisaTransactionCallback {
    static final TitleLayout INSTANCE = new TitleLayout();

    static {
        registerDefaultInstance(TitleLayout.class, INSTANCE);
    }

    private TitleLayout() {
    }

    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new TitleLayout();
            case 4:
                return new TitleLayoutBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

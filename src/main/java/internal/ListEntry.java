package internal;

/**
 * The element message of {@link EntryListMessage}'s repeated field. Its schema string is not held
 * in the sources and no caller sets or reads a field, so it declares none.
 */
public final class ListEntry extends LiteMessageBase {
    static final ListEntry DEFAULT_INSTANCE = new ListEntry();

    static {
        registerDefaultInstance(ListEntry.class, DEFAULT_INSTANCE);
    }

    private ListEntry() {
    }

    @Override
    protected final Object dispatch(int operation, Object argument, Object secondArgument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ListEntry();
            case 4:
                return new ListEntryBuilder((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

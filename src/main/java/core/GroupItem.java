package core;

/**
 * The element message of {@link NamedGroup}'s repeated field. Its schema string is not held in the sources and no
 * caller sets or reads a field, so it declares none.
 */
public final class GroupItem extends o.VisaTransactionCallback {
    static final GroupItem DEFAULT_INSTANCE = new GroupItem();

    static {
        registerDefaultInstance(GroupItem.class, DEFAULT_INSTANCE);
    }

    private GroupItem() {
    }

    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new GroupItem();
            case 4:
                return new GroupItemBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

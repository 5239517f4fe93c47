package o;

/**
 * The element message of HeaderRotationCollapsed's item list: a lite message over DEFAULT_INSTANCE, its default
 * instance. Its field layout is not in the tree, so it declares no fields.
 */
public final class HeaderRotationItem extends StateUsable {
    static final HeaderRotationItem DEFAULT_INSTANCE = new HeaderRotationItem();

    static {
        StateUsable.registerDefaultInstance(HeaderRotationItem.class, DEFAULT_INSTANCE);
    }

    private HeaderRotationItem() {
    }

    @Override
    protected final Object dispatch(int i, Object input, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new HeaderRotationItem();
            case 4:
                return new HeaderRotationItemBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

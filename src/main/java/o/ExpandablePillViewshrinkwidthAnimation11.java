package o;

/**
 * The protocol buffer message that ExpandablePillViewshrinkwidthAnimation11Builder builds: a lite message over ExpandablePillViewshrinkwidthAnimation11.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ExpandablePillViewshrinkwidthAnimation11 extends VisaTransactionCallback {
    static final ExpandablePillViewshrinkwidthAnimation11 INSTANCE = new ExpandablePillViewshrinkwidthAnimation11();

    static {
        registerDefaultInstance(ExpandablePillViewshrinkwidthAnimation11.class, INSTANCE);
    }

    private ExpandablePillViewshrinkwidthAnimation11() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new ExpandablePillViewshrinkwidthAnimation11();
            case 4:
                return new ExpandablePillViewshrinkwidthAnimation11Builder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

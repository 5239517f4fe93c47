package o;

/**
 * The protocol buffer message that ApiLevel builds: a lite message over AndroidVersion1.DEFAULT, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class AndroidVersion1 extends LiteMessage {
    static final AndroidVersion1 DEFAULT = new AndroidVersion1();

    static {
        LiteMessage.registerDefaultInstance(AndroidVersion1.class, DEFAULT);
    }

    private AndroidVersion1() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT, "", new Object[0]);
            case 3:
                return new AndroidVersion1();
            case 4:
                return new ApiLevel(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}

package o;

/**
 * The protocol buffer message that AvcAnalyticsFaceAlignment builds: a lite message over MotionMetaDataHelper.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class MotionMetaDataHelper extends LiteMessage {
    static final MotionMetaDataHelper instance = new MotionMetaDataHelper();

    static {
        LiteMessage.registerDefaultInstance(MotionMetaDataHelper.class, instance);
    }

    private MotionMetaDataHelper() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(instance, "", new Object[0]);
            case 3:
                return new MotionMetaDataHelper();
            case 4:
                return new AvcAnalyticsFaceAlignment(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

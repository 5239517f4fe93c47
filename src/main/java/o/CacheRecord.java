package o;

/**
 * The protocol buffer message that CacheRecordBuilder builds: a lite message over CacheRecord.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class CacheRecord extends LiteMessage {
    static final CacheRecord instance = new CacheRecord();

    static {
        LiteMessage.registerDefaultInstance(CacheRecord.class, instance);
    }

    private CacheRecord() {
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
                return new CacheRecord();
            case 4:
                return new CacheRecordBuilder(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

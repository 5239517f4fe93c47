package app;

/**
 * The protocol buffer message that ChildRecordBuilder builds: a lite message over ChildRecord.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ChildRecord extends LiteMessage {
    static final ChildRecord INSTANCE = new ChildRecord();

    static {
        registerDefaultInstance(ChildRecord.class, INSTANCE);
    }

    private ChildRecord() {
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
                return new ChildRecord();
            case 4:
                return new ChildRecordBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

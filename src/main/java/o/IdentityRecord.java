package o;

/**
 * The protocol buffer message that IdentityRecordBuilder builds: a lite message over IdentityRecord.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class IdentityRecord extends LiteMessage {
    static final IdentityRecord INSTANCE = new IdentityRecord();

    static {
        LiteMessage.registerDefaultInstance(IdentityRecord.class, INSTANCE);
    }

    private IdentityRecord() {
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
                return new IdentityRecord();
            case 4:
                return new IdentityRecordBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

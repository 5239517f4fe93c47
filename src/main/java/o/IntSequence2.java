package o;

/**
 * The protocol buffer message that IntRange2 builds: a lite message over IntSequence2.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class IntSequence2 extends LiteMessage {
    static final IntSequence2 instance = new IntSequence2();

    static {
        LiteMessage.registerDefaultInstance(IntSequence2.class, instance);
    }

    private IntSequence2() {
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
                return new IntSequence2();
            case 4:
                return new IntRange2(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

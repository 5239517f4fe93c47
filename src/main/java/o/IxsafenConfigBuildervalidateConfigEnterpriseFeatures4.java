package o;

/**
 * The protocol buffer message that IxsafenConfigBuildervalidateConfigEnterpriseFeatures5 builds: a lite message over IxsafenConfigBuildervalidateConfigEnterpriseFeatures4.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class IxsafenConfigBuildervalidateConfigEnterpriseFeatures4 extends LiteMessage {
    static final IxsafenConfigBuildervalidateConfigEnterpriseFeatures4 INSTANCE = new IxsafenConfigBuildervalidateConfigEnterpriseFeatures4();

    static {
        LiteMessage.registerDefaultInstance(IxsafenConfigBuildervalidateConfigEnterpriseFeatures4.class, INSTANCE);
    }

    private IxsafenConfigBuildervalidateConfigEnterpriseFeatures4() {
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
                return new IxsafenConfigBuildervalidateConfigEnterpriseFeatures4();
            case 4:
                return new IxsafenConfigBuildervalidateConfigEnterpriseFeatures5(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

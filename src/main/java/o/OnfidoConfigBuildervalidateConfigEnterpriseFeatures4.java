package o;

/**
 * The protocol buffer message that OnfidoConfigBuildervalidateConfigEnterpriseFeatures5 builds: a lite message over OnfidoConfigBuildervalidateConfigEnterpriseFeatures4.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class OnfidoConfigBuildervalidateConfigEnterpriseFeatures4 extends LiteMessage {
    static final OnfidoConfigBuildervalidateConfigEnterpriseFeatures4 INSTANCE = new OnfidoConfigBuildervalidateConfigEnterpriseFeatures4();

    static {
        LiteMessage.registerDefaultInstance(OnfidoConfigBuildervalidateConfigEnterpriseFeatures4.class, INSTANCE);
    }

    private OnfidoConfigBuildervalidateConfigEnterpriseFeatures4() {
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
                return new OnfidoConfigBuildervalidateConfigEnterpriseFeatures4();
            case 4:
                return new OnfidoConfigBuildervalidateConfigEnterpriseFeatures5(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

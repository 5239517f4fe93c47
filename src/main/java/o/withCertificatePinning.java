package o;

/**
 * The protocol buffer message that GenericDocumentsRange builds: a lite message over withCertificatePinning.instance, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class withCertificatePinning extends LiteMessage {
    static final withCertificatePinning instance = new withCertificatePinning();

    static {
        LiteMessage.registerDefaultInstance(withCertificatePinning.class, instance);
    }

    private withCertificatePinning() {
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
                return new withCertificatePinning();
            case 4:
                return new GenericDocumentsRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

package o;

/**
 * The protocol buffer message that DocumentDetectorRangeA builds: a lite message over DetectorRangeDefaults.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class DetectorRangeDefaults extends VisaTransactionCallback {
    static final DetectorRangeDefaults INSTANCE = new DetectorRangeDefaults();

    static {
        registerDefaultInstance(DetectorRangeDefaults.class, INSTANCE);
    }

    private DetectorRangeDefaults() {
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
                return new DetectorRangeDefaults();
            case 4:
                return new DocumentDetectorRangeA(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

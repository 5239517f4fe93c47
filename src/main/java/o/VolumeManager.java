package o;

/**
 * The protocol buffer message that VolumeManagerBuilder builds: a lite message over VolumeManager.INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class VolumeManager extends VisaTransactionCallback {
    static final VolumeManager INSTANCE = new VolumeManager();

    static {
        registerDefaultInstance(VolumeManager.class, INSTANCE);
    }

    private VolumeManager() {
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
                return new VolumeManager();
            case 4:
                return new VolumeManagerBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

package internal;

/**
 * The message that {@link MotionUploadData} holds as its source. Its schema string is not held in the sources and no
 * caller sets or reads a field, so it declares none.
 */
public final class UploadSource extends o.VisaTransactionCallback {
    static final UploadSource INSTANCE = new UploadSource();

    static {
        registerDefaultInstance(UploadSource.class, INSTANCE);
    }

    private UploadSource() {
    }

    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new UploadSource();
            case 4:
                return new UploadSourceBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

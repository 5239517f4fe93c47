package o;

public final class PermissionDeniedResponse extends VisaTransactionCallback {
    static final PermissionDeniedResponse INSTANCE = new PermissionDeniedResponse();

    private int shapeType;
    private float width;
    private float height;
    private float radius;
    private float strokeWidth;

    static {
        registerDefaultInstance(PermissionDeniedResponse.class, INSTANCE);
    }

    private PermissionDeniedResponse() {}

    @Override
    protected final Object dispatch(int parcelableFlags, Object p1, Object p2) {
        switch (parcelableFlags - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(
                    INSTANCE,
                    "",
                    new Object[]{"", "", "", "", ""}
                );
            case 3:
                return new PermissionDeniedResponse();
            case 4:
                return new DexterError(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

package o;

public final class IxsafenConfigBuilder extends VisaTransactionCallback {
    static final IxsafenConfigBuilder INSTANCE = new IxsafenConfigBuilder();
    private Object payload;
    private float scale;
    private int count = 0;

    private IxsafenConfigBuilder() {
    }

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(IxsafenConfigBuilder.class, INSTANCE);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int ordinal, Object nativeSDK, Object remoteApi) {
        switch (ordinal - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", "", isCobrandingLogoModeEnabled.class});
            case 3:
                return new IxsafenConfigBuilder();
            case 4:
                return new TokenRange(null);
            case 5:
                return INSTANCE;
        }
    }
}

package o;

public final class IxsafenConfig extends VisaTransactionCallback {
    static final IxsafenConfig INSTANCE = new IxsafenConfig();
    private float scale;
    private String label = "";
    private String hint = "";

    private IxsafenConfig() {
    }

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(IxsafenConfig.class, INSTANCE);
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
                return read(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new IxsafenConfig();
            case 4:
                return new getDarkThemeResId(null);
            case 5:
                return INSTANCE;
        }
    }
}

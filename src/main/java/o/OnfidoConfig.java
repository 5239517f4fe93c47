/*
 * Declares an empty package-private class with no members.
 */
package o;

/**
 * Keeps one shared instance, registers it with VisaTransactionCallback when the class loads, and
 * answers ordinal-keyed requests through RemoteActionCompatParcelizer.
 */
public final class OnfidoConfig extends VisaTransactionCallback {
    static final OnfidoConfig INSTANCE = new OnfidoConfig();
    private float scale;
    private String label = "";
    private String hint = "";

    private OnfidoConfig() {
    }

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(OnfidoConfig.class, INSTANCE);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int ordinal, Object nativeSDK, Object remoteApi) {
        // Switching on ordinal minus one means ordinal 1 gives byte 1, 3 calls read, 4 a fresh
        // instance, 5 a getDarkThemeResId, 6 the shared instance; 2 and others give null.
        switch (ordinal - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new OnfidoConfig();
            case 4:
                return new getDarkThemeResId(null);
            case 5:
                return INSTANCE;
        }
    }
}

/*
 * Keeps one shared instance, registered with VisaTransactionCallback at class load, and answers
 * ordinal-keyed requests through RemoteActionCompatParcelizer.
 */
package o;

public final class OnfidoConfigBuilder extends VisaTransactionCallback {
    static final OnfidoConfigBuilder INSTANCE = new OnfidoConfigBuilder();
    private Object payload;
    private float scale;
    private int count = 0;

    private OnfidoConfigBuilder() {
    }

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(OnfidoConfigBuilder.class, INSTANCE);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int ordinal, Object nativeSDK, Object remoteApi) {
        // With ordinal minus one as the key, ordinal 1 gives byte 1, 3 calls read with three empty
        // strings plus a class, 4 a new builder, 5 a TokenRange, 6 the shared instance; anything
        // else gives null.
        switch (ordinal - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", "", isCobrandingLogoModeEnabled.class});
            case 3:
                return new OnfidoConfigBuilder();
            case 4:
                return new TokenRange(null);
            case 5:
                return INSTANCE;
        }
    }
}

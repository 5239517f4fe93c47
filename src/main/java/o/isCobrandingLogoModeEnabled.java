/*
 * A message with no declared fields. Its static block registers INSTANCE, which dispatch returns
 * and which isCobrandingLogoModeEnabledBuilder starts from.
 */
package o;

/**
 * A sub-message of OnfidoConfigBuilder; its builder is isCobrandingLogoModeEnabledBuilder.
 */
public final class isCobrandingLogoModeEnabled extends VisaTransactionCallback {
    static final isCobrandingLogoModeEnabled INSTANCE = new isCobrandingLogoModeEnabled();

    static {
        VisaTransactionCallback.registerDefault(isCobrandingLogoModeEnabled.class, INSTANCE);
    }

    private isCobrandingLogoModeEnabled() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // Cases go by operation minus one: 0 gives byte 1, 2 the message info built over INSTANCE
        // with an empty array, 3 a fresh instance, 4 a new isCobrandingLogoModeEnabledBuilder, and
        // 5 INSTANCE; 1 and other codes give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new isCobrandingLogoModeEnabled();
            case 4:
                return new isCobrandingLogoModeEnabledBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

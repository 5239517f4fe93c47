/*
 * Declares the theme sub-message with one shared default instance, registered with
 * VisaTransactionCallback when the class loads; the base class asks dispatch for everything else.
 */
package o;

/**
 * The theme sub-message held by withMediaCallback; its builder is NfcRange.
 */
public final class withTheme extends VisaTransactionCallback {
    static final withTheme instance = new withTheme();

    static {
        VisaTransactionCallback.registerDefault(withTheme.class, instance);
    }

    private withTheme() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // Codes shift down by one: operation 4 reaches case 3 and gets a new empty message;
        // operation 2 and unlisted codes get null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(instance, "", new Object[0]);
            case 3:
                return new withTheme();
            case 4:
                return new NfcRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}

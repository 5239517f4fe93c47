/*
 * A field-less lite message: one shared default instance is created and registered with the base
 * class when the class loads, and dispatch answers the base class's operation codes with it.
 */
package o;

/**
 * The token message held by ChallengeState; its builder is ChallengeTokenBuilder.
 */
public final class ChallengeToken extends VisaTransactionCallback {
    static final ChallengeToken INSTANCE = new ChallengeToken();

    static {
        VisaTransactionCallback.registerDefault(ChallengeToken.class, INSTANCE);
    }

    private ChallengeToken() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // Codes are shifted down by one, so code 1 returns the byte 1 and codes without a case
        // return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new ChallengeToken();
            case 4:
                return new ChallengeTokenBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}

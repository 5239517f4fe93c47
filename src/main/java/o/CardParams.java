package o;

/**
 * Asks for the payment card of the user {@code userId}.
 */
public final class CardParams {
    private final String userId;

    /** Params for no particular user, as {@link CardParamsProvider} gives them. */
    public CardParams() {
        this(null);
    }

    public CardParams(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}

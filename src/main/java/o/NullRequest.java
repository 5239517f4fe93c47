package o;

/**
 * Singleton marker for absent request data; toString returns a fixed name.
 */
public final class NullRequest {
    public static final NullRequest INSTANCE = new NullRequest();

    private NullRequest() {
    }

    @Override
    public String toString() {
        return "coil.request.NullRequestData";
    }
}

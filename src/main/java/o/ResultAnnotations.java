package o;

/**
 * The result types of the liveness flow's service calls. Each is a {@link Result} (its Status) with the message that
 * the service returned; {@link LivenessFragment} and {@link LivenessFragmentLauncher} hold them.
 */
public final class ResultAnnotations {
    private ResultAnnotations() {
    }

    /** The result of a query: its status and message. */
    public interface Outcome extends Result {
        String getMessage();
    }

    /** The result of a fetch: its status and message. */
    public interface Detail extends Result {
        String getMessage();
    }
}

package o;

/**
 * The capture SDK's Dagger preconditions (dagger.internal.Preconditions) under the name that its factories call.
 */
final class showWorkflowFragment {
    private showWorkflowFragment() {
    }

    /** Returns the reference; throws NullPointerException with the message when it is null. */
    static <T> T write(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}

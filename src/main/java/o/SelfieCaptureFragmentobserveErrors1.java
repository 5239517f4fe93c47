package o;

/**
 * Failure listener with no state of its own; only the exception it is given is passed on.
 */
public final class SelfieCaptureFragmentobserveErrors1 implements EventNamesPermissions {
    @Override // o.EventNamesPermissions
    public final void onFailure(Exception exception) {
        // Hands the failure to the shared dispatcher.
        SelfieCaptureFragmentExternalSyntheticLambda0.dispatch(new Object[]{exception}, -1194618337, 1194618340, (int) System.currentTimeMillis());
    }
}

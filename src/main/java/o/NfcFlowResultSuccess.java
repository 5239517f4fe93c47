/*
 * Holds a required PoAFlowResultFailedCreator; construction throws NullPointerException when it is
 * null.
 */
package o;

public final class NfcFlowResultSuccess {
    private final PoAFlowResultFailedCreator delegate;

    public NfcFlowResultSuccess(PoAFlowResultFailedCreator delegate) {
        this.delegate = java.util.Objects.requireNonNull(delegate, "delegate");
    }
}

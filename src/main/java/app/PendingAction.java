package app;

/** An action still pending, which a CancelHandler cancels. Declares no members: {@link CancelHandler} calls none. */
public interface PendingAction {
}

package app;

/** An event that the callback of a CallbackProvider receives. Declares no members: {@link CallbackProvider} calls none. */
public interface CallbackEvent {
}

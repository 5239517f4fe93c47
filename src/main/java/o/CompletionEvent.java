package o;

/**
 * The event that CompletionListener.onCompletion receives; no caller reads a member of it.
 */
public final class CompletionEvent {
}

package o;

/** An event that GroupNameObserver dispatches; its callers only pass it on. */
public interface GroupEvent {
}

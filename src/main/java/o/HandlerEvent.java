package o;

/** The event that HandlerCallback handles; its callers only pass it on. */
public interface HandlerEvent {
}

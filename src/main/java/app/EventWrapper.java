package app;

/** The wrapper in which an {@link EventSource} hands on each payload. Declares no members: its users call none. */
public interface EventWrapper<T> {
}

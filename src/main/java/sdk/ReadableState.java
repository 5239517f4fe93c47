package sdk;

/** A value that a composition reads and observes: the runtime's State. */
public interface ReadableState<T> extends androidx.compose.runtime.State<T> {
}

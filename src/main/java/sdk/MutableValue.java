package sdk;

/** A state whose value can be replaced; readers of it are notified through the snapshot system. */
public interface MutableValue<T> extends ReadableState<T>, androidx.compose.runtime.MutableState<T> {
}

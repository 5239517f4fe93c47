package o;

/**
 * The value that BindingCallback.onChanged and the chained callbacks of CallbackChainNode pass on; no caller reads a
 * member of it.
 */
public interface CallbackValue {
}

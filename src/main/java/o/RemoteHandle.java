package o;

/** What WrapperReader reads from a wrapped object. */
public final class RemoteHandle {
}

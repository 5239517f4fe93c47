package o;

/**
 * Marker super-interface of NestedScrollListener; it declares no members of its own.
 */
public interface executeAsync {
}

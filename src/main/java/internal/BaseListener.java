package internal;

/**
 * The base type that {@link ExtendedListener} extends. No file calls an operation through it, so it declares none.
 */
public interface BaseListener {
}

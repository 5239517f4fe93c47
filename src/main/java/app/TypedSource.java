package app;

/** A source of values of type T; {@link ExtendedTypedSource} makes a distinct type of it. Declares no members. */
public interface TypedSource<T> {
}

/*
 * Generic subtype of TypedSource that keeps the same type parameter and adds nothing.
 */
package app;

public interface ExtendedTypedSource<T> extends TypedSource<T> {
}

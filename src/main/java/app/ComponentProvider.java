/*
 * Generic callback that turns a source value of type T into a TrackedComponent.
 */
package app;

public interface ComponentProvider<T> {
    TrackedComponent provide(T source);
}

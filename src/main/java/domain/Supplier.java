package domain;

/**
 * Supplies one value on each get(): the factories of the generated bindings and the live-data suppliers.
 */
public interface Supplier<T> extends dagger.internal.Factory<T> {
}

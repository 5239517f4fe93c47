package common;

/**
 * Factory of the generated bindings: the Dagger factory under this name.
 */
public interface Factory<T> extends dagger.internal.Factory<T> {
}

package shared;

/**
 * Factory of the generated bindings: the Dagger factory under this name.
 */
public interface DependencyFactory<T> extends dagger.internal.Factory<T> {
}

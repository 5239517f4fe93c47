package shared;

/**
 * Factory of the generated view-model bindings: the Dagger factory under this name.
 */
public interface Supplier<T> extends dagger.internal.Factory<T> {
}

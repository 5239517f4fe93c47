package common;

/**
 * Factory of the generated view-model bindings: the Dagger factory under this name.
 */
public interface InstanceFactory<T> extends dagger.internal.Factory<T> {
}

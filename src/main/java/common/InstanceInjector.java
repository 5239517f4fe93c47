package common;

/**
 * Members injector of the generated view-model bindings: the Dagger one under this name.
 */
public interface InstanceInjector<T> extends dagger.MembersInjector<T> {
}

package common;

/**
 * Members injector of the generated view-model bindings: the Dagger one under this name.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}

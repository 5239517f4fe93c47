package common;

/**
 * Members injector of the generated view-model bindings: the Dagger members injector under this name.
 */
public interface DependencyInjector<T> extends dagger.MembersInjector<T> {
}

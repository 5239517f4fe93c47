package shared;

/**
 * Members injector of the generated view-model bindings.
 */
public interface DependencyInjector<T> extends dagger.MembersInjector<T> {
}

package shared;

/**
 * Members injector of the generated view-model bindings.
 */
public interface ModelInjector<T> extends dagger.MembersInjector<T> {
}

package shared;

/**
 * Members injector of the generated view-model bindings.
 */
public interface Injector<T> extends dagger.MembersInjector<T> {
}

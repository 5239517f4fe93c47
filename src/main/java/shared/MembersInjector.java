package shared;

/**
 * Members injector of the generated view-model bindings.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}

package shared;

/**
 * Members injector of the generated view-model bindings.
 */
public interface ModelMembersInjector<T> extends dagger.MembersInjector<T> {
}

package shared;

/**
 * Members injector of the generated view-model bindings.
 */
public interface InstanceMembersInjector<T> extends dagger.MembersInjector<T> {
}

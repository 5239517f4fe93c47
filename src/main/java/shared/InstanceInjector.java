package shared;

/**
 * Members injector of the generated view-model bindings.
 */
public interface InstanceInjector<T> extends dagger.MembersInjector<T> {
}

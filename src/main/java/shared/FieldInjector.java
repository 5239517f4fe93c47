package shared;

/**
 * Members injector of the generated view-model bindings.
 */
public interface FieldInjector<T> extends dagger.MembersInjector<T> {
}

package shared;

/**
 * Members injector of the generated view-model bindings.
 */
public interface FieldsInjector<T> extends dagger.MembersInjector<T> {
}

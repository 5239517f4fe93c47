package shared;

/**
 * Members injector of the generated view-model bindings.
 */
public interface MemberInjector<T> extends dagger.MembersInjector<T> {
}

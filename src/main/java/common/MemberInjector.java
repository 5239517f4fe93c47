package common;

/**
 * Members injector of the generated view-model bindings: the Dagger one under this name.
 */
public interface MemberInjector<T> extends dagger.MembersInjector<T> {
}

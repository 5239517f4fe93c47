package domain;

/**
 * Injects the fields of an instance that the generated members injectors fill: the Dagger type under this name.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}

package app;

/** What is called back with a resource of type T; {@link BaseResourceCallback} is its base. Declares no members: its users call none. */
public interface ResourceCallback<T> {
}

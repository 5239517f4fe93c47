package app;

/** What handles values of a class, as a ClassHandlerRegistry gives it for a type. Declares no members: {@link ClassHandlerRegistry} calls none. */
public interface ClassHandler {
}

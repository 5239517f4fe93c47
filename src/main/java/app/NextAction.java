package app;

/** The action that comes next, as a NextActionResolver resolves it from a value. Declares no members: {@link NextActionResolver} calls none. */
public interface NextAction {
}

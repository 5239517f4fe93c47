package app;

/** The number source that app/RefreshTokenTask.java is given. No caller reads a member of it. */
public interface NumberProvider {
}

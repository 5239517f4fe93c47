package app;

/** The token that app/RefreshTokenTask.java refreshes. No caller reads a member of it. */
public interface RefreshToken {
}

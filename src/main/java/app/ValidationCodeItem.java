package app;

/** One of the two items of app/ValidationCodePair.java. No caller reads a member of it. */
public interface ValidationCodeItem {
}

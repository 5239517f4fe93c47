package o;

/**
 * The log value that {@link accesshideToolbar} writes (fields options, errorCode).
 */
public final class removeLeftoverVideoFiles {
}

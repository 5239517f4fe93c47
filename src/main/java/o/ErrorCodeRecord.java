package o;

/**
 * The log value that {@link SelectedTabIndicatorSerializer} writes (field errorCode).
 */
public final class ErrorCodeRecord {
}

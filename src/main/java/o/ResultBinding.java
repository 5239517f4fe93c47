package o;

/**
 * The log value that {@link ResultAdapter} writes.
 */
public final class ResultBinding {
}

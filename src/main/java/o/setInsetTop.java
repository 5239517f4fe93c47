package o;

/**
 * The log value that {@link Tasks} writes (fields errorCode).
 */
public final class setInsetTop {
}

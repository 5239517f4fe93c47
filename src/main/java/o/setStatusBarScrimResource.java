package o;

/**
 * The log value that {@link GoogleMapOptions} writes (fields errorCode).
 */
public final class setStatusBarScrimResource {
}

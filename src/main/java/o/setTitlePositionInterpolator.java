package o;

/**
 * The log value that {@link LatLngBounds} writes (field errorCode).
 */
public final class setTitlePositionInterpolator {
}

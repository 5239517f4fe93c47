package o;

/**
 * The log value that {@link RuntimeRemoteException} writes (fields options, eventType, errorCode).
 */
public final class setLogoScaleType {
}

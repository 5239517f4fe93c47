package o;

/**
 * The log value that {@link CrowdinApiDefaultImpls} writes (fields detectorOptions, eventType, errorCode).
 */
public final class ViewsChangeListener {
}

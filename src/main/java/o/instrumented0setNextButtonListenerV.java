package o;

/**
 * The log value that {@link accesshandleViewEvent} writes (fields detectorOptions, errorCode).
 */
public final class instrumented0setNextButtonListenerV {
}

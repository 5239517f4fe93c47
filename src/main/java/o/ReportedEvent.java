package o;

/**
 * The log value that {@link EventEncoder} writes (fields errorCode, imageInfo, isColdCall, params).
 */
public final class ReportedEvent {
}

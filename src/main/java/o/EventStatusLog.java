package o;

/**
 * The log value that {@link EventStatusEncoder} writes (fields eventType, errorCode).
 */
public final class EventStatusLog {
}

package o;

/**
 * The log value that {@link EventTypeEncoder} writes (fields eventType, errorCode).
 */
public final class EventTypeLog {
}

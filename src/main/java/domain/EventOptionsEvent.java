package domain;

/**
 * The log value that {@link EventOptionsEventEncoder} writes (fields options, eventType, errorCode).
 */
public final class EventOptionsEvent {
}

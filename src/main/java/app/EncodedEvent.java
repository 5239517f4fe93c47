package app;

/**
 * The log value that {@link EventEncoder} writes (fields eventType, errorCode, options).
 */
public final class EncodedEvent {
}

package o;

/**
 * The log value that {@link ConfidenceEncoder} writes (fields confidence).
 */
public final class ConfidenceEvent {
}

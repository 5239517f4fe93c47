package o;

/**
 * The log value that {@link StartEncoder} writes (fields format).
 */
public final class StartEvent {
}

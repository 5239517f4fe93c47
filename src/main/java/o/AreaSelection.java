package o;

/**
 * The log value that {@link SubscribeUpdateEvent} writes (fields userSelectedArea).
 */
public final class AreaSelection {
}

package o;

/**
 * Has no members; instances hold no data and define no behaviour.
 */
public final class EmptyMarker {
}

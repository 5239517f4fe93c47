package domain;

/**
 * Has no fields or methods; instances carry nothing beyond their identity.
 */
public final class EmptyMarker {
}

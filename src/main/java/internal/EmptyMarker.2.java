package internal;

/**
 * This class has no state or members, so any use of it rests on its type or identity.
 */
public final class EmptyMarker {
}

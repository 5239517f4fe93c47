package o;

/**
 * Final class with no fields or methods beyond the default constructor.
 */
public final class EmptyMarker {
}

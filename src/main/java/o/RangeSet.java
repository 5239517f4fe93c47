package o;

/**
 * The parameter type of the synthetic constructor that lets a message's builder reach a private constructor: it only
 * tells that constructor apart, so no instance is made and callers pass null.
 */
public final class RangeSet {
    private RangeSet() {
    }
}

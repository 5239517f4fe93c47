package o;

/**
 * The parameter type of a synthetic constructor that lets other classes reach a private constructor: it only tells
 * that constructor apart, so no instance is made and callers pass null.
 */
public final class PrivateToken {
    private PrivateToken() {
    }
}

/*
 * Static helpers: one shared zero-length ListEntry array, and a cast that returns null instead of
 * throwing when the object is not a CastTarget.
 */
package app;

public final class CastHelper {
    private static final ListEntry[] EMPTY_ARRAY = new ListEntry[0];

    public static final ListEntry[] getEmptyArray() {
        return EMPTY_ARRAY;
    }

    public static final CastTarget asTarget(Object obj) {
        return castTarget(obj);
    }

    private static final CastTarget castTarget(Object obj) {
        return obj instanceof CastTarget ? (CastTarget) obj : null;
    }
}

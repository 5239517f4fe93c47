/*
 * Holds one SharedState created at class load; get always returns that instance.
 */
package o;

public final class SharedStore {
    private static final SharedState SHARED = new SharedState();

    public static final SharedState get() {
        return SHARED;
    }
}

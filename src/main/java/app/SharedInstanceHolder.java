/*
 * Holds one SharedInstance, created when the class loads and returned by every getInstance call.
 */
package app;

public final class SharedInstanceHolder {
    private static final SharedInstance instance = new SharedInstance();

    public static final SharedInstance getInstance() {
        return instance;
    }
}

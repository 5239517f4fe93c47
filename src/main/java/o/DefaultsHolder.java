/*
 * Holds one DefaultValues instance, created once when the class initializes, and returns it on
 * every call.
 */
package o;

public final class DefaultsHolder {
    private static final DefaultValues defaults = DefaultsFactory.create();

    public static final DefaultValues getDefaults() {
        return defaults;
    }
}

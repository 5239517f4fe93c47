/*
 * Final class with only a no-argument constructor and no state.
 */
package o;

public final class PlaceholderHolder {
    public PlaceholderHolder() {
    }
}

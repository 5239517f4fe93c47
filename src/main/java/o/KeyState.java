/*
 * Declares an empty final class with no fields or behaviour. KeyViewDataProvider hands out new
 * instances of it as view data.
 */
package o;

public final class KeyState {
}

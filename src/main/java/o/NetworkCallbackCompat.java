/*
 * A single-method mapping that takes a NetworkApi23 and returns a NetworkApi23.
 */
package o;

public interface NetworkCallbackCompat {
   NetworkApi23 wrap(NetworkApi23 network);
}

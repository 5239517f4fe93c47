/*
 * Listener with two callbacks: advance taking a long delta, and onTick.
 */
package o;

public interface TickListener {
    void advance(long delta);

    void onTick();
}

/*
 * Single-method callback that EventNamesPublicNames calls when its task succeeds.
 */
package o;

public interface EventNamesFace {
    void onDone();
}

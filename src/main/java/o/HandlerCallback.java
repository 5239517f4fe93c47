/*
 * Single-method callback that receives a HandlerEvent to act on.
 */
package o;

public interface HandlerCallback {
    void handle(HandlerEvent event);
}

/*
 * Exposes a Listener whose single onEvent callback takes no arguments.
 */
package o;

public interface ListenerProvider {
    Listener getListener();

    public interface Listener {
        void onEvent();
    }
}

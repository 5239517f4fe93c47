/*
 * Listener notified with an UpdateEvent through its single onUpdate method.
 */
package app;

public interface UpdateListener {
    void onUpdate(UpdateEvent event);
}

/*
 * Supplies a ListenerHandle on request.
 */
package core;

public interface ListenerHandleProvider {
    public ListenerHandle getListener();
}

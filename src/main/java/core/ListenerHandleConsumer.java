/*
 * Callback that receives a ListenerHandle.
 */
package core;

public interface ListenerHandleConsumer {
    public void accept(ListenerHandle listener);
}

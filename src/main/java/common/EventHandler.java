/*
 * Callback contract with one method, which receives an Event carrying a T payload.
 */
package common;

public interface EventHandler<T> {
    void onEvent(Event<T> event);
}

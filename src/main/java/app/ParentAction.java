/*
 * Parent action contract: timeout, state and code that a child copies, plus observer binding,
 * key-value storage and lifecycle control.
 */
package app;

public interface ParentAction {
    int getCode();

    ActionState getState();

    long getTimeout();

    void bind(ActionObserver observer);

    boolean isEnabled();

    void put(String key, String value);

    void refresh();

    void reset();

    void stop();
}

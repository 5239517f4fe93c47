/*
 * Callback that takes one String and returns nothing, so callers can pass values onward.
 */
package app;

public interface StringConsumer {
    void accept(String value);
}

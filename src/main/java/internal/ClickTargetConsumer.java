/*
 * Callback contract that takes one ClickTarget per call and returns nothing.
 */
package internal;

public interface ClickTargetConsumer {
    void accept(ClickTarget target);
}

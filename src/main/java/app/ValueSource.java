/*
 * A source that gives its content through getValue and get and accepts ValueReceiver subscribers
 * through subscribe.
 */
package app;

public interface ValueSource {
    Object getValue();

    SourcedValue get();

    void subscribe(ValueReceiver<? super T> receiver);
}

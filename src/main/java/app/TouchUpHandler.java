/*
 * Holds one TouchUpDelegate, taken from a TouchUpHandlerBuilder when constructed and returned
 * unchanged by getDelegate.
 */
package app;

public final class TouchUpHandler {
    private final TouchUpDelegate delegate;

    TouchUpHandler(
        final TouchUpHandlerBuilder builder, final TouchUpHandlerMarker marker) {
        this.delegate = TouchUpHandlerBuilder.delegateOf(builder);
    }
    public final TouchUpDelegate getDelegate() {
        return this.delegate;
    }
}

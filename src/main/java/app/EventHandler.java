/*
 * Adapts the untyped Callback entry point to the dispatch base class. Incoming objects are cast to
 * HandlerEvent and forwarded to handleEvent, and subclasses implement handle(Event).
 */
package app;

abstract class EventHandler extends EventDispatch.Handler implements Callbacks.Callback {
    public EventHandler(final HandlerConfig config) {
        super(HandlerKind.DEFAULT, config);
    }

    /**
     * Final so the cast-and-forward step can't be bypassed; an argument that isn't a HandlerEvent
     * fails with ClassCastException.
     */
    @Override
    public final void handle(final Object o) {
        super.handleEvent((HandlerEvent) o);
    }

    public abstract void handle(Event event);
}

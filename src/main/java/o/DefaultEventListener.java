/*
 * Forwards the key of every event it receives to EventSource.Listener.handle and ignores the
 * source.
 */
package o;

import app.EventSource;

public final class DefaultEventListener implements EventSource.Listener {
    public DefaultEventListener() {
    }

    @Override
    public final void onEvent(EventSource.Event key, EventSource source) {
        EventSource.Listener.handle(key);
    }
}

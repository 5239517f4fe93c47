/*
 * Builds a SessionImpl for a Session key when the cache asks for one. It takes the application
 * context and the EventSink from AppComponents, plus a SessionConfig made from that context and
 * the session.
 */
package core;

import android.content.Context;

final class SessionImplLazyMap extends LazyCache {
    private SessionImplLazyMap() {
    }

    /**
     * The marker is never read; this constructor only gives package code a way to reach the
     * private one.
     */
    SessionImplLazyMap(AccessMarker marker) {
        this();
    }

    @Override // core.LazyCache
    public final Object create(Object obj) {
        Session session = (Session) obj;
        AppComponents components = AppComponents.getInstance();
        // The session name passed on to SessionImpl is read from the same session used for the
        // config.
        SessionConfig config = new SessionConfig(AppComponents.getInstance().getContext(), session);
        String name = session.getName();
        Context context = components.getContext();
        EventSink eventSink = components.get(EventSink.class);
        return new SessionImpl(context, eventSink, config, name);
    }
}

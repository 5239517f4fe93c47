/*
 * Gives out SessionImpl instances through one shared SessionImplLazyMap that is created lazily.
 * Creation and lookup are serialized under the class lock.
 */
package core;

public final class SessionImplProvider {
    private static SessionImplLazyMap instance;

    public static SessionImpl get(Session session) {
        SessionImpl sessionImpl;
        synchronized (SessionImplProvider.class) {
            // The map is made on first use inside the lock, so only one map is ever built.
            if (instance == null) {
                instance = new SessionImplLazyMap(null);
            }
            sessionImpl = (SessionImpl) instance.get(session);
        }
        return sessionImpl;
    }

    // Every caller gets the shared "common" session; the name is not used.
    public static SessionImpl getShared(String name) {
        SessionImpl sessionImpl;
        synchronized (SessionImplProvider.class) {
            // get takes the same class lock again; Java monitors are reentrant, so this nesting
            // cannot deadlock.
            sessionImpl = get(Session.builder("common").build());
        }
        return sessionImpl;
    }
}

/*
 * Lazily created process-wide singleton with a static reset that clears SessionState.
 */
package app;

public final class Session {
    private static Session instance;

    /**
     * Only SessionState is cleared here; the cached Session instance is kept.
     */
    public static void reset() {
        SessionState.clear();
    }

    public static Session getInstance() {
        Session session;
        // Locking on the class object makes concurrent first calls share one instance.
        synchronized (Session.class) {
            if (instance == null) {
                instance = new Session();
            }
            session = instance;
        }
        return session;
    }

    private Session() {
    }
}

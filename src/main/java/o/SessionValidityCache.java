/*
 * Returns Client instances from a process-wide ClientCache that is created lazily and keyed by
 * ClientOptions. Both methods lock on the class. forKey builds options from its string and
 * re-enters forOptions, which is allowed because Java locks are reentrant.
 */
package o;

public final class SessionValidityCache {
    private static ClientCache instance = null;

    public static Client forKey(String str) {
        Client client;
        synchronized (SessionValidityCache.class) {
            client = forOptions(ClientOptions.builder(str).build());
        }
        return client;
    }

    public static Client forOptions(ClientOptions options) {
        Client client;
        synchronized (SessionValidityCache.class) {
            if (instance == null) {
                instance = new ClientCache(null);
            }
            client = (Client) instance.get(options);
        }
        return client;
    }
}

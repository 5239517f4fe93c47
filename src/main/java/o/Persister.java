/*
 * Serves a StoredState loaded by StoredStateLoader through a ValueSources.cached wrapper. The
 * static clear and isPersisted act only on the shared INSTANCE, not on other instances, and clear
 * always reports true.
 */
package o;

public final class Persister implements ValueSource {
    private static final Persister INSTANCE = new Persister();
    private final ValueSource delegate;

    public Persister() {
        ValueSource source = ValueSources.from(new StoredStateLoader());
        this.delegate = ValueSources.cached(source);
    }

    public static boolean clear() {
        INSTANCE.getConfig().clear();
        return true;
    }

    public static boolean isPersisted() {
        return INSTANCE.getConfig().exists();
    }

    @Override
    public final Object get() {
        return getConfig();
    }

    public final StoredState getConfig() {
        // Throws ClassCastException if the delegate yields something other than a StoredState.
        return (StoredState) this.delegate.get();
    }
}

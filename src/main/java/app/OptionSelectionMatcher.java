/*
 * Exposes one keyed entry as a lookup. Keys are compared by identity with the current source's
 * key, so an equal but distinct key object counts as absent, and the source can be replaced later.
 */
package app;

public final class OptionSelectionMatcher extends KeyedLookup {
    private KeyedEntry<?> source;

    public OptionSelectionMatcher(KeyedEntry<?> source) {
        super(null);
        this.source = source;
    }

    @Override
    public <T> T get(LookupKey<T> key) {
        // Any key but the source's own key object fails, so callers should check contains first.
        if (key != source.getKey()) {
            throw new IllegalStateException("Check failed.".toString());
        } else {
            return (T) source.getValue();
        }
    }

    @Override
    public boolean contains(LookupKey<?> key) {
        return key == source.getKey();
    }

    public final void setSource(KeyedEntry<?> source) {
        this.source = source;
    }
}

package domain;

/**
 * Stateless static entry points that hand out new list, set and map builders from their factories.
 */
public final class CollectionFactories {
    /**
     * Returns a {@link ListBuilder} obtained from {@link ListFactory}.
     */
    public static final <E> ListBuilder<E> newList() {
        return ListFactory.create();
    }

    /**
     * Returns a {@link SetBuilder} obtained from {@link SetFactory}.
     */
    public static final <E> SetBuilder<E> newSet() { return SetFactory.INSTANCE.create(); }

    /**
     * Returns a {@link MapBuilder} obtained from {@link MapFactory}.
     */
    public static final <K,V> MapBuilder<K,V> newMap() { return (MapBuilder<K,V>) MapFactory.INSTANCE.create(); }
}

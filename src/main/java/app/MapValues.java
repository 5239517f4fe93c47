package app;

import java.util.Iterator;

/**
 * Live values view over a NodeMap: contains, size and iteration read the delegate at call time, so
 * later map changes show through. Iteration walks the node returned by delegate.invoke().
 */
public final class MapValues<K, V> extends BaseCollection<V> implements ObservableCollection<V> {
    private final NodeMap<K, V> delegate;

    public MapValues(NodeMap<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean contains(Object element) {
        return this.delegate.containsValue(element);
    }

    @Override
    public Iterator<V> iterator() {
        return new MapValuesIterator<>(this.delegate.invoke());
    }

    @Override
    public int getSize() {
        return this.delegate.size();
    }
}

package app;

/**
 * Iterates a map's keys by passing the root node and eight fresh NodeKeysIterator instances to
 * MapBaseIterator.
 */
public final class MapKeysIterator<K, V> extends MapBaseIterator<K, V, K> {
    public MapKeysIterator(MapNode<K, V> node) {
        super(node, new NodeIterator[]{new NodeKeysIterator<>(), new NodeKeysIterator<>(), new NodeKeysIterator<>(), new NodeKeysIterator<>(), new NodeKeysIterator<>(), new NodeKeysIterator<>(), new NodeKeysIterator<>(), new NodeKeysIterator<>()});
    }
}

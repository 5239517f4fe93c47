package o;

/** Maps a key to a value (fillInStackTrace maps the empty string to its default). */
public interface putThread<K, V> {
    V write(K key);
}

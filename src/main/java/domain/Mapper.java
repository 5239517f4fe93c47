package domain;

import java.util.Iterator;

/** Maps values of one type to values of another. */
public interface Mapper<K, V> {

  V map(K from);

  Iterator<K> iterator();
}

/*
 * Iterates a flat array whose keys and values sit in adjacent slots, returning each key-value pair
 * as a map entry.
 */
package o;

import java.util.Map;

public final class EntryIterator<K, V> extends IndexedArrayIterator {
   @Override
   public Object next() {
      return this.nextEntry();
   }

   public Map.Entry<K, V> nextEntry() {
      this.advance();
      // After the position moves forward by two, the key is at position - 2 and the value at
      // position - 1.
      this.setPosition(this.position() + 2);
      Object key = this.elements()[this.position() - 2];
      Object value = this.elements()[this.position() - 1];
      return (Map.Entry) new SimpleEntry<>(key, value);
   }
}

/*
 * Presents an ArrayBackedMap's entries as an indexed collection read straight from the map's
 * array, so size and contents always reflect the current map.
 */
package domain;

import java.util.AbstractMap;
import java.util.Objects;

final class EntryList extends EntrySetBase {
   final ArrayBackedMap map;

   EntryList(ArrayBackedMap map) {
      super();
      this.map = map;
   }

   @Override
   public final Object get(int index) {
      // The index must lie in 0..size-1.
      Validation.checkIndex(index, ArrayBackedMap.size(this.map), "index");
      Object[] entries = ArrayBackedMap.keysAndValues(this.map);
      // keys and values alternate in the backing array
      index <<= 1;
      Object key = entries[index];
      Objects.requireNonNull(key);
      Object[] sameEntries = ArrayBackedMap.keysAndValues(this.map);
      Object value = sameEntries[index + 1];
      // A null key or value throws NullPointerException rather than producing an entry.
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final int size() {
      return ArrayBackedMap.size(this.map);
   }
}

/*
 * Iterates over the keys of a map whose values are collections by walking the map's entry
 * iterator. remove() also empties that key's values and lowers the running total held in
 * data.mapping by their count.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class provideTextMetaData implements Iterator {
   final Iterator iterator;
   final refreshData data;
   /**
    * Entry returned by the last next(). It is null before the first next() and after each
    * remove().
    */
   Map.Entry entry;

   provideTextMetaData(refreshData data, Iterator iterator) {
      this.iterator = iterator;
      this.data = data;
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final Object next() {
      this.entry = (Map.Entry)this.iterator.next();
      return this.entry.getKey();
   }

   @Override
   public final void remove() {
      boolean hasEntry;
      if (this.entry != null) {
         hasEntry = true;
      } else {
         hasEntry = false;
      }

      // hasEntry is false before any next() or right after a remove(), and is handed to
      // updateDatadefault.checkState with this message.
      updateDatadefault.checkState(hasEntry, "no calls to next() since the last call to remove()");
      // The values are taken before the entry is removed, so their count can still be subtracted
      // afterwards.
      Collection values = (Collection)this.entry.getValue();
      this.iterator.remove();
      saveMapping mapping = this.data.mapping;
      int size = saveMapping.totalSize(mapping);
      // Example: with a total of 10, removing a key that holds 3 values stores 7.
      saveMapping.read(mapping, size - values.size());
      // Emptying the collection means any other holder of it also sees no values.
      values.clear();
      this.entry = null;
   }
}

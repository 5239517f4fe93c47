/*
 * Exposes a map's values as a live Collection backed by that map, so size, emptiness, membership
 * and clearing delegate directly and any removal changes the map. Iteration runs over the entry
 * set through EntryValueIterator. Each removal method first tries AbstractCollection's
 * iterator-based path and, on UnsupportedOperationException, falls back to removing entries by
 * key.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class MapValuesView extends AbstractCollection {
   final Map map;

   MapValuesView(Map map) {
      this.map = map;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean contains(Object value) {
      return this.map.containsValue(value);
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      Iterator iterator = this.map.entrySet().iterator();
      return new EntryValueIterator(iterator);
   }

   @Override
   public final boolean remove(Object value) {
      boolean remove;
      try {
         // AbstractCollection.remove scans iterator() and removes only the first match, so with
         // duplicate values such as {a=1, b=1} one entry survives.
         remove = super.remove(value);
      } catch (UnsupportedOperationException e) {
         // Fall back to removing the first entry whose value matches.
         Iterator iterator = this.map.entrySet().iterator();
         Map.Entry entry;
         do {
            if (!iterator.hasNext()) {
               return false;
            }
            entry = (Map.Entry) iterator.next();
         } while (!com.google.common.base.Objects.equal(value, entry.getValue()));
         // Removing by key only after the loop has stopped means the entry-set iterator is never
         // used after the map changes.
         this.map.remove(entry.getKey());
         remove = true;
      }
      return remove;
   }

   @Override
   public final boolean removeAll(Collection collection) {
      // Throws NullPointerException up front for a null collection, before either path runs.
      collection.getClass();
      boolean removeAll;
      try {
         removeAll = super.removeAll(collection);
      } catch (UnsupportedOperationException e) {
         // Matching keys are gathered first and removed in one keySet call, since changing the map
         // inside the entry loop could break that iteration.
         Set set = new HashSet<>();
         for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            if (collection.contains(entry.getValue())) {
               set.add(entry.getKey());
            }
         }
         removeAll = this.map.keySet().removeAll(set);
      }
      return removeAll;
   }

   @Override
   public final boolean retainAll(Collection collection) {
      collection.getClass();
      boolean retainAll;
      try {
         retainAll = super.retainAll(collection);
      } catch (UnsupportedOperationException e) {
         Set set = new HashSet<>();
         for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            if (collection.contains(entry.getValue())) {
               set.add(entry.getKey());
            }
         }
         // Retaining only the keys whose values appear in the collection drops every other entry;
         // the result is true only if something was removed.
         retainAll = this.map.keySet().retainAll(set);
      }
      return retainAll;
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}

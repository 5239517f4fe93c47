package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class MapEntrySetView extends AbstractSet {
   final ComparableKeyMap backingMap;

   MapEntrySetView(ComparableKeyMap backingMap, AccessMarker marker) {
      this.backingMap = backingMap;
   }

   @Override
   public final boolean add(Object value) {
      Map.Entry entry = (Map.Entry)value;
      if (!this.contains(entry)) {
         this.backingMap.write((Comparable)entry.getKey(), entry.getValue());
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void clear() {
      this.backingMap.clear();
   }

   @Override
   public final boolean contains(Object value) {
      Map.Entry entry = (Map.Entry)value;
      Object stored = this.backingMap.get(entry.getKey());
      Object expected = entry.getValue();
      boolean found = true;
      if (stored != expected) {
         if (stored != null) {
            found = stored.equals(expected);
         } else {
            found = false;
         }
      }

      return found;
   }

   @Override
   public final Iterator iterator() {
      return new MapEntryIterator(this.backingMap, null);
   }

   @Override
   public final boolean remove(Object value) {
      Map.Entry entry = (Map.Entry)value;
      if (this.contains(entry)) {
         this.backingMap.remove(entry.getKey());
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int size() {
      return this.backingMap.size();
   }
}

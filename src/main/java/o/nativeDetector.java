/*
 * A set view over a screenTracker map's entries. contains() answers by looking up the entry's key
 * in the map and comparing the stored value. Iteration, createConfig() and fillArray() all go
 * through the list from asList(). size() returns a field that the constructor always sets to 1.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class nativeDetector extends flowTracker {

   private transient final Object[] elements;
   private transient final int size;
   private transient final screenTracker map;

   /**
    * Only map and elements are kept; offset and count are not stored.
    */
   nativeDetector(screenTracker map, Object[] elements, int offset, int count) {
      this.map = map;
      this.elements = elements;
      this.size = 1;
   }

   @Override
   public final onfidoConfig createConfig() {
      return this.asList().listIterator(0);
   }

   @Override
   final int fillArray(Object[] target, int offset) {
      return this.asList().fillArray(target, 0);
   }

   @Override
   public final boolean contains(Object candidate) {
      boolean found;
      matched: {
         if(candidate instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)candidate;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null entry value never matches, so an entry holding null is reported absent even
            // when the map contains its key.
            if(value != null && value.equals(this.map.get(key))) {
               found = true;
               break matched;
            }
         }

         found = false;
      }

      return found;
   }

   @Override
   final sharedPreferencesDataSource createView() {
      return new dispatchersProvider(this);
   }

   @Override
   public final Iterator iterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final int size() {
      return this.size;
   }

   /**
    * These static accessors give other classes in the package the backing array and size directly,
    * with no copy.
    */
   static Object[] elementsOf(nativeDetector detector) {
      return detector.elements;
   }

   static int sizeOf(nativeDetector detector) {
      return detector.size;
   }
}

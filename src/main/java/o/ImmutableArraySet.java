/*
 * An immutable set that keeps its elements twice: in the elements array, in order, for iteration
 * and copying, and in an open-addressed hashTable for contains. The hash code is worked out in
 * advance and returned as is, which is why hasFastHashCode reports true. EMPTY uses one
 * zero-length array for both roles, so contains on it returns false at once.
 */
package o;

import java.util.Iterator;

final class ImmutableArraySet extends AbstractCollectionBase {
   static final ImmutableArraySet EMPTY;
   private static final Object[] EMPTY_ARRAY = new Object[0];
   final transient Object[] elements;
   private final transient int hash;
   final transient Object[] hashTable;
   private final transient int mask;
   private final transient int size;

   static {
      EMPTY = new ImmutableArraySet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
   }

   ImmutableArraySet(Object[] elements, int hash, Object[] hashTable, int mask, int size) {
      this.elements = elements;
      this.hash = hash;
      this.hashTable = hashTable;
      this.mask = mask;
      this.size = size;
   }

   @Override
   public final IteratorAdapter iteratorAdapter() {
      return this.invoke().iteratorAt(0);
   }

   @Override
   final FixedArrayList createList() {
      return FixedArrayList.write(this.elements, this.size);
   }

   @Override
   final boolean hasFastHashCode() {
      return true;
   }

   @Override
   final Object[] internalArray() {
      return this.elements;
   }

   @Override
   final int internalArrayStart() {
      return 0;
   }

   @Override
   final int copyInto(Object[] target, int offset) {
      // Copies the first size elements and returns the next free index, e.g. offset 2 with size 3
      // returns 5.
      System.arraycopy(this.elements, 0, target, offset, this.size);
      return offset + this.size;
   }

   @Override
   public final boolean contains(Object element) {
      // Null is never a member, so it is rejected before hashCode is called.
      if (element != null) {
         Object[] table = this.hashTable;
         if (table.length != 0) {
            int index = HashMixer.mix(element.hashCode());

            // open addressing: probe consecutive slots until an empty one is found
            while(true) {
               // Masking wraps the probe past the end: with mask 7 and a mixed hash of 13 the
               // slots tried are 5, 6, 7 and then 0. The loop ends only on a match or an empty
               // slot, so the table must always keep at least one null slot.
               int slot = index & this.mask;
               Object candidate = table[slot];
               if (candidate == null) {
                  return false;
               }

               if (candidate.equals(element)) {
                  return true;
               }

               index = slot + 1;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final Iterator iterator() {
      return this.invoke().iteratorAt(0);
   }

   @Override
   final int read() {
      return this.size;
   }

   @Override
   public final int size() {
      return this.size;
   }
}

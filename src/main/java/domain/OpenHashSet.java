/*
 * Open-addressing hash set with linear probing over a power-of-two array: add and remove hash the
 * key, mask it to a home slot and step forward until they find an empty slot or an equal key. The
 * array doubles once size reaches three quarters of capacity. Removal shifts later chain entries
 * back, so no tombstones are needed. toArray returns the backing array itself, null gaps included.
 */
package domain;

import io.reactivex.internal.util.Pow2;

public final class OpenHashSet<T> {
   T[] keys;
   int mask;
   int size;
   final float loadFactor;
   int threshold;

   public OpenHashSet() {
      this((byte) 0);
   }

   /**
    * Starts with 16 slots, mask 15 and threshold 12, so the 12th distinct add triggers growth to
    * 32.
    */
   public OpenHashSet(byte ignored) {
      this.loadFactor = 0.75F;
      int c = Pow2.roundToPowerOfTwo(16);
      this.mask = c - 1;
      this.threshold = (int)(c * 0.75F);
      this.keys = (T[]) new Object[c];
   }

   public boolean add(T e) {
      T[] a = this.keys;
      int m = this.mask;
      // A null element throws here because hashCode is called on it.
      int pos = hash(e.hashCode()) & m;

      T curr;
      do {
         curr = a[pos];
         if (curr == null) {
            a[pos] = e;
            if (++this.size >= this.threshold) {
               this.rehash();
            }

            return true;
         }

         if (curr.equals(e)) {
            return false;
         }

         // The loop is unrolled, so each pass checks two consecutive slots and wraps through the
         // mask.
         ++pos;
         pos &= m;
         curr = a[pos];
         if (curr == null) {
            a[pos] = e;
            if (++this.size >= this.threshold) {
               this.rehash();
            }

            return true;
         }
      } while(!curr.equals(e));

      return false;
   }

   public boolean remove(T e) {
      T[] a = this.keys;
      int m = this.mask;
      int pos = hash(e.hashCode()) & m;

      T curr;
      do {
         curr = a[pos];
         if (curr == null) {
            return false;
         }

         if (curr.equals(e)) {
            return this.shiftKeys(pos, a, m);
         }

         ++pos;
         pos &= m;
         curr = a[pos];
         if (curr == null) {
            return false;
         }
      } while(!curr.equals(e));

      return this.shiftKeys(pos, a, m);
   }

   // Closes the gap of a removed key by moving later keys of its probe chain back.
   boolean shiftKeys(int posRemoved, T[] a, int m) {
      --this.size;

      while(true) {
         int pos = posRemoved + 1;

         while(true) {
            pos &= m;
            T curr = a[pos];
            if (curr == null) {
               a[posRemoved] = null;
               return true;
            }

            int slot = hash(curr.hashCode()) & m;
            // The entry at pos may fill the gap only if its home slot is not cyclically within
            // (posRemoved, pos]. The second branch covers a chain that wrapped past the array end:
            // with mask 15 and a gap at 14, an entry at 1 with home 13 moves to 14, while one with
            // home 15 stays.
            if (posRemoved <= pos ? posRemoved >= slot || slot > pos : posRemoved >= slot && slot > pos) {
               a[posRemoved] = curr;
               posRemoved = pos;
               break;
            }

            ++pos;
         }
      }
   }

   void rehash() {
      T[] a = this.keys;
      int n = a.length;
      int newCap = n << 1;
      int m = newCap - 1;
      T[] b = (T[])(new Object[newCap]);

      // Walks the old array from the end and places exactly size entries, then stops; each entry
      // is reinserted by linear probing under the new mask.
      for(int i = this.size; i != 0; --i) {
         T k;
         do {
            --n;
            k = a[n];
         } while(k == null);

         int pos = hash(k.hashCode()) & m;
         if (b[pos] != null) {
            do {
               ++pos;
               pos &= m;
            } while(b[pos] != null);
         }

         b[pos] = a[n];
      }

      this.mask = m;
      this.threshold = (int)(newCap * this.loadFactor);
      this.keys = b;
   }

   public Object[] toArray() {
      return this.keys;
   }

   // Spreads the hash bits using the golden-ratio multiplier.
   static int hash(int x) {
      // The xor folds the high bits into the low ones, because the mask keeps only the low bits.
      int h = x * -1640531527;
      return h ^ h >>> 16;
   }
}

/*
 * Keeps bitmaps in a memory cache bounded by total byte size, with each entry weighed by the byte
 * count measured when it was stored. Any entry the bounded cache lets go of, and any bitmap too
 * large to fit at all, is passed to the bitmap handler instead of being dropped. Lookups return
 * the bitmap with its extras, and a numeric level passed to read(int) either trims the cache or
 * halves it.
 */
package o;

import app.pago.rca.domain.models.LeasingEntityModel;

import android.graphics.Bitmap;

import java.util.Map;

public final class FormFieldError implements LeasingEntityModel {

   private final BitmapHandler bitmapHandler;

   /**
    * Weighs entries by CachedBitmap.getByteSize, so its size and maxSize count bytes, not entries.
    */
   private final BoundedCache weigher;

   public FormFieldError(int maxSize, BitmapHandler bitmapHandler) {
      this.bitmapHandler = bitmapHandler;
      this.weigher = new BoundedCache(maxSize) {
         @Override
         public int sizeOf(Object key, Object value) {
            return getWeight((CachedBitmap) value);
         }

         // Called with the outgoing value when an entry leaves; newValue is not used, so the
         // handler receives the bitmap being replaced or evicted.
         @Override
         public void read(boolean evicted, Object key, Object oldValue, Object newValue) {
            putBitmap((BitmapMemoryCache.Key) key, (CachedBitmap) oldValue);
         }

         protected int getWeight(CachedBitmap cachedBitmap) {
            return cachedBitmap.getByteSize();
         }

         // Hands every entry that leaves this cache over to the bitmap handler.
         protected void putBitmap(BitmapMemoryCache.Key key, CachedBitmap cachedBitmap) {
            FormFieldError.this.bitmapHandler.store(key, cachedBitmap.getBitmap(), cachedBitmap.getExtras(), cachedBitmap.getByteSize());
         }
      };
   }

   public int currentSize() {
      return this.weigher.size();
   }

   public int maxSize() {
      return this.weigher.maxSize();
   }

   @Override
   public BitmapMemoryCache.Value write(BitmapMemoryCache.Key key) {
      // Returns null on a miss; on a hit a fresh Value wraps the cached bitmap and its extras.
      CachedBitmap cached = (CachedBitmap) this.weigher.get(key);
      return cached != null
         ? new BitmapMemoryCache.Value(cached.getBitmap(), cached.getExtras())
         : null;
   }

   @Override
   public void put(BitmapMemoryCache.Key key, Bitmap bitmap, Map<String, ?> map) {
      // Measured once here and kept with the entry, so the entry's weight stays fixed while it is
      // cached.
      int bitmapByteSize = BitmapUtils.getBitmapByteSize(bitmap);
      // A bitmap larger than the whole budget could never fit, so any older entry under the key is
      // dropped and the new bitmap goes straight to the handler; with maxSize 4096, a 5000-byte
      // bitmap takes the else branch.
      if (bitmapByteSize <= this.maxSize()) {
         this.weigher.write(key, new CachedBitmap(bitmap, map, bitmapByteSize));
      } else {
         this.weigher.remove(key);
         this.bitmapHandler.store(key, bitmap, map, bitmapByteSize);
      }
   }

   @Override
   public boolean read(BitmapMemoryCache.Key key) {
      // True only if an entry existed under the key.
      return this.weigher.remove(key) != null;
   }

   public void trimToSize() {
      this.weigher.write();
   }

   @Override
   public void read(int n) {
      // Levels 40 and above trim the cache, levels 10 through 19 halve its current byte size (8000
      // becomes 4000 by integer division), and every other level leaves it untouched.
      if (n >= 40) {
         this.trimToSize();
      } else if (10 <= n) {
         if (n < 20) {
            this.weigher.shrinkTo(this.currentSize() / 2);
         }
      }
   }

   /**
    * Immutable record of a cached bitmap, its extras map and its byte size.
    */
   static final class CachedBitmap {

      private final Bitmap bitmap;
      private final Map<String, Object> extras;
      private final int byteSize;

      public CachedBitmap(Bitmap bitmap, Map<String, ?> extras, int byteSize) {
         this.bitmap = bitmap;
         this.extras = (Map<String, Object>) extras;
         this.byteSize = byteSize;
      }

      public final int getByteSize() {
         return byteSize;
      }

      public final Map<String, Object> getExtras() {
         return extras;
      }

      public final Bitmap getBitmap() {
         return bitmap;
      }
   }
}

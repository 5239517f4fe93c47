/*
 * Looks up ProviderEntry values in one lazily created ProviderCache, guarded by the ProviderLookup
 * class lock. The String overload builds a ProviderKey and calls the other overload, re-entering
 * the same lock.
 */
package o;

public final class ProviderLookup {
   private static ProviderCache cache;

   public static ProviderEntry lookup(String key) {
      ProviderEntry entry;
      synchronized(ProviderLookup.class) {
         entry = lookup(ProviderKey.builder(key).build());
      }

      return entry;
   }

   public static ProviderEntry lookup(ProviderKey key) {
      ProviderEntry entry;
      synchronized(ProviderLookup.class) {
         // Created inside the lock, so concurrent first lookups make only one cache.
         if(cache == null) {
            cache = new ProviderCache(null);
         }

         entry = (ProviderEntry)cache.get(key);
      }

      return entry;
   }
}

/*
 * Caches one integer result per client key and asks a FallbackResolver only on a miss. resolve
 * returns 0 for clients whose BackEventCompat() is false. Otherwise it checks the cache and treats
 * a cached 0 at any higher key as an answer of 0. Each computed result is then stored for later
 * calls, and clearCache forgets every entry.
 */
package o;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class InputFilterCache {
   private final SparseIntArray cache = new SparseIntArray();
   private FallbackResolver provider;

   public InputFilterCache() {
      // Uses DefaultResolver.getDefault() as the resolver.
      this(DefaultResolver.getDefault());
   }

   public final void clearCache() {
      this.cache.clear();
   }

   @ResultIgnorabilityUnspecified
   public final int resolve(Context context, RcaSummaryViewModelgetPolicyPDF1.viewModelsdefault client) {
      setImeAction.IconCompatParcelizer(context);
      setImeAction.IconCompatParcelizer(client);
      if (client.BackEventCompat()) {
         int key = client.ActivityViewModelLazyKt();
         int result = this.getCached(context, key);
         // -1 is getCached's miss marker, so a resolver result of -1 is stored but still counts as
         // a miss on the next call.
         if (result == -1) {
            boolean found = false;

            boolean known;
            // Example: with key 30 cached as 0, a request for key 25 yields 0 without calling the
            // resolver.
            for(int index = 0; index < this.cache.size(); ++index) {
               int otherKey = this.cache.keyAt(index);
               // A stored 0 for a higher key also answers this key
               if (otherKey > key && this.cache.get(otherKey) == 0) {
                  found = true;
                  break;
               }
            }

            if (found) {
               result = 0;
               known = true;
            } else {
               known = false;
            }

            if (!known) {
               result = this.provider.resolve(context, key);
            }

            // Both inferred and resolved values are stored, and a stored 0 then also answers every
            // lower key.
            this.cache.put(key, result);
         }

         return result;
      } else {
         return 0;
      }
   }

   public final int getCached(Context context, int key) {
      return this.cache.get(key, -1);
   }

   public InputFilterCache(FallbackResolver provider) {
      setImeAction.IconCompatParcelizer(provider);
      this.provider = provider;
   }
}

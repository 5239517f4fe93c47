package o;

import android.text.style.URLSpan;

import java.util.Map;
import java.util.WeakHashMap;

public final class RecyclerViewOnScrollListener {
   /**
    * Weak keys let an item and its cached span be collected once the item is unreachable
    * elsewhere.
    */
   private final WeakHashMap<ViewModelProviderGetKt, URLSpan> spanCache = new WeakHashMap<>();

   public final URLSpan getSpan(ViewModelProviderGetKt urlItem) {
      Map<ViewModelProviderGetKt, URLSpan> cache = this.spanCache;
      URLSpan cached = cache.get(urlItem);
      URLSpan span = cached;
      // The first lookup creates and caches the span; later lookups for an equal item return that
      // same instance.
      if(cached == null) {
         URLSpan created = new URLSpan(urlItem.getUrl());
         cache.put(urlItem, created);
         span = created;
      }

      return span;
   }
}

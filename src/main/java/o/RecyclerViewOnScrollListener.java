/*
 * Caches one URLSpan per UrlAnnotation in a WeakHashMap, so repeated lookups reuse the span and
 * entries drop once the annotation is unreachable.
 */
package o;

import android.text.style.URLSpan;

import androidx.compose.ui.text.UrlAnnotation;

import java.util.Map;
import java.util.WeakHashMap;

public final class RecyclerViewOnScrollListener {
   private final WeakHashMap<UrlAnnotation, URLSpan> spanCache = new WeakHashMap<>();

   /**
    * Keys match by equals and hashCode, so equal annotations share one span built from the first
    * one's URL.
    */
   public final URLSpan getSpan(UrlAnnotation urlItem) {
      Map<UrlAnnotation, URLSpan> cache = this.spanCache;
      URLSpan cached = cache.get(urlItem);
      URLSpan span = cached;
      if(cached == null) {
         URLSpan created = new URLSpan(urlItem.getUrl());
         cache.put(urlItem, created);
         span = created;
      }

      return span;
   }
}

/*
 * Stateless singleton that maps each entry of a TextLocaleList through
 * RecyclerViewLayoutManagerProperties.toLocale into a platform LocaleList, then either wraps that
 * list in a LocaleSpan or applies it to a TextLocaleTarget. Both methods keep the entries' order.
 */
package o;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class RecyclerViewAdapterDataObserver {
   public static final RecyclerViewAdapterDataObserver INSTANCE = new RecyclerViewAdapterDataObserver();

   private RecyclerViewAdapterDataObserver() {
   }

   public final Object toLocaleSpan(TextLocaleList localeList) {
      // The cast assumes the TextLocaleList is Iterable at runtime; if not, a ClassCastException
      // is thrown here.
      Iterable<RecyclerViewAdapter> items = (Iterable) localeList;
      // collectionSizeOrDefault presizes the list with the real size when items is a Collection,
      // else with 10.
      ArrayList<Locale> locales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (RecyclerViewAdapter item : items) {
         locales.add(RecyclerViewLayoutManagerProperties.toLocale(item));
      }
      Locale[] array = locales.toArray(new Locale[0]);
      // LocaleList rejects null entries with NullPointerException and duplicate locales with
      // IllegalArgumentException; an empty input gives an empty LocaleList.
      LocaleList list = new LocaleList(Arrays.copyOf(array, array.length));
      return new LocaleSpan(list);
   }

   public final void applyLocales(TextLocaleTarget target, TextLocaleList localeList) {
      Iterable<RecyclerViewAdapter> items = (Iterable) localeList;
      ArrayList<Locale> locales = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (RecyclerViewAdapter item : items) {
         locales.add(RecyclerViewLayoutManagerProperties.toLocale(item));
      }
      Locale[] array = locales.toArray(new Locale[0]);
      Locale[] copy = Arrays.copyOf(array, array.length);
      target.setTextLocales(new LocaleList(copy));
   }
}

/*
 * Combines two locale lists into one, keeping first-seen order and dropping nulls and repeats.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

final class LocaleMerger {

  // An empty result is returned whenever the primary list is null or empty.
  static androidx.core.os.LocaleListCompat merge(
      androidx.core.os.LocaleListCompat primaryLocale, androidx.core.os.LocaleListCompat secondaryLocale) {
    return primaryLocale == null || primaryLocale.isEmpty() ? androidx.core.os.LocaleListCompat.getEmptyLocaleList() :
        mergeLocales(primaryLocale, secondaryLocale);
  }

  private static androidx.core.os.LocaleListCompat mergeLocales(
      androidx.core.os.LocaleListCompat primaryLocale, androidx.core.os.LocaleListCompat secondaryLocale) {
    // A LinkedHashSet keeps the first occurrence, so primary [en, fr] and secondary [fr, de] give
    // [en, fr, de].
    Set<Locale> locales = new LinkedHashSet<>();
    // One index runs over both lists: below the primary size it reads primary, beyond that it
    // reads secondary shifted by that size.
    for (int i = 0; i < primaryLocale.size() + secondaryLocale.size(); i++) {
      Locale locale;
      if (i < primaryLocale.size()) {
        locale = primaryLocale.get(i);
      } else {
        locale = secondaryLocale.get(i - primaryLocale.size());
      }

      if (locale != null) {
        locales.add(locale);
      }
    }
    return androidx.core.os.LocaleListCompat.create(locales.toArray(new Locale[locales.size()]));
  }
}

package ro.fenbeto.enrollment.viewmodel.salaryporting

import java.text.DateFormatSymbols
import java.util.Locale
import common.AppComponent
import common.LocaleConverter

/**
 * Matching ignores case; an unmatched name is returned lowercased with its first letter
 * capitalised, e.g. "FOO" becomes "Foo".
 */
public fun mapRecurrenceWeekDayToLocaleSpecific(weekDay: String): String {
    val dfs = java.text.DateFormatSymbols(java.util.Locale.ENGLISH)
    // Find the English weekday's index, then read the same index from the app language's weekdays
    for ((english, test) in dfs.weekdays.withIndex()) {
        if (weekDay.uppercase(Locale.ROOT) != test!!.uppercase(Locale.ROOT)) {
            continue
        }
        // Both weekday arrays share Calendar indices, so the English position selects the same
        // day.
        val x = DateFormatSymbols(
            LocaleConverter.Companion.toLocale(AppComponent.instance.languageSettings().currentLanguage())
        )
        val ret =
            x.weekdays.get(english)
        // Weekday names may start lowercase in some locales.
        return ret.replaceFirstChar {
            it.uppercase(Locale.ROOT)
        }
    }
    return weekDay.lowercase(Locale.ROOT).replaceFirstChar {
        it.uppercase(Locale.ROOT)
    }
}

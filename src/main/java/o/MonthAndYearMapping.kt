/*
 * Converts a localized month name and a year into a numeric MonthAndYear by matching the name
 * against the current app language's month names.
 */
package o

import java.text.DateFormatSymbols
import ro.fenbeto.commons.CommonApp

public fun toMonthAndYear(period: MonthNameAndYear): MonthAndYear {
    val localeResolver = LocaleResolver.Companion
    val currentLocale = CommonApp.Companion.instance().languageCode()

    val monthNames =
        DateFormatSymbols(localeResolver.toLocale(currentLocale)).getMonths()
    val month = period.monthName

    val index = monthNames.indexOf(month)

    // indexOf is 0-based, so January maps to 1; a name not found gives month 0.
    return MonthAndYear(index + 1, period.year)
}

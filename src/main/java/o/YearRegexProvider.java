/*
 * Builds the tail of a regular expression from the last two digits of the current calendar year.
 */
package o;

import java.util.Calendar;

public final class YearRegexProvider {
    public static final YearRegexProvider INSTANCE = new YearRegexProvider();

    private YearRegexProvider() {
    }

    public final String yearRegex() {
        StringBuilder sb = new StringBuilder("");
        // The year is read on every call, so the result follows the current year in the default
        // time zone.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        char yearChar = kotlin.text.StringsKt.last((CharSequence) year);
        char trimmedChar = kotlin.text.StringsKt.last((CharSequence) kotlin.text.StringsKt.dropLast(year, 1));
        // Year 2024 gives yearChar '4', trimmedChar '2' and previousChar '1', so the method
        // returns "12][0-4])$".
        char previousChar = (char) (kotlin.text.StringsKt.last((CharSequence) kotlin.text.StringsKt.dropLast(year, 1)) - 1);
        sb.append(String.valueOf(previousChar));
        sb.append(String.valueOf(trimmedChar));
        sb.append("][0-");
        sb.append(String.valueOf(yearChar));
        sb.append("])$");
        return sb.toString();
    }
}

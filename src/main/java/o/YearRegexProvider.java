package o;

import java.util.Calendar;

public final class YearRegexProvider {
    public static final YearRegexProvider INSTANCE = new YearRegexProvider();

    private YearRegexProvider() {
    }

    public final String yearRegex() {
        StringBuilder sb = new StringBuilder("");
        String year = String.valueOf(Calendar.getInstance().get(1));
        char yearChar = getMaxSize.viewModelsdefault((CharSequence) year);
        char trimmedChar = getMaxSize.viewModelsdefault((CharSequence) getMaxSize.BackEventCompat(year));
        char previousChar = (char) (getMaxSize.viewModelsdefault((CharSequence) getMaxSize.BackEventCompat(year)) - 1);
        sb.append(String.valueOf(previousChar));
        sb.append(String.valueOf(trimmedChar));
        sb.append("][0-");
        sb.append(String.valueOf(yearChar));
        sb.append("])$");
        return sb.toString();
    }
}

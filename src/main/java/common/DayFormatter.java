package common;

import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Shows picker values with at least two digits, so day 5 reads "05".
 */
final class DayFormatter implements NumberPicker.Formatter {
    @Override
    public String format(int value) {
        return String.format(Locale.getDefault(), "%02d", value);
    }
}

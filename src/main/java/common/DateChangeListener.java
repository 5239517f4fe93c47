package common;

/**
 * Told of each date a DatePickerView settles on. The month is 0-based, as in Calendar.MONTH.
 */
public interface DateChangeListener {
    void onDateChanged(int year, int monthOfYear, int dayOfMonth);
}

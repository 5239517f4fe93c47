package domain;

import java.util.Calendar;

/**
 * The owner of the date pickers that {@link DateSetListener} serves: it receives the picked date, the calendar the
 * picker was opened on and the key of the field that asked for it (month zero-based, as DatePickerDialog gives it).
 */
public interface DatePickerHandler {
    void onDatePicked(Calendar calendar, String key, int year, int month, int day);

    static void onDatePicked(Calendar calendar, DatePickerHandler handler, String key, int year, int month, int day) {
        handler.onDatePicked(calendar, key, year, month, day);
    }
}

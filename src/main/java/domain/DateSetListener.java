/*
 * Date-picker callback that hands the picked year, month and day, together with the calendar,
 * handler and key captured at construction, to the static DatePickerHandler.onDatePicked. The
 * month arrives zero-based, as DatePicker reports it.
 */
package domain;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final DatePickerHandler handler;
    public final String key;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        DatePickerHandler.onDatePicked(calendar, handler, key, year, month, day);
    }

    public DateSetListener(Calendar calendar, DatePickerHandler handler, String key) {
        this.calendar = calendar;
        this.handler = handler;
        this.key = key;
    }
}

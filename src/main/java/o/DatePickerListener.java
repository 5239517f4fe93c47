/*
 * Forwards the date a DatePickerDialog reports to the static DatePickerField.read, along with the
 * Calendar, field and Function1 captured at construction, so one listener instance carries all the
 * context that handler needs.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final DatePickerField callback;
    public final kotlin.jvm.functions.Function1 dateCallback;

    public DatePickerListener(Calendar calendar, DatePickerField callback,
                                kotlin.jvm.functions.Function1 dateCallback) {
        this.calendar = calendar;
        this.callback = callback;
        this.dateCallback = dateCallback;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        DatePickerField callbackHandle = this.callback;
        // The month arrives zero-based, as DatePicker reports it, and is passed on unchanged.
        DatePickerField.read(this.calendar, callbackHandle, dateCallback, year, month, day);
    }
}

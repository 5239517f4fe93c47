/*
 * Forwards a date chosen in a picker dialog, together with a stored calendar and owner, to the
 * owner's static onDateSelected handler.
 */
package app;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final DatePickerOwner sdk;

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        // The month arrives zero-based, as DatePicker reports it, and is passed on unchanged.
        DatePickerOwner.onDateSelected(this.calendar, this.sdk, year, month, day);
    }

    public DatePickerListener(Calendar calendar, DatePickerOwner promoCodeData) {
        this.calendar = calendar;
        this.sdk = promoCodeData;
    }
}

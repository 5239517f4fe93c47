/*
 * Time-set listener that passes the chosen hour and minute, together with the Calendar and
 * Function1 callback captured at construction, to DateTimePickers.onTimePicked, which decides what
 * happens with them.
 */
package o;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final Function1 callback;

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        DateTimePickers.onTimePicked(this.calendar, this.callback, hourOfDay, minute);
    }

    public TimePickerListener(Calendar calendar, Function1 callback) {
        this.calendar = calendar;
        this.callback = callback;
    }
}

package o;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class DateTimePickers {
    private DateTimePickers() {
    }

    /** Sets the picked hour and minute on the calendar and hands the calendar to the callback. */
    public static void onTimePicked(Calendar calendar, Function1 callback, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        callback.invoke(calendar);
    }
}

package app;

import java.util.Calendar;

/** The owner of a date picker: {@link DatePickerListener} passes it the picked date with the calendar it was opened on. */
public interface DatePickerOwner {
    void onDateSelected(Calendar calendar, int year, int month, int day);

    static void onDateSelected(Calendar calendar, DatePickerOwner owner, int year, int month, int day) {
        owner.onDateSelected(calendar, year, month, day);
    }
}

/*
 * Collects date-picker settings through chained setters and turns them into a DatePickerConfig
 * once build() has checked them; each setter returns the builder so calls chain in any order.
 */
package o;

import android.content.Context;

import java.util.Calendar;
import java.util.GregorianCalendar;

import ro.fenbeto.pay.R;

public final class DatePickerBuilder {
    private Context context;
    private boolean enabled;
    private boolean highlighted;
    private String tag;
    private int themeRes;
    private int styleRes;
    private DatePickerConfig.Theme theme;
    private Calendar defaultDate;
    private Calendar minDate;
    private Calendar maxDate;
    private DatePickerConfig.Callback callback;

    /**
     * Until changed, the picker opens on 1 January 1980 within a range from 1 January 1900 to 1
     * January 2100.
     */
    public DatePickerBuilder() {
        this.enabled = true;
        this.highlighted = true;
        this.tag = "";
        this.themeRes = 0;
        this.styleRes = 0;
        this.defaultDate = new GregorianCalendar(1980, 0, 1);
        this.minDate = new GregorianCalendar(1900, 0, 1);
        this.maxDate = new GregorianCalendar(2100, 0, 1);
    }

    /**
     * Month is zero-based as in GregorianCalendar, so defaultDate(1995, 5, 20) means 20 June 1995.
     */
    public DatePickerBuilder defaultDate(int year, int month, int day) {
        this.defaultDate = new GregorianCalendar(year, month, day);
        return this;
    }

    public DatePickerBuilder minDate(int year, int month, int day) {
        this.minDate = new GregorianCalendar(year, month, day);
        return this;
    }

    public DatePickerBuilder maxDate(int year, int month, int day) {
        this.maxDate = new GregorianCalendar(year, month, day);
        return this;
    }

    public DatePickerConfig build() {
        // Context is checked before the range, so a builder missing both reports only the context.
        if (this.context == null) {
            throw new IllegalArgumentException("Context must not be null");
        } else if (this.maxDate.getTime().getTime() <= this.minDate.getTime().getTime()) {
            // Comparison is in epoch milliseconds, so equal bounds fail too: min and max both
            // (2020, 0, 1) give 0 <= 0 and throw.
            throw new IllegalArgumentException("Max date is not after Min date");
        }
        return new DatePickerConfig(this.context, themeRes, styleRes, callback, theme,
                defaultDate, minDate, maxDate, enabled, highlighted, tag);
    }

    public DatePickerBuilder highlight() {
        this.highlighted = true;
        return this;
    }

    public DatePickerBuilder styleRes(int styleRes) {
        this.styleRes = R.style.SpinnerTheme;
        return this;
    }

    public DatePickerBuilder themeRes(int themeRes) {
        this.themeRes = R.style.DatePickerTheme;
        return this;
    }

    public DatePickerBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public DatePickerBuilder callback(DatePickerConfig.Callback callback) {
        this.callback = callback;
        return this;
    }
}

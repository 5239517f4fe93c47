/*
 * Shows a date as three NumberPicker wheels for day, month and year, placed in the order the
 * default locale's date pattern gives. The selected date lives in currentDate, and every change
 * goes through setDateClamped so it stays between minDate and maxDate. updatePickers then rebuilds
 * each wheel's range, labels and value from those three calendars, and notifyDateChanged sends an
 * accessibility event and calls the listener. setLocale creates the calendars, so it must run
 * before anything else touches them; the constructor calls it first. DatePickerSavedState carries
 * the three dates as milliseconds, plus the showDay flag, across view recreation.
 */
package common;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import ro.fenbeto.pay.R;

public class DatePickerView extends FrameLayout {
    private LinearLayout container;

    private NumberPicker dayPicker;
    private NumberPicker monthPicker;
    private NumberPicker yearPicker;

    private EditText dayInput;
    private EditText monthInput;
    private EditText yearInput;

    private Context context;

    private DateChangeListener listener;

    /**
     * Scratch calendar for arithmetic and comparisons, so currentDate is written only once a
     * result has been clamped; the wheel listener, setMinDate and setMaxDate all reuse it.
     */
    private Calendar tempCalendar;
    /**
     * Inclusive bounds. Both start at the moment setLocale first creates them, so the selectable
     * range is only that moment until setMinDate and setMaxDate move them.
     */
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar currentDate;
    /**
     * Month wheel labels indexed by Calendar.MONTH, where 0 is January; replaced by "1" to "n"
     * when the locale's short names start with a digit.
     */
    private String[] shortMonths;
    /**
     * Months in the calendar year, from getActualMaximum(MONTH) + 1, for example 11 + 1 = 12 for a
     * Gregorian calendar.
     */
    private int monthCount;

    private final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * Kept separately because setEnabled does not call super, so isEnabled reports this flag
     * rather than the view's own state.
     */
    private boolean enabled = true;
    /**
     * When false, updatePickers hides the day wheel with GONE; the day is still part of
     * currentDate and is still reported to the listener.
     */
    private boolean showDay = true;

    /**
     * Builds the view, starts at the current time and attaches itself to parent as the last step.
     * The style reaches only the inflater, through a ContextThemeWrapper, so it themes the
     * inflated layouts but not this FrameLayout.
     */
    DatePickerView(ViewGroup parent, int style) {
        super(parent.getContext());
        context = parent.getContext();

        // initialization based on locale
        setLocale(Locale.getDefault());

        LayoutInflater inflater = (LayoutInflater) new ContextThemeWrapper(context, style)
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.date_picker_container, this, true);
        container = findViewById(R.id.parent);

        // listener shared by the day, month and year pickers
        final NumberPicker.OnValueChangeListener onChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                // Starts from the committed date so each wheel move is applied to it as a delta,
                // not written as a raw field value.
                tempCalendar.setTimeInMillis(currentDate.getTimeInMillis());

                if (picker == dayPicker) {
                    final int maxDayOfMonth = tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    // A jump from the month's last day to 1 means the wheel wrapped forward, so
                    // one day is added and the date rolls into the next month: Jan 31 to 1 gives
                    // Feb 1, not Jan 1.
                    if (oldVal == maxDayOfMonth && newVal == 1) {
                        tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
                    }  else if (oldVal == 1 && newVal == maxDayOfMonth) {
                        // Wrapping backward from 1 to the last day moves one day earlier: Mar 1 to
                        // 31 gives Feb 28, or Feb 29 in a leap year.
                        tempCalendar.add(Calendar.DAY_OF_MONTH, -1);
                    } else {
                        // Any other move is an ordinary step applied as the difference: 10 to 12
                        // adds two days.
                        tempCalendar.add(Calendar.DAY_OF_MONTH, newVal - oldVal);
                    }
                } else if (picker == monthPicker) {
                    // Months follow the same wrap rule, so December (11) to January (0) adds one
                    // month and carries into the next year.
                    if (oldVal == 11 && newVal == 0) {
                        tempCalendar.add(Calendar.MONTH, 1);
                    } else if (oldVal == 0 && newVal == 11) {
                        tempCalendar.add(Calendar.MONTH, -1);
                    } else {
                        // Calendar.add keeps the day valid, so Jan 31 plus one month gives the
                        // last day of February.
                        tempCalendar.add(Calendar.MONTH, newVal - oldVal);
                    }
                } else if (picker == yearPicker) {
                    // The year wheel holds real year numbers, and updatePickers turns its wrapping
                    // off, so the value is set directly.
                    tempCalendar.set(Calendar.YEAR, newVal);
                } else {
                    // Reached only if this listener is attached to a picker other than the three
                    // wheels.
                    throw new IllegalArgumentException();
                }

                // now set the date to the adjusted one
                setDateClamped(tempCalendar.get(Calendar.YEAR), tempCalendar.get(Calendar.MONTH),
                        tempCalendar.get(Calendar.DAY_OF_MONTH));

                // Ranges are rebuilt after every change because reaching or leaving minDate or
                // maxDate changes which days and months are allowed.
                updatePickers();
                notifyDateChanged();
            }
        };

        // day
        dayPicker = (NumberPicker) inflater.inflate(R.layout.number_picker_day_month, container, false);
        dayPicker.setId(R.id.day);
        dayPicker.setFormatter(new DayFormatter());
        // A long press steps every 100 ms here and on the year wheel, but every 200 ms on the
        // month wheel.
        dayPicker.setOnLongPressUpdateInterval(100);
        dayPicker.setOnValueChangedListener(onChangeListener);
        // The inner text fields are kept so hideKeyboard can find the one holding the input method
        // and configureInputAction can set its action.
        dayInput = NumberPickerHelper.getInputField(dayPicker);

        // month
        monthPicker = (NumberPicker) inflater.inflate(R.layout.number_picker_day_month, container, false);
        monthPicker.setId(R.id.month);
        // The first range, 0 to monthCount - 1, matches shortMonths one label per value;
        // updatePickers later replaces both range and labels.
        monthPicker.setMinValue(Calendar.JANUARY);
        monthPicker.setMaxValue(monthCount - 1);
        monthPicker.setDisplayedValues(shortMonths);
        monthPicker.setOnLongPressUpdateInterval(200);
        monthPicker.setOnValueChangedListener(onChangeListener);
        monthInput = NumberPickerHelper.getInputField(monthPicker);

        // year
        yearPicker = (NumberPicker) inflater.inflate(R.layout.number_picker_year, container, false);
        yearPicker.setId(R.id.year);
        yearPicker.setOnLongPressUpdateInterval(100);
        yearPicker.setOnValueChangedListener(onChangeListener);
        yearInput = NumberPickerHelper.getInputField(yearPicker);

        // now set the date to today
        currentDate.setTimeInMillis(System.currentTimeMillis());

        // put the fields in the correct order
        addPickersInLocaleOrder();

        // Only the AUTO default is overridden, so a setting made explicitly by the layout or a
        // caller is kept.
        if (getImportantForAccessibility() == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        // done, add this view to the parent
        parent.addView(this);
    }

    /**
     * Sets the current date.
     *
     * @param year The date year.
     * @param monthOfYear The date month.
     * @param dayOfMonth The date day of month.
     * @param showDay Whether the day picker is shown.
     * @param listener The listener notified of date changes.
     */
    void setDate(int year, int monthOfYear, int dayOfMonth, boolean showDay, DateChangeListener listener) {
        // Stored first because updatePickers reads it to show or hide the day wheel.
        this.showDay = showDay;

        setDateClamped(year, monthOfYear, dayOfMonth);
        updatePickers();
        // The listener is swapped in only after the date and wheels are updated, so the new
        // listener gets exactly one call with this date and the old one gets none.
        this.listener = listener;
        notifyDateChanged();
    }

    /**
     * @return The selected year.
     */
    int getYear() {
        return currentDate.get(Calendar.YEAR);
    }

    /**
     * @return The selected month.
     */
    int getMonth() {
        // Zero-based, as in Calendar, so 0 is January.
        return currentDate.get(Calendar.MONTH);
    }

    /**
     * @return The selected day of month.
     */
    int getDayOfMonth() {
        return currentDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Sets the minimal date supported by this {@link DatePickerView} in milliseconds
     * since January 1, 1970 00:00:00.
     * <p>
     * Nothing changes if the new date falls on the same day as the current minimal date.
     *
     * @param minDate The minimal supported date.
     */
    void setMinDate(long minDate) {
        // only update when the day differs from the current minimal date
        tempCalendar.setTimeInMillis(minDate);
        // Compares year and day of year, so a new time on the same calendar day as the current
        // bound is ignored.
        if (
            tempCalendar.get(Calendar.YEAR) != this.minDate.get(Calendar.YEAR)
            || tempCalendar.get(Calendar.DAY_OF_YEAR) != this.minDate.get(Calendar.DAY_OF_YEAR)
        ) {
            this.minDate.setTimeInMillis(minDate);
            // Only currentDate is pulled up to the new bound, and no listener is told about the
            // move.
            if (currentDate.before(this.minDate)) {
                currentDate.setTimeInMillis(this.minDate.getTimeInMillis());
            }
            updatePickers();
        }
    }

    /**
     * Sets the maximal date supported by this {@link DatePickerView} in milliseconds
     * since January 1, 1970 00:00:00.
     * <p>
     * Nothing changes if the new date falls on the same day as the current maximal date.
     *
     * @param maxDate The maximal supported date.
     */
    void setMaxDate(long maxDate) {
        // only update when the day differs from the current maximal date
        tempCalendar.setTimeInMillis(maxDate);
        if (
                tempCalendar.get(Calendar.YEAR) != this.maxDate.get(Calendar.YEAR)
                || tempCalendar.get(Calendar.DAY_OF_YEAR) != this.maxDate.get(Calendar.DAY_OF_YEAR)
        ) {
            this.maxDate.setTimeInMillis(maxDate);
            // Pulls currentDate down to the new bound without notifying the listener, like
            // setMinDate.
            if (currentDate.after(this.maxDate)) {
                currentDate.setTimeInMillis(this.maxDate.getTimeInMillis());
            }
            updatePickers();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Each wheel is switched separately; the text fields inside them are not touched here.
        dayPicker.setEnabled(enabled);
        monthPicker.setEnabled(enabled);
        yearPicker.setEnabled(enabled);
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rebuilds calendars and labels for the new locale but does not call updatePickers, so the
        // wheels show the new labels only after the next update.
        setLocale(newConfig.locale);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Fills the event with this view's own text and reports it handled, so the child wheels
        // add nothing to it.
        onPopulateAccessibilityEvent(event);
        return true;
    }

    /**
     * Recreates the four calendars for the locale and keeps each one's instant; on the first call
     * they are null and start at the current time. The month labels come from DateFormatSymbols
     * for the default locale, not for the locale argument.
     */
    protected void setLocale(Locale locale) {
        tempCalendar = copyCalendar(tempCalendar, locale);
        minDate = copyCalendar(minDate, locale);
        maxDate = copyCalendar(maxDate, locale);
        currentDate = copyCalendar(currentDate, locale);

        monthCount = tempCalendar.getActualMaximum(Calendar.MONTH) + 1;
        shortMonths = new DateFormatSymbols().getShortMonths();
        if (usesNumericMonths()) {
            // the month names are numbers, so use the plain month numbers 1..n
            shortMonths = new String[monthCount];
            for (int i = 0; i < monthCount; ) {
                // The counter is incremented inside the format call, so index i gets label i + 1:
                // index 0 becomes "1" and index 11 becomes "12".
                shortMonths[i] = String.format("%d", ++i);
            }
        }
    }

    private boolean usesNumericMonths() {
        // Checks only the first character of the first short month name.
        return Character.isDigit(shortMonths[0].charAt(0));
    }

    /**
     * Returns a new calendar for the locale that holds the current time when oldOne is null, and
     * otherwise oldOne's instant.
     */
    private Calendar copyCalendar(Calendar oldOne, Locale locale) {
        final Calendar newOne;
        if (oldOne == null) {
            newOne = Calendar.getInstance(locale);
        } else {
            long currentTimeMillis = oldOne.getTimeInMillis();
            newOne = Calendar.getInstance(locale);
            newOne.setTimeInMillis(currentTimeMillis);
        }
        return newOne;
    }

    /**
     * Empties the container and re-adds the wheels in the order of the 'y', 'M' and 'd' characters
     * found for the default locale's best "yyyyMMMdd" pattern; for example d, M, y gives day,
     * month, year.
     */
    private void addPickersInLocaleOrder() {
        container.removeAllViews();

        final char[] order = DatePatternHelper.getDateFieldOrder(
                android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyyMMMdd"));
        // Reads only the first three entries, and any character other than y, M or d there throws
        // with the whole array.
        for (int i = 0; i < 3; i++) {
            switch (order[i]) {
                case 'y':
                    container.addView(yearPicker);
                    configureInputAction(yearPicker, 3, i);
                    break;
                case 'M':
                    container.addView(monthPicker);
                    configureInputAction(monthPicker, 3, i);
                    break;
                case 'd':
                    container.addView(dayPicker);
                    configureInputAction(dayPicker, 3, i);
                    break;
                default:
                    throw new IllegalArgumentException(Arrays.toString(order));
            }
        }
    }

    /**
     * Sets the current date, kept between the minimal and maximal dates.
     *
     * @param year The year.
     * @param month The month.
     * @param dayOfMonth The day of month.
     */
    private void setDateClamped(int year, int month, int dayOfMonth) {
        // Calendar is lenient by default, so an out-of-range day rolls over: (2024, 1, 31) becomes
        // March 2. A clamped result takes the bound's exact instant, which updatePickers relies on
        // to detect it.
        currentDate.set(year, month, dayOfMonth);
        if (currentDate.before(minDate)) {
            currentDate.setTimeInMillis(minDate.getTimeInMillis());
        } else if (currentDate.after(maxDate)) {
            currentDate.setTimeInMillis(maxDate.getTimeInMillis());
        }
    }

    private void updatePickers() {
        dayPicker.setVisibility(showDay ? View.VISIBLE : View.GONE);
        // Calendar.equals compares the exact instant and calendar settings, so this branch applies
        // when currentDate holds minDate's time, as it does after clamping to it. For a minimum of
        // March 15 the days run 15 to 31 and the months March to December, with no wrapping.
        if (currentDate.equals(minDate)) {
            // at the min date, enforce limits
            dayPicker.setMinValue(currentDate.get(Calendar.DAY_OF_MONTH));
            dayPicker.setMaxValue(currentDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            dayPicker.setWrapSelectorWheel(false);
            // clear the displayed values before changing the range
            monthPicker.setDisplayedValues(null);
            monthPicker.setMinValue(currentDate.get(Calendar.MONTH));
            monthPicker.setMaxValue(currentDate.getActualMaximum(Calendar.MONTH));
            monthPicker.setWrapSelectorWheel(false);
        } else if (currentDate.equals(maxDate)) {
            // at the max date, enforce limits
            dayPicker.setMinValue(currentDate.getActualMinimum(Calendar.DAY_OF_MONTH));
            dayPicker.setMaxValue(currentDate.get(Calendar.DAY_OF_MONTH));
            dayPicker.setWrapSelectorWheel(false);
            // clear the displayed values before changing the range
            monthPicker.setDisplayedValues(null);
            monthPicker.setMinValue(currentDate.getActualMinimum(Calendar.MONTH));
            monthPicker.setMaxValue(currentDate.get(Calendar.MONTH));
            monthPicker.setWrapSelectorWheel(false);
        } else {
            // somewhere in between, enable all options
            dayPicker.setMinValue(1);
            dayPicker.setMaxValue(currentDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            dayPicker.setWrapSelectorWheel(true);
            // clear the displayed values before changing the range
            monthPicker.setDisplayedValues(null);
            monthPicker.setMinValue(0);
            monthPicker.setMaxValue(11);
            monthPicker.setWrapSelectorWheel(true);
        }

        // make sure the month names are a zero based array with the correct values
        final String[] displayedValues = Arrays.copyOfRange(shortMonths, monthPicker.getMinValue(), monthPicker.getMaxValue() + 1);
        monthPicker.setDisplayedValues(displayedValues);

        // year range from the min date to the max date
        yearPicker.setMinValue(minDate.get(Calendar.YEAR));
        yearPicker.setMaxValue(maxDate.get(Calendar.YEAR));
        yearPicker.setWrapSelectorWheel(false);

        // set the final values
        yearPicker.setValue(currentDate.get(Calendar.YEAR));
        monthPicker.setValue(currentDate.get(Calendar.MONTH));
        dayPicker.setValue(currentDate.get(Calendar.DAY_OF_MONTH));

        if (usesNumericMonths()) {
            // numeric months are typed with the number keyboard
            monthInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    private void notifyDateChanged() {
        // Runs on every wheel change and from setDate, but not when setMinDate, setMaxDate or a
        // state restore move the date.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (listener != null) {
            listener.onDateChanged(getYear(), getMonth(), getDayOfMonth());
        }
    }

    private void configureInputAction(NumberPicker picker, int childCount, int index) {
        int action = EditorInfo.IME_ACTION_NEXT;
        // The field of the last wheel, index childCount - 1, gets Done and every earlier one Next;
        // with childCount 3, index 2 gets Done.
        if (index < childCount - 1) {
            action = EditorInfo.IME_ACTION_NEXT;
        } else {
            action = EditorInfo.IME_ACTION_DONE;
        }
        NumberPickerHelper.getInputField(picker).setImeOptions(action);
    }

    /**
     * Hides the soft keyboard if one of the picker inputs is active.
     */
    private void hideKeyboard() {
        // Called at the start of every wheel change. imm may be null, and only the first active
        // field found, checked in the order year, month, day, loses focus before the window's soft
        // keyboard is hidden.
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (imm.isActive(yearInput)) {
                yearInput.clearFocus();
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            } else if (imm.isActive(monthInput)) {
                monthInput.clearFocus();
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            } else if (imm.isActive(dayInput)) {
                dayInput.clearFocus();
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only the three instants and showDay are saved; the listener and the locale are not.
        return new DatePickerSavedState(superState, currentDate, minDate, maxDate, showDay);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state built by onSaveInstanceState above.
        DatePickerSavedState ss = (DatePickerSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // set the state
        currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(ss.currentDate);
        minDate = Calendar.getInstance();
        minDate.setTimeInMillis(ss.minDate);
        maxDate = Calendar.getInstance();
        maxDate.setTimeInMillis(ss.maxDate);
        showDay = ss.showDay;
        updatePickers();
    }

    /**
     * Parcelable holder for the view state, built from the calendars on save and from a Parcel on
     * restore.
     */
    static final class DatePickerSavedState extends BaseSavedState {
        public static final Creator<DatePickerSavedState> CREATOR = new Creator<DatePickerSavedState>() {
            @Override
            public DatePickerSavedState createFromParcel(Parcel in) {
                return new DatePickerSavedState(in);
            }
            @Override
            public DatePickerSavedState[] newArray(int size) {
                return new DatePickerSavedState[size];
            }
        };

        final long currentDate;
        final long minDate;
        final long maxDate;
        final boolean showDay;

        /**
         * Constructor called from {@link DatePickerView#onSaveInstanceState()}
         */
        DatePickerSavedState(Parcelable superState, Calendar currentDate, Calendar minDate, Calendar maxDate, boolean showDay) {
            super(superState);
            this.currentDate = currentDate.getTimeInMillis();
            this.minDate = minDate.getTimeInMillis();
            this.maxDate = maxDate.getTimeInMillis();
            this.showDay = showDay;
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        private DatePickerSavedState(Parcel in) {
            super(in);
            // Fields must be read in the order writeToParcel writes them: current, min, max, then
            // showDay as a byte.
            currentDate = in.readLong();
            minDate = in.readLong();
            maxDate = in.readLong();
            // Any non-zero byte reads as true.
            showDay = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeLong(currentDate);
            dest.writeLong(minDate);
            dest.writeLong(maxDate);
            dest.writeByte((byte) (showDay ? 1 : 0));
        }
    }
}

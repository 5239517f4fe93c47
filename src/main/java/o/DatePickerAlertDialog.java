/*
 * Shows a date picker inside an AppCompat alert dialog whose title follows the chosen date and
 * whose positive button passes that date to a DateSelectionListener. The constructor inflates a
 * container layout, builds a DatePickerDelegate in it, applies the min and max dates, and
 * initialises it with this dialog as the change listener. Each picker change then calls
 * onDateChanged, which rebuilds the title through updateTitle. onClick and the instance-state
 * methods share the picker and the title fields, and saving and restoring round-trips the date and
 * title settings. decodeString and decodeName are static helpers that build strings from static
 * data, resolving helper methods reflectively through ReflectionCache.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Calendar;

/**
 * Registers itself as the click listener for both dialog buttons and as the picker's date-change
 * listener, so one object handles every user action.
 */
public final class DatePickerAlertDialog extends androidx.appcompat.app.AlertDialog implements DialogInterface.OnClickListener, OnDateChangedListener {

    /**
     * Byte source read by decodeName; after the first byte, each one it writes subtracts the next
     * entry of this array from the running value.
     */
    private static final byte[] nameData = {};
    private static final int nameSeed;
    /**
     * Static counters shared by every instance; each step stores (counter + constant) % 128 into
     * the partner counter, and in decodeString the parity of that value picks a branch.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    /**
     * Table and key that decodeString passes through a reflectively resolved method before it uses
     * them to decode.
     */
    private static char[] cipherTable;
    private static char cipherKey;
    /**
     * Created once in the constructor from the inflated layout; every read of the selected date
     * goes through it.
     */
    private final DatePickerDelegate picker;
    private final DialogSelection dialogSelection;
    /**
     * Long-style date format for the default locale; it must be assigned before the constructor's
     * first updateTitle call, which may format the date.
     */
    private final DateFormat dateFormat;
    private final DateSelectionListener dateSelectionListener;
    /**
     * Passed to picker.init in the constructor and on restore, but never written to the saved
     * bundle, so a restored dialog keeps the value given at construction.
     */
    private boolean pickerMode = true;
    /**
     * Read by updateTitle to choose between the custom title, the formatted date and the decoded
     * fallback; both are saved and restored with the instance state.
     */
    private boolean titleEnabled = true;
    private String customTitle = "";

    /**
     * Expects non-null calendar, minDate and maxDate, since all three are dereferenced here; the
     * month passed on is Calendar's zero-based MONTH field.
     */
    DatePickerAlertDialog(Context context, int theme, int pickerStyle, DateSelectionListener dateSelectionListener, DialogSelection dialogSelection, Calendar calendar, Calendar minDate, Calendar maxDate, boolean pickerMode, boolean titleEnabled, String customTitle) {
        super(context, theme);
        this.dateSelectionListener = dateSelectionListener;
        this.dialogSelection = dialogSelection;
        this.dateFormat = DateFormat.getDateInstance(1);
        this.pickerMode = pickerMode;
        this.titleEnabled = titleEnabled;
        this.customTitle = customTitle;
        // Runs before the picker exists, which works because updateTitle reads only the title
        // fields and dateFormat, and the lines above have already set them.
        updateTitle(calendar);
        // Both buttons report to onClick; -1 and -2 are DialogInterface's positive and negative
        // button ids, which onClick branches on.
        setButton(-1, context.getText(17039370), this);
        setButton(-2, context.getText(17039360), this);
        // Inflated with no parent; setView then attaches it as the dialog's content.
        View inflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(ro.fenbeto.pay.R.layout.date_picker_dialog_container, null);
        setView(inflate);
        // The delegate builds its picker inside the inflated container using pickerStyle.
        this.picker = new DatePickerDelegate((ViewGroup) inflate, pickerStyle);
        // The range limits are set before init supplies the starting date.
        this.picker.setMinDate(minDate.getTimeInMillis());
        this.picker.setMaxDate(maxDate.getTimeInMillis());
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; passing this makes the
        // picker call onDateChanged on later changes.
        this.picker.init(calendar.get(1), calendar.get(2), calendar.get(5), pickerMode, this);
    }

    /**
     * Branches on the button id: positive (-1) reports the picker's date to the listener, negative
     * (-2) clears the picker's focus when a DialogSelection is set, and any other id does nothing.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            int one = 1;
            Exception error;
            if (which != -2) {
                // Any id other than -1 maps to the default case and returns at once.
                switch (which == -1 ? 15 : 36) {
                    case 15: {
                        try {
                            int next = counterA + 59;
                            counterB = next % 128;
                            int parity = next % 2;
                        } catch (Exception caught) {
                            error = caught;
                            break;
                        }
                        int hasListener;
                        try {
                            // With no listener, the positive button reports nothing.
                            hasListener = dateSelectionListener != null ? 1 : 0;
                        } catch (Exception caught) {
                            throw caught;
                        }
                        switch (hasListener) {
                            case 0:
                                return;
                            default: {
                                this.picker.clearFocus();
                                DateSelectionListener listener = dateSelectionListener;
                                DatePickerDelegate picker = this.picker;
                                // Year, month and day are read from the picker at click time, so
                                // the listener gets the date currently shown, not the one the
                                // dialog was built with.
                                listener.onDateSelected(picker, picker.getYear(), this.picker.getMonth(), this.picker.getDayOfMonth());
                                return;
                            }
                        }
                    }
                    default:
                        return;
                }
            } else {
                // The negative branch runs its body only when a DialogSelection was given; with
                // null it returns immediately.
                switch (this.dialogSelection == null ? 0 : one) {
                    case 1: {
                        int parity;
                        try {
                            int next = counterA + 75;
                            counterB = next % 128;
                            parity = next % 2;
                        } catch (Exception caught) {
                            error = caught;
                            break;
                        }
                        if (parity == 0) {
                            this.picker.clearFocus();
                            DialogSelection selection = this.dialogSelection;
                            DatePickerDelegate picker = this.picker;
                            try {
                                ((Object) null).hashCode();
                                return;
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                        // DialogSelection declares no methods, so this path clears focus and
                        // returns without notifying anyone.
                        this.picker.clearFocus();
                        DialogSelection selection = this.dialogSelection;
                        DatePickerDelegate picker = this.picker;
                        return;
                    }
                    default:
                        return;
                }
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave onClick without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Called by the picker with each new date so the title stays in step with the selection.
     */
    @Override
    public void onDateChanged(int year, int month, int dayOfMonth) {
        int one = 1;
        int counter;
        try {
            counter = counterA;
        } catch (Exception e) {
            throw e;
        }
        int next = counter + 31;
        int mod = next % 128;
        try {
            counterB = mod;
            if (next % 2 == 0) {}
            // Starts from the current instant, so the time of day keeps its current values; only
            // the date fields set below feed the long date format.
            Calendar instance = Calendar.getInstance();
            instance.set(1, year);
            instance.set(2, month);
            instance.set(5, dayOfMonth);
            updateTitle(instance);
        } catch (Exception e) {
            throw e;
        }
        int after = counterB + 23;
        counterA = after % 128;
        switch (after % 2 == 0 ? 0 : one) {
            case 1:
                try {
                    int trap = 82 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    /**
     * Picks the title in order: a non-empty customTitle when titleEnabled, else the formatted date
     * when titleEnabled, else a decoded string. For example, titleEnabled true with customTitle ""
     * falls through to the date, and titleEnabled false skips both the custom title and the date.
     */
    private void updateTitle(Calendar calendar) {
        int next = counterA + 9;
        counterB = next % 128;
        // Breaking out of this labelled block falls through to the date or decoded title below;
        // returning from inside it means the custom title has been set.
        useCustomTitle: {
            if (next % 2 == 0) {
                boolean titleEnabled = this.titleEnabled;
                try {
                    int trap = 7 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!titleEnabled) {
                    break useCustomTitle;
                }
            } else if (!this.titleEnabled) {
                break useCustomTitle;
            }
            int check = counterA + 121;
            counterB = check % 128;
            String title;
            if (check % 2 == 0) {
                title = customTitle;
                int isNull;
                try {
                    int length = ((Object[]) null).length;
                    isNull = title != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                switch (isNull) {
                    case 0:
                        break;
                    default:
                        break useCustomTitle;
                }
            } else {
                // customTitle can be null after a restore from a bundle that lacks custom_title;
                // null also leaves the block.
                title = customTitle;
                if (title == null) {
                    break useCustomTitle;
                }
            }
            // An empty customTitle counts as absent and falls through to the date title.
            if (!title.isEmpty()) {
                int branch = counterA + 55;
                counterB = branch % 128;
                switch (branch % 2 == 0 ? 38 : 76) {
                    case 76:
                        // Both parity branches set the same customTitle.
                        setTitle(customTitle);
                        break;
                    default:
                        setTitle(customTitle);
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                int last = counterA + 39;
                counterB = last % 128;
                if (last % 2 == 0) {
                    return;
                }
                return;
            }
        }
        // Reached only when titleEnabled is false or customTitle is null or empty; dateFormat's
        // output depends on the default locale.
        if (this.titleEnabled) {
            setTitle(dateFormat.format(calendar.getTime()));
        } else {
            char[] encoded = {'\u3600'};
            Object[] result = new Object[1];
            // decodeString writes its String into result[0]; intern returns the pooled copy of
            // that string.
            decodeString((byte) 70, 1, encoded, result);
            setTitle(((String) result[0]).intern());
        }
    }

    /**
     * Adds the picker's current year, month and day plus both title fields to the superclass
     * bundle; pickerMode is not saved.
     */
    @Override
    public Bundle onSaveInstanceState() {
        int next = counterA + 41;
        counterB = next % 128;
        if (next % 2 == 0) {}
        // The superclass bundle is extended rather than replaced, so AlertDialog's own saved state
        // is kept.
        Bundle bundle = super.onSaveInstanceState();
        // The keys here must match the ones onRestoreInstanceState reads.
        bundle.putInt("year", this.picker.getYear());
        bundle.putInt("month", this.picker.getMonth());
        bundle.putInt("day", this.picker.getDayOfMonth());
        bundle.putBoolean("title_enabled", this.titleEnabled);
        bundle.putString("custom_title", this.customTitle);
        int even;
        try {
            int after = counterB + 11;
            counterA = after % 128;
            even = after % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        switch (even) {
            case 1:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return bundle;
    }

    /**
     * Reverses onSaveInstanceState: a missing int key reads as 0 and a missing custom_title as
     * null, which updateTitle treats as no custom title.
     */
    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        int next = counterB + 49;
        counterA = next % 128;
        if (next % 2 != 0) {}
        super.onRestoreInstanceState(bundle);
        int year = bundle.getInt("year");
        int month = bundle.getInt("month");
        int day = bundle.getInt("day");
        this.titleEnabled = bundle.getBoolean("title_enabled");
        this.customTitle = bundle.getString("custom_title");
        // The title is rebuilt from the restored date before the picker is re-initialised, so it
        // matches even before any change callback.
        Calendar instance = Calendar.getInstance();
        instance.set(1, year);
        instance.set(2, month);
        instance.set(5, day);
        updateTitle(instance);
        // init registers this dialog as the listener again, using the pickerMode from
        // construction.
        this.picker.init(year, month, day, this.pickerMode, this);
        int after = counterA + 21;
        counterB = after % 128;
        switch (after % 2 == 0 ? 83 : 38) {
            case 38:
                break;
            default:
                try {
                    int trap = 80 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes the given characters into output[0] using the static cipher table and key.
    private static void decodeString(byte offset, int length, char[] input, Object[] output) {
        // Works in stages: maps each table character and the key through a reflectively resolved
        // static method, reverses a pairwise substitution over input using that mapped table, then
        // XORs every character with 0x359a.
        try {
            // Holds the pair index and the characters, rows and columns read while each pair is
            // decoded.
            CipherState state = new CipherState();
            char[] table;
            int hasTable;
            Exception error;
            try {
                table = cipherTable;
                hasTable = table != null ? 1 : 0;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            Throwable failure;
            decode: {
                char[] alphabet;
                switch (hasTable) {
                    case 1: {
                        int next = decodeCounterA + 97;
                        decodeCounterB = next % 128;
                        if (next % 2 == 0) {}
                        // Each table entry goes through the method cached under 592732776, which
                        // is looked up by name via decodeName on first use and then reused.
                        int tableLength = table.length;
                        alphabet = new char[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            char c = table[i];
                            char mapped;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(592732776);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(592732776, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            alphabet[i] = mapped;
                        }
                        break;
                    }
                    default:
                        alphabet = table;
                        break;
                }
                // The key goes through the same cached method; the result, keyValue, is the row
                // width in every position calculation below.
                char key = cipherKey;
                char keyValue;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(592732776);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(592732776, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                char[] decoded = new char[length];
                // An odd length decodes its last character alone by subtracting offset and shrinks
                // length to even; for length 5, decoded[4] = input[4] - offset and the pair loop
                // covers indices 0 to 3.
                switch (length % 2 != 0 ? 25 : 92) {
                    case 92:
                        break;
                    default:
                        length--;
                        decoded[length] = (char) (input[length] - offset);
                        break;
                }
                // With one or no characters left, the pair loop is skipped.
                switch (length > 1 ? 11 : 33) {
                    case 33:
                        break;
                    default: {
                        state.index = 0;
                        int next = decodeCounterB + 43;
                        decodeCounterA = next % 128;
                        if (next % 2 != 0) {}
                        // Each pass decodes two characters and advances index by 2.
                        while (state.index < length) {
                            int step = decodeCounterB + 107;
                            decodeCounterA = step % 128;
                            pairDone: {
                                samePair: {
                                    // The parity of the counter step chooses whether the partner
                                    // character is read from index + 1 or index - 1.
                                    switch (step % 2 != 0 ? 92 : 84) {
                                        case 84:
                                            state.first = input[state.index];
                                            state.second = input[state.index + 1];
                                            if (state.first != state.second) {
                                                break;
                                            }
                                            break samePair;
                                        default:
                                            state.first = input[state.index];
                                            state.second = input[state.index - 1];
                                            if (state.first == state.second) {
                                                break samePair;
                                            }
                                            break;
                                    }
                                    int position;
                                    try {
                                        Object[] args = new Object[13];
                                        args[12] = state;
                                        args[11] = (int) keyValue;
                                        args[10] = state;
                                        args[9] = state;
                                        args[8] = (int) keyValue;
                                        args[7] = state;
                                        args[6] = state;
                                        args[5] = (int) keyValue;
                                        args[4] = state;
                                        args[3] = state;
                                        args[2] = (int) keyValue;
                                        args[1] = state;
                                        args[0] = state;
                                        // Resolves and caches, under -40273166, a 13-argument
                                        // static method whose integer result is compared with
                                        // state.secondColumn.
                                        Object method = ReflectionCache.methodCache.get(-40273166);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x35), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class, Object.class, int.class,
                                                    Object.class);
                                            ReflectionCache.methodCache.put(-40273166, method);
                                        }
                                        position = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break decode;
                                    }
                                    // A position equal to state.secondColumn takes a second
                                    // reflective call for the first character's index; any other
                                    // value is decoded by row and column.
                                    switch (position == state.secondColumn ? 16 : 62) {
                                        case 62: {
                                            int firstRow;
                                            int secondRow;
                                            try {
                                                firstRow = state.firstRow;
                                                secondRow = state.secondRow;
                                            } catch (Exception caught) {
                                                error = caught;
                                                throw error;
                                            }
                                            // Same row: each column moves one step left and wraps
                                            // around the row width; with keyValue 5, column 3
                                            // becomes 2 and column 0 becomes 4.
                                            if (firstRow == secondRow) {
                                                state.firstColumn = (state.firstColumn + keyValue - 1) % keyValue;
                                                state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                                                // A row and column map to a table index as row *
                                                // keyValue + column.
                                                int firstPosition = state.firstRow * keyValue + state.firstColumn;
                                                int secondPosition = state.secondRow * keyValue + state.secondColumn;
                                                decoded[state.index] = alphabet[firstPosition];
                                                decoded[state.index + 1] = alphabet[secondPosition];
                                                break;
                                            }
                                            // Different rows: the two characters swap columns;
                                            // with keyValue 5, rows 1 and 2 and columns 0 and 3
                                            // give indices 1*5+3 = 8 and 2*5+0 = 10.
                                            int firstPosition = state.firstRow * keyValue + state.secondColumn;
                                            int secondPosition = state.secondRow * keyValue + state.firstColumn;
                                            decoded[state.index] = alphabet[firstPosition];
                                            decoded[state.index + 1] = alphabet[secondPosition];
                                            break;
                                        }
                                        default: {
                                            int firstPosition;
                                            Exception rethrown;
                                            try {
                                                Object[] args = new Object[11];
                                                args[10] = state;
                                                args[9] = (int) keyValue;
                                                args[8] = state;
                                                args[7] = (int) keyValue;
                                                args[6] = (int) keyValue;
                                                args[5] = state;
                                                args[4] = state;
                                                args[3] = (int) keyValue;
                                                args[2] = (int) keyValue;
                                                args[1] = state;
                                                args[0] = state;
                                                // The method cached under 2034981593 returns the
                                                // first character's table index directly; the second
                                                // character still uses its own row and column.
                                                Object method = ReflectionCache.methodCache.get(2034981593);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                                    byte zero = (byte) 0;
                                                    byte zeroCopy = (byte) zero;
                                                    Object[] name = new Object[1];
                                                    decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x33), name);
                                                    method = type.getMethod((String) name[0], Object.class,
                                                            Object.class, int.class, int.class, Object.class,
                                                            Object.class, int.class, int.class, Object.class,
                                                            int.class, Object.class);
                                                    ReflectionCache.methodCache.put(2034981593, method);
                                                }
                                                firstPosition = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                try {
                                                    // Unwraps the cause from Method.invoke's
                                                    // InvocationTargetException so the caller sees the
                                                    // underlying failure.
                                                    Throwable cause = caught.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw caught;
                                                } catch (Exception inner) {
                                                    rethrown = inner;
                                                    throw rethrown;
                                                }
                                            }
                                            int secondRow;
                                            try {
                                                secondRow = state.secondRow;
                                            } catch (Exception caught) {
                                                rethrown = caught;
                                                throw rethrown;
                                            }
                                            int secondPosition = secondRow * keyValue + state.secondColumn;
                                            decoded[state.index] = alphabet[firstPosition];
                                            decoded[state.index + 1] = alphabet[secondPosition];
                                            break;
                                        }
                                    }
                                    break pairDone;
                                }
                                // Reached only for a pair of equal characters; both are decoded by
                                // subtracting offset, as the odd trailing character is.
                                decoded[state.index] = (char) (state.first - offset);
                                decoded[state.index + 1] = (char) (state.second - offset);
                            }
                            state.index += 2;
                        }
                        break;
                    }
                }
                // Every decoded character, paired or not, is XORed with 0x359a as the last step.
                for (int i = 0; i < decoded.length; i++) {
                    int next = decodeCounterA + 33;
                    decodeCounterB = next % 128;
                    if (next % 2 == 0) {}
                    decoded[i] ^= 0x359a;
                }
                output[0] = new String(decoded);
                return;
            }
            // A reflective failure arrives wrapped by Method.invoke; the cause is thrown when
            // present, otherwise the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the static name data.
    private static void decodeName(int offset, int length, short delta, Object[] output) {
        // Writes size = length * 4 + 1 bytes: the first is 118 - delta, and each later byte
        // subtracts the next data entry from the running value, starting at data index 4 - offset
        // * 3.
        int index = 3 - offset * 3;
        int value = 118 - delta;
        int size = length * 4 + 1;
        int position = -1;
        byte[] data = nameData;
        byte[] bytes = new byte[size];
        int last = size - 1;
        if (data == null) {
            value = last + -index;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with the same low 8 bits.
                output[0] = new String(bytes, 0);
                return;
            }
            value += -data[index];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * Has no methods; onClick only tests it against null to decide whether the negative button
     * clears the picker's focus.
     */
    public interface DialogSelection {}

    public interface DateSelectionListener {
        /**
         * Receives the picker and its date parts when the positive button is pressed; month is
         * whatever picker.getMonth returns.
         */
        void onDateSelected(DatePickerDelegate picker, int year, int month, int dayOfMonth);
    }

    static {
        // The counter pairs start one apart, at 0 and 1.
        nameSeed = 16;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        cipherTable = new char[]{'\u610e'};
        cipherKey = '\u54b5';
    }
}

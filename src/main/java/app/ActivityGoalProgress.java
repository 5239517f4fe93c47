/*
 * Holds one snapshot of progress toward activity goals: a required, current and remaining figure
 * for steps, calories, kilometers and minutes, plus start and end timestamps. equals and hashCode
 * compare all fourteen fields in one fixed order, so two snapshots with matching values are
 * interchangeable as keys. toString joins the field values with text pieces built by two private
 * decoders. The decoders call static methods that are looked up by reflection and kept in
 * ReflectionCache.methodCache, so each lookup is paid only once. getRemainingKilometers reaches
 * its field through a static dispatch method rather than reading it directly.
 */
package app;

import java.lang.reflect.Method;
import o.PairCursor;
import o.ReflectionCache;
import o.ShiftCursor;

public final class ActivityGoalProgress {
    public static final int $stable = 0;
    /**
     * decodeMethodName reads this table by position and subtracts each entry from a running byte
     * value.
     */
    private static final byte[] METHOD_NAME_BYTES = {};
    /**
     * decodeStringShifted passes this as the second int argument of its per-char reflective call.
     */
    private static final int CHAR_KEY = 661538683;
    /**
     * The two MIX chars are XORed with a long constant and cut to a char before being added in the
     * mixing rounds; the two KEY chars are passed to the reflective method as its fourth argument.
     */
    private static final char SECOND_HALF_MIX = '\ueaf7';
    private static final char SECOND_HALF_KEY = '\ue3a2';
    private static final char FIRST_HALF_MIX = '\u0e53';
    private static final char FIRST_HALF_KEY = '\u4828';
    /**
     * The shown code only reads these fields, through getters, toString, equals and hashCode.
     */
    private int currentCalories;
    private double currentKilometers;
    private int currentMinutes;
    private int currentSteps;
    private long endDateActivity;
    private int remainingCalories;
    private double remainingKilometers;
    private int remainingMinutes;
    private int remainingSteps;
    private int requiredCalories;
    private double requiredKilometers;
    private int requiredMinutes;
    private int requiredSteps;
    private long startDateActivity;

    /**
     * Only args[0] is used; the three int arguments have no effect on the result. An empty array
     * throws ArrayIndexOutOfBoundsException, and a non-ActivityGoalProgress element throws
     * ClassCastException.
     */
    public static Object dispatchRemainingKilometers(Object[] args, int mask, int inverseMask, int identityHash) {
        return readRemainingKilometersBoxed((ActivityGoalProgress) args[0]);
    }

    private static Object readRemainingKilometersBoxed(ActivityGoalProgress progress) {
        // The value is boxed so it fits the Object return type; the caller unboxes it again.
        return Double.valueOf(progress.remainingKilometers);
    }

    @Override
    public String toString() {
        // Each text piece is interned, so repeated calls share one String instance per piece. The
        // fields appear in the same order used by equals and hashCode.
        return decodeStringShifted(false, 11, new char[]{}, 30, 194).intern() + this.requiredSteps
                + decodeStringShifted(true, 10, new char[]{}, 15, 188).intern() + this.currentSteps
                + decodeStringWithKey(new char[]{}, 17).intern() + this.remainingSteps
                + decodeStringShifted(false, 19, new char[]{}, 19, 188).intern() + this.requiredCalories
                + decodeStringWithKey(new char[]{}, 18).intern() + this.currentCalories
                + decodeStringWithKey(new char[]{}, 20).intern() + this.remainingCalories
                + decodeStringShifted(true, 7, new char[]{}, 21, 190).intern() + this.requiredKilometers
                + decodeStringWithKey(new char[]{}, 20).intern() + this.currentKilometers
                + decodeStringWithKey(new char[]{}, 22).intern() + this.remainingKilometers
                + decodeStringWithKey(new char[]{}, 18).intern() + this.requiredMinutes
                + decodeStringWithKey(new char[]{}, 17).intern() + this.currentMinutes
                + decodeStringShifted(false, 3, new char[]{}, 19, 189).intern() + this.remainingMinutes
                + decodeStringWithKey(new char[]{}, 20).intern() + this.startDateActivity
                + decodeStringShifted(true, 16, new char[]{}, 18, 186).intern() + this.endDateActivity
                + decodeStringWithKey(new char[]{'\u3c77', '\u5197'}, 1).intern();
    }

    @Override
    public int hashCode() {
        // This is the usual fold that multiplies by 31 and wraps on int overflow. For example, if
        // requiredSteps is 1 and every other field is 0, the result is 31 to the thirteenth power,
        // wrapped to int, since the Double and Long hashes of zero are 0.
        return (((((((((((((((((((((((((Integer.hashCode(this.requiredSteps) * 31) + Integer.hashCode(this.currentSteps)) * 31) + Integer.hashCode(this.remainingSteps)) * 31) + Integer.hashCode(this.requiredCalories)) * 31) + Integer.hashCode(this.currentCalories)) * 31) + Integer.hashCode(this.remainingCalories)) * 31) + Double.hashCode(this.requiredKilometers)) * 31) + Double.hashCode(this.currentKilometers)) * 31) + Double.hashCode(this.remainingKilometers)) * 31) + Integer.hashCode(this.requiredMinutes)) * 31) + Integer.hashCode(this.currentMinutes)) * 31) + Integer.hashCode(this.remainingMinutes)) * 31) + Long.hashCode(this.startDateActivity)) * 31) + Long.hashCode(this.endDateActivity);
    }

    public final int getRequiredSteps() {
        return this.requiredSteps;
    }

    public final int getRequiredMinutes() {
        return this.requiredMinutes;
    }

    public final double getRequiredKilometers() {
        return this.requiredKilometers;
    }

    public final int getRequiredCalories() {
        return this.requiredCalories;
    }

    public final int getRemainingSteps() {
        return this.remainingSteps;
    }

    public final int getRemainingMinutes() {
        return this.remainingMinutes;
    }

    public final double getRemainingKilometers() {
        // The mask pair and identity hash do not change the outcome, so this returns the same
        // value as the remainingKilometers field.
        return ((Double) dispatchRemainingKilometers(new Object[]{this}, -347757321, 347757321,
                System.identityHashCode(this))).doubleValue();
    }

    public final int getRemainingCalories() {
        return this.remainingCalories;
    }

    public final long getEndDateActivity() {
        return this.endDateActivity;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check skips the field-by-field comparison when an object is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null. The class is final, so no subclass can break symmetry.
        if (!(other instanceof ActivityGoalProgress)) {
            return false;
        }
        ActivityGoalProgress that = (ActivityGoalProgress) other;
        if (this.requiredSteps != that.requiredSteps || this.currentSteps != that.currentSteps || this.remainingSteps != that.remainingSteps || this.requiredCalories != that.requiredCalories) {
            return false;
        }
        if (this.currentCalories != that.currentCalories) {
            return false;
        }
        if (this.remainingCalories != that.remainingCalories) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode and keeps equal objects hashing alike.
        if (Double.compare(this.requiredKilometers, that.requiredKilometers) != 0) {
            return false;
        }
        if (Double.compare(this.currentKilometers, that.currentKilometers) != 0) {
            return false;
        }
        if (Double.compare(this.remainingKilometers, that.remainingKilometers) != 0) {
            return false;
        }
        if (this.requiredMinutes != that.requiredMinutes) {
            return false;
        }
        if (this.currentMinutes != that.currentMinutes) {
            return false;
        }
        if (this.remainingMinutes != that.remainingMinutes) {
            return false;
        }
        // The timestamps must match exactly, with no tolerance.
        if (this.startDateActivity != that.startDateActivity) {
            return false;
        }
        return this.endDateActivity == that.endDateActivity;
    }

    // Decodes the data two chars at a time in 16 mixing rounds, keeping the first `length` chars.
    private static String decodeStringWithKey(char[] data, int length) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            PairCursor cursor = new PairCursor();
            // The data is consumed as pairs at index and index+1, so its length must be even.
            // length must not exceed data.length.
            char[] result = new char[data.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < data.length) {
                pair[0] = data[cursor.index];
                pair[1] = data[cursor.index + 1];
                // The sum is shared by both halves within a round and drops by 40503 after each
                // round. It is an int, so it goes negative partway through.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    // Since + binds tighter than ^, this reads as (pair[0] + sum) ^ ((pair[0] <<
                    // 4) + mix).
                    int firstMixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (FIRST_HALF_MIX ^ 0xbe1ed7534af03308L);
                    int firstShifted = pair[0] >>> 5;
                    char newSecond;
                    try {
                        // The method is looked up once under this integer key; later rounds and
                        // later pairs reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        newSecond = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) second, firstMixed, firstShifted, (int) FIRST_HALF_KEY});
                    } catch (Throwable e) {
                        // This unwraps the InvocationTargetException that reflection adds, so the
                        // caller sees the called method's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second half is stored before the first half is recomputed, so the
                    // first-half step mixes in the new second half.
                    pair[1] = newSecond;
                    char first = pair[0];
                    int secondMixed = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (SECOND_HALF_MIX ^ 0xbe1ed7534af03308L);
                    int secondShifted = pair[1] >>> 5;
                    char newFirst;
                    try {
                        Object method = ReflectionCache.methodCache.get(1430812162);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1430812162, method);
                        }
                        newFirst = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) first, secondMixed, secondShifted, (int) SECOND_HALF_KEY});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newFirst;
                    sum -= 40503;
                }
                // The pair is written back only after all 16 rounds.
                result[cursor.index] = pair[0];
                result[cursor.index + 1] = pair[1];
                // The loop depends on this call to move cursor.index forward; without it the while
                // loop would never end.
                try {
                    Object method = ReflectionCache.methodCache.get(-1313859182);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        method = type.getMethod(decodeMethodName((byte) 0, (byte) 0, (byte) 0), Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1313859182, method);
                    }
                    // advances the cursor to the next pair
                    ((Method) method).invoke(null, new Object[]{cursor, cursor});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept; any chars beyond that are decoded and then
            // dropped.
            return new String(result, 0, length);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Decodes each char with an offset and key, then optionally rotates and reverses the result.
    private static String decodeStringShifted(boolean reverse, int rotation, char[] data, int length, int offset) {
        // data must hold at least length chars, and rotation must not exceed length.
        try {
            ShiftCursor cursor = new ShiftCursor();
            char[] result = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                cursor.current = data[cursor.index];
                // The offset is added and the sum is cut to a char; for example, 65 plus 194 gives
                // 259.
                result[cursor.index] = (char) (cursor.current + offset);
                int position = cursor.index;
                char value = result[position];
                char decoded;
                try {
                    Object method = ReflectionCache.methodCache.get(2055536084);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                        method = type.getMethod(decodeMethodName((byte) 0, (byte) 0, (byte) 1), int.class, int.class);
                        ReflectionCache.methodCache.put(2055536084, method);
                    }
                    // Each shifted char goes through the cached reflective method together with
                    // CHAR_KEY, and the Character it returns replaces the char.
                    decoded = (Character) ((Method) method).invoke(null, new Object[]{(int) value, CHAR_KEY});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = decoded;
                advance(cursor);
            }
            // This rotates left by rotation. For example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab": copy[0..2) moves to the end and copy[2..5) moves to the front.
            if (rotation > 0) {
                cursor.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation);
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation);
            }
            // Reversal runs after rotation, so the two steps combine in that order.
            if (reverse) {
                char[] reversed = new char[length];
                // The same cursor is reset and reused to walk the reversal.
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1];
                    advance(cursor);
                }
                result = reversed;
            }
            return new String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Moves the cursor to the next char through the cached reflective method.
    private static void advance(ShiftCursor cursor) throws Throwable {
        // Like the other reflective calls, this caches the Method under a fixed key and passes the
        // cursor as both arguments, and the called method advances cursor.index.
        try {
            Object method = ReflectionCache.methodCache.get(-508744446);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-508744446, method);
            }
            ((Method) method).invoke(null, new Object[]{cursor, cursor});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Builds a reflective method name from the byte table.
    private static String decodeMethodName(int count, short start, short seed) {
        byte[] table = METHOD_NAME_BYTES;
        // When count is 0 the output is one byte long, and the loop returns before it reads the
        // table.
        int length = count * 4 + 1;
        int position = start * 2 + 4;
        int value = seed * 50 + 72;
        byte[] out = new byte[length];
        int written;
        // When the table is null, the start value is mirrored against length and reading starts
        // one entry later.
        if (table == null) {
            value = length + -value;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            out[written] = (byte) value;
            if (next == length) {
                // This String constructor sets the high byte of each char to 0, so each byte
                // becomes one char.
                return new String(out, 0);
            }
            // Each following byte equals the previous one minus the next table entry.
            value += -table[position];
            position++;
            written = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds a date as a byte array with one numeric value per digit character, converting between that
 * form, digit strings and java.util.Date. Strings go through convert into the time array. toString
 * turns the array back into digit text, and getDate parses that text after prefixing two
 * characters, using a pattern and prefix that decodeString assembles from static tables through
 * reflectively resolved methods. equals, hashCode and getEncoding all work on the array's
 * contents. Every method also advances static counters shared by all instances.
 */
package org.spongycastle.asn1.eac;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

import o.DecodeCursor;
import o.ReflectionCache;

import org.spongycastle.util.Arrays;

public class PackedDate
{
    /**
     * Source characters for decodeString, read from the offset each caller passes.
     */
    private static char[] decodeChars;
    /**
     * Passed unchanged to the second reflective call for every character decodeString builds.
     */
    private static long decodeSalt;
    private static final byte[] decodeTable = new byte[] {};
    private static final int decodeKey = 107;
    /**
     * counterA and counterB are stepped only by decodeString, and each assignment keeps them in
     * 0..127 by taking the remainder of 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * tempA and tempB are shared by every instance and stepped by convert, getDate, hashCode,
     * equals, toString and getEncoding; since each is a non-negative sum taken % 128, they stay in
     * 0..127.
     */
    private static int tempA = 0;
    private static int tempB = 1;
    /**
     * Digit values in string order, read by toString, equals, hashCode and getEncoding.
     */
    private byte[] time;
    
    static {
        PackedDate.decodeChars = new char[] {};
        PackedDate.decodeSalt = 2927775753598164732L;
    }
    
    /**
     * s needs at least six characters, or chars[i] in convert throws
     * ArrayIndexOutOfBoundsException; characters after the sixth are ignored.
     */
    public PackedDate(final String s) {
        this.time = this.convert(s);
    }
    
    public PackedDate(final Date date) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
        // A zero-offset time zone makes the formatted digits independent of the host's default
        // zone.
        simpleDateFormat.setTimeZone(new SimpleTimeZone(0, ""));
        this.time = this.convert(simpleDateFormat.format(date));
    }
    
    public PackedDate(final Date date, final Locale locale) {
        // Same as the constructor above, except that the locale governs any localized fields of
        // the formatter.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", locale);
        simpleDateFormat.setTimeZone(new SimpleTimeZone(0, ""));
        this.time = this.convert(simpleDateFormat.format(date));
    }
    
    // Turns each of the first six digit characters into its numeric value.
    private byte[] convert(final String s) {
        final int state = PackedDate.tempA + 79;
        PackedDate.tempB = state % 128;
        final char[] chars = s.toCharArray();
        final byte[] digits = new byte[(state % 2 == 0) ? 11 : 6];
        int i = 0;
        while (i != 6) {
            final int step = PackedDate.tempB + 67;
            PackedDate.tempA = step % 128;
            if (step % 2 != 0) {
                digits[i] = (byte)(chars[i] % 48);
                i += 106;
            }
            else {
                // Subtracting '0' (48) maps a digit to its value, so "240131" becomes
                // {2,4,0,1,3,1}; non-digits are not rejected, and 'A' (65) gives 17.
                digits[i] = (byte)(chars[i] - 48);
                i++;
            }
        }
        return digits;
    }
    
    /**
     * Keeps the caller's array itself, not a copy, so later changes to it show through equals,
     * toString and getEncoding.
     */
    PackedDate(final byte[] time) {
        this.time = time;
    }
    
    // Builds a string from decodeChars, transforming each character through reflectively resolved methods.
    private static void decodeString(final int length, final char key, final int offset, final Object[] out) {
        try {
            final DecodeCursor cursor = new DecodeCursor();
            final long[] values = new long[length];
            // Both passes share this cursor, so it is reset to 0 before each one, and the
            // reflective call further down is what moves it forward.
            cursor.index = 0;
            while (cursor.index < length) {
                final int state = PackedDate.counterB + 29;
                PackedDate.counterA = state % 128;
                // The slot is captured before the cursor moves, so the result is stored for the
                // character just read.
                final int position = cursor.index;
                final char encoded = (state % 2 != 0)
                        ? PackedDate.decodeChars[offset / cursor.index]
                        : PackedDate.decodeChars[cursor.index + offset];
                final long mixed;
                try {
                    final Object[] args = { (int) encoded };
                    // A null from the cache means first use; the class is loaded, the method name
                    // is built by decodeText, and the Method is stored under the same key.
                    Object method = ReflectionCache.methods.get(-1906896943);
                    if (method == null) {
                        final Class<?> type = (Class<?>) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        final byte zero = (byte) 0;
                        final byte minusOne = (byte) (zero - 1);
                        final Object[] name = new Object[1];
                        decodeText(zero, minusOne, (byte) -minusOne, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1906896943, method);
                    }
                    // A null receiver means a static method, and its boxed Long result is unboxed
                    // here.
                    mixed = (Long) ((Method) method).invoke(null, args);
                }
                catch (Throwable t) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception to the caller.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final long index = cursor.index;
                final long salt = PackedDate.decodeSalt;
                final long result;
                try {
                    // The arguments are, in order, the value from the first call, the character's
                    // index, decodeSalt and the key widened to int.
                    final Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = salt;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-1618389283);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1618389283, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                values[position] = result;
                // moves the cursor on
                try {
                    final Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        final Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        final byte zero = (byte) 0;
                        final byte minusOne = (byte) (zero - 1);
                        final Object[] name = new Object[1];
                        decodeText(zero, minusOne, (byte) (minusOne + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final int next = PackedDate.counterA + 9;
                PackedDate.counterB = next % 128;
            }
            // The second pass narrows each long to char, keeping only its low 16 bits.
            final char[] chars = new char[values.length];
            cursor.index = 0;
            while (cursor.index < length) {
                final int state = PackedDate.counterA + 3;
                PackedDate.counterB = state % 128;
                chars[cursor.index] = (char) (int) values[cursor.index];
                // moves the cursor on
                try {
                    final Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-583565890);
                    if (method == null) {
                        final Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                        final byte zero = (byte) 0;
                        final byte minusOne = (byte) (zero - 1);
                        final Object[] name = new Object[1];
                        decodeText(zero, minusOne, (byte) (minusOne + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final int next = PackedDate.counterA + 73;
                PackedDate.counterB = next % 128;
            }
            out[0] = new String(chars);
        }
        catch (Throwable t) {
            // Any failure, checked or not, leaves without wrapping, since rethrowUnchecked throws
            // its argument as it is.
            throw rethrowUnchecked(t);
        }
    }
    
    public Date getDate() throws ParseException {
        final Object[] pattern = new Object[1];
        // The pattern takes characters 0 to 7 of decodeChars, and the prefix that follows takes
        // characters 8 and 9.
        decodeString(8, '\ub2c9', 0, pattern);
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(((String)pattern[0]).intern());
        final Object[] prefix = new Object[1];
        decodeString(2, '\ubf96', 8, prefix);
        // The parsed text is the two prefix characters followed by the stored digits, and
        // SimpleDateFormat.parse throws ParseException if the start of that text does not match
        // the pattern.
        final Date parse = simpleDateFormat.parse(new StringBuilder(((String)prefix[0]).intern()).append(this.toString()).toString());
        final int state = PackedDate.tempA + 27;
        PackedDate.tempB = state % 128;
        if (state % 2 == 0) {
            ((Object) null).hashCode();
        }
        return parse;
    }
    
    @Override
    public int hashCode() {
        final int state = PackedDate.tempB + 67;
        PackedDate.tempA = state % 128;
        // Hashing the contents agrees with equals, so instances with equal arrays get equal hash
        // codes.
        final int hashCode = Arrays.hashCode(this.time);
        if (state % 2 != 0) {
            int trap = 40 / 0;
        }
        return hashCode;
    }
    
    // Builds a string of size * 4 + 1 bytes from decodeTable.
    private static void decodeText(final byte size, final short offset, final int seed, final Object[] out) {
        final byte[] table = PackedDate.decodeTable;
        int value = 116 - seed * 4;
        int index = offset + 4;
        int position = -1;
        final int count = size * 4 + 1;
        final byte[] bytes = new byte[count];
        final int last = count - 1;
        if (table == null) {
            value = last + -value;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            // The loop returns right after writing the last byte, so the table is read count - 1
            // times, and with size 0 it is not read at all.
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        final int state = PackedDate.tempA + 55;
        PackedDate.tempB = state % 128;
        if (state % 2 == 0) {
            final boolean isPackedDate = o instanceof PackedDate;
            int trap = ((Object[]) null).length;
            if (!isPackedDate) {
                return false;
            }
        }
        else {
            if (!(o instanceof PackedDate)) {
                return false;
            }
        }
        // Compares contents element by element, so arrays of different lengths are unequal.
        final boolean equal = Arrays.areEqual(this.time, ((PackedDate)o).time);
        final int next = PackedDate.tempB + 81;
        PackedDate.tempA = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return equal;
    }
    
    @Override
    public String toString() {
        final int state = PackedDate.tempB + 79;
        PackedDate.tempA = state % 128;
        final int length = this.time.length;
        final char[] chars = new char[length];
        int i = 0;
        while (i != length) {
            final int step = PackedDate.tempB + 57;
            PackedDate.tempA = step % 128;
            if (step % 2 != 0) {
                chars[i] = (char)((this.time[i] & 0x4884) << 49);
                i += 87;
            }
            else {
                // Reverses convert: masking with 0xff keeps the byte unsigned before adding '0',
                // so 7 becomes '7'.
                chars[i] = (char)((this.time[i] & 0xff) + 48);
                i++;
            }
            final int next = PackedDate.tempB + 17;
            PackedDate.tempA = next % 128;
        }
        return new String(chars);
    }
    
    public byte[] getEncoding() {
        final int state = PackedDate.tempB + 101;
        PackedDate.tempA = state % 128;
        // Returns a copy, so a caller cannot change this instance's digits through the result.
        final byte[] clone = Arrays.clone(this.time);
        final int next = PackedDate.tempA + 7;
        PackedDate.tempB = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return clone;
    }
    
    /**
     * The cast to the type parameter is unchecked and erased, so checked throwables leave without
     * a throws clause; the RuntimeException return type exists only so callers can write "throw
     * rethrowUnchecked(t)", and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

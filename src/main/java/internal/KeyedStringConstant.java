/*
 * Holds one string constant decoded once during class initialization from a shared char table and
 * a 64-bit key, interned, and returned by value(). The static block calls initKeys to set table
 * and key, creates INSTANCE, then decodes 42 chars from offset 0 with seed 0. decode makes two
 * passes over a cursor. The first pass expands each table char and transforms it with its index,
 * key and seed through two reflectively resolved static helpers, storing longs; the second pass
 * narrows those longs to chars. Helper Methods are memoized in ReflectionCache.methods, and
 * failures are unwrapped and rethrown unchecked via rethrow.
 */
package internal;

import core.StringConstant;
import java.lang.reflect.Method;
import app.IndexCursor;
import o.ReflectionCache;

public final class KeyedStringConstant extends StringConstant
{
    /**
     * 64-bit key passed to the per-char transform together with each char's index; set in
     * initKeys.
     */
    private static long key;
    /**
     * Encoded source chars; decode reads the window [offset, offset + length), so that whole range
     * must lie inside this array.
     */
    private static char[] table;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int innerCounter;
    private static int innerToggle;
    private static int outerCounter;
    private static int outerToggle;
    /**
     * Single shared instance, created before VALUE is decoded.
     */
    public static final KeyedStringConstant INSTANCE;
    /**
     * Decoded text, interned so equal literals elsewhere share this String object.
     */
    private static final String VALUE;

    static
    {
        NAME_SEED = 102;
        innerCounter = 0;
        innerToggle = 1;
        outerCounter = 0;
        outerToggle = 1;
        // Must run before decode, which reads table and key.
        initKeys();
        INSTANCE = new KeyedStringConstant();
        Object[] result = new Object[1];
        // Decodes 42 chars from offset 0 with seed 0, so table needs at least 42 entries, or
        // decode throws ArrayIndexOutOfBoundsException.
        decode(42, '\0', 0, result);
        VALUE = ((String) result[0]).intern();
        int next = outerCounter + 101;
        outerToggle = next % 128;
        switch (next % 2 == 0 ? 0 : 1)
        {
            case 1:
                break;
            default:
                try
                {
                    int unused = 43 / 0;
                    break;
                }
                catch (Throwable e)
                {
                    throw e;
                }
        }
    }

    /**
     * Decodes {@code length} chars of {@link #table}, starting at {@code offset}, with
     * {@link #key} and {@code seed}, and stores the string in {@code result[0]}.
     */
    private static void decode(int length, char seed, int offset, Object[] result)
    {
        try
        {
            IndexCursor cursor = new IndexCursor();
            // One long per output char; each holds the transform result until the second pass
            // narrows it.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true)
            {
                int position;
                try
                {
                    position = cursor.index;
                }
                catch (Exception e)
                {
                    throw e;
                }
                // First pass: runs while cursor.index < length; once that fails, control drops
                // into the narrowing pass below.
                if (position < length)
                {
                    // slot is captured before the cursor helper runs, so the result lands at the
                    // index the char was read from, even though the cursor moves later in this
                    // iteration.
                    int slot = cursor.index;
                    // offset shifts only the read window within table; the write index into values
                    // stays zero-based.
                    char encodedChar = table[cursor.index + offset];
                    long expanded;
                    try
                    {
                        Object[] args = {(int) encodedChar};
                        // Memoized lookup: on a miss, the class is loaded, the name is built by
                        // decodeName, and the Method is cached under this key.
                        Object method = ReflectionCache.methods.get(-1906896943);
                        if (method == null)
                        {
                            Class helperClass = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                            byte nameOffset = (byte) 1;
                            byte size = (byte) (nameOffset - 1);
                            Object[] nameHolder = new Object[1];
                            decodeName(nameOffset, size, (byte) size, nameHolder);
                            method = helperClass.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methods.put(-1906896943, method);
                        }
                        // The helper maps the char, passed as int, to a boxed Long; any other
                        // return type fails this cast and is caught below.
                        expanded = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        error = e;
                        break;
                    }
                    long index = cursor.index;
                    long keyValue = key;
                    long decodedValue;
                    try
                    {
                        // The argument order must match the looked-up signature (long, long, long,
                        // int): expanded value, position, key, seed.
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = expanded;
                        Object method = ReflectionCache.methods.get(-1618389283);
                        if (method == null)
                        {
                            method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1618389283, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        error = e;
                        break;
                    }
                    // Stored by slot rather than by the cursor, because the next step changes the
                    // cursor.
                    values[slot] = decodedValue;
                    // advance the cursor
                    try
                    {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // The cursor advance is a reflective helper given the cursor twice; decode
                        // never increments cursor.index itself, so each loop ends only through
                        // this call.
                        Object method = ReflectionCache.methods.get(-583565890);
                        if (method == null)
                        {
                            Class helperClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                            byte nameOffset = (byte) 0;
                            byte size = (byte) nameOffset;
                            Object[] nameHolder = new Object[1];
                            decodeName(nameOffset, size, (byte) size, nameHolder);
                            method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-583565890, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        error = e;
                        break;
                    }
                    int next = innerCounter + 35;
                    innerToggle = next % 128;
                    switch (next % 2 == 0 ? 1 : 0)
                    {
                        default:
                            continue;
                    }
                }
                char[] chars = new char[values.length];
                // Reset so the second pass starts again at index 0.
                cursor.index = 0;
                while (true)
                {
                    int hasMore;
                    try
                    {
                        hasMore = cursor.index < length ? 1 : 0;
                    }
                    catch (Exception e)
                    {
                        throw e;
                    }
                    switch (hasMore)
                    {
                        case 1:
                            {
                                int next = innerCounter + 9;
                                innerToggle = next % 128;
                                if (next % 2 == 0) {}
                                // (char)(int) keeps only the low 16 bits of each long, so larger
                                // transform results wrap around; for example, 65601 becomes 65.
                                chars[cursor.index] = (char) (int) values[cursor.index];
                                try
                                {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(-583565890);
                                    if (method == null)
                                    {
                                        Class helperClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                        byte nameOffset = (byte) 0;
                                        byte size = (byte) nameOffset;
                                        Object[] nameHolder = new Object[1];
                                        decodeName(nameOffset, size, (byte) size, nameHolder);
                                        method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-583565890, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                }
                                catch (Throwable e)
                                {
                                    // On failure, this break leaves the switch, the break after it
                                    // leaves this loop, and the next one leaves the outer loop,
                                    // reaching the unwrapping code.
                                    error = e;
                                    break;
                                }
                            }
                        default:
                            // Reached once cursor.index reaches length; the string holds
                            // values.length chars, which equals length.
                            result[0] = new String(chars);
                            return;
                    }
                    break;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException; its cause
            // is thrown instead, while failures without a cause are thrown unchanged.
            Throwable cause = error.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw error;
        }
        catch (Throwable throwable)
        {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    private KeyedStringConstant()
    {
    }

    /**
     * Sets the table and key that decode reads; the static block calls this before decode.
     */
    static void initKeys()
    {
        table = new char[]{};
        key = -1723944154789559156L;
    }

    @Override
    public String value()
    {
        // Returns the string decoded once in the static initializer; nothing is decoded on each
        // call.
        int next = outerCounter + 1;
        outerToggle = next % 128;
        String text;
        switch (next % 2 == 0 ? 97 : 55)
        {
            case 55:
                text = KeyedStringConstant.VALUE;
                break;
            default:
                text = KeyedStringConstant.VALUE;
                try
                {
                    ((Object) null).hashCode();
                    break;
                }
                catch (Throwable e)
                {
                    throw e;
                }
        }
        int after = outerCounter + 97;
        outerToggle = after % 128;
        if (after % 2 == 0) {}
        return text;
    }

    /**
     * Builds a method name from {@link #NAME_BYTES} and stores it in {@code result[0]}.
     */
    private static void decodeName(int offset, short size, int base, Object[] result)
    {
        // The first output byte is 116 − offset × 4: 112 for the call with offset 1, and 116 for
        // the calls with offset 0.
        int current = 116 - offset * 4;
        byte[] table = NAME_BYTES;
        // Table reading starts at index 4 − size × 2, which is 4 for the callers' size 0.
        int sourceIndex = 4 - size * 2;
        // length is 1 − base × 3, so base must be 0 or below for a valid array size; the callers'
        // base 0 gives a single byte and no table reads.
        int length = 1 - base * 3;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null)
        {
            current += -last;
            sourceIndex++;
            position = 0;
        }
        else
        {
            position = 0;
        }
        while (true)
        {
            out[position] = (byte) current;
            int following = position + 1;
            if (position == last)
            {
                // With hibyte 0, each byte b becomes char b & 0xff.
                result[0] = new String(out, 0);
                return;
            }
            // Unlike an additive delta, each table byte is subtracted from current before the next
            // byte is written.
            current += -table[sourceIndex];
            sourceIndex++;
            position = following;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T lets a checked Throwable pass without a throws clause, keeping
        // its original type.
        throw (T) thrown;
    }
}

/*
 * Holds one string constant whose text is recovered once, during class initialization, by running
 * encoded chars through a 16-round pair cipher and interning the result; value() then just returns
 * it. The static block sets the keys with initKeys, builds the shared INSTANCE, then calls decode,
 * so the keys are in place before decode reads them. decode hands each round's mixing step and the
 * cursor advance to static methods looked up by reflection and memoized in ReflectionCache.methods
 * under fixed int keys. decodeName builds the name of one of those methods. Failures from those
 * calls are unwrapped to their cause and rethrown unchecked through rethrow.
 */
package internal;

import core.StringConstant;
import java.lang.reflect.Method;
import o.PairCursor;
import o.ReflectionCache;

public final class FeistelStringConstant extends StringConstant
{
    /**
     * Round keys: key0 and key1 feed the step that rewrites pair[1], and key2 and key3 feed the
     * step that rewrites pair[0]; all four stay zero until initKeys runs.
     */
    private static char key0;
    private static char key1;
    private static char key3;
    private static char key2;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    private static int innerCounter;
    private static int innerToggle;
    private static int outerCounter;
    private static int outerToggle;
    /**
     * Single shared instance, created in the static block before VALUE is decoded.
     */
    public static final FeistelStringConstant INSTANCE;
    /**
     * Decoded text, interned so that equal string literals elsewhere share this String object.
     */
    private static final String VALUE;

    static
    {
        NAME_SEED = 222;
        innerCounter = 0;
        innerToggle = 1;
        outerCounter = 0;
        outerToggle = 1;
        // Must come before decode, which reads key0 to key3; with the keys still at their default
        // zero, the rounds would mix in different values.
        initKeys();
        INSTANCE = new FeistelStringConstant();
        char[] encoded = {};
        Object[] result = new Object[1];
        // 27 is the number of decoded chars kept; decode works on whole pairs, so the encoded
        // array needs an even length of at least 28.
        decode(encoded, 27, result);
        // decode fills result[0] before it returns normally; any failure inside decode is rethrown
        // here and aborts class initialization.
        VALUE = ((String) result[0]).intern();
        int next = outerToggle + 31;
        outerCounter = next % 128;
        switch (next % 2 != 0 ? 0 : 1)
        {
            case 1:
                break;
            default:
                try
                {
                    int length = ((Object[]) null).length;
                    break;
                }
                catch (Throwable e)
                {
                    throw e;
                }
        }
    }

    /**
     * Decodes the encrypted chars two at a time over 16 rounds and stores the first
     * {@code length} chars as a string in {@code result[0]}.
     */
    private static void decode(char[] encoded, int length, Object[] result)
    {
        // Every failure in the body, checked or not, reaches the outer catch and is rethrown
        // unchanged by rethrow, so callers see the original exception type.
        try
        {
            // cursor.index is the position of the current pair's first char; this method never
            // increments it itself, so progress depends on the reflective call in the finishing
            // case.
            PairCursor cursor = new PairCursor();
            // Same length as encoded; only the first length chars are turned into the string at
            // the end.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            pairs:
            while (cursor.index < encoded.length)
            {
                pair[0] = encoded[cursor.index];
                // Reads index + 1, so an odd-length encoded array throws
                // ArrayIndexOutOfBoundsException on its last char.
                pair[1] = encoded[cursor.index + 1];
                // Starting schedule value: 58224 is 16 × 40503 reduced mod 65536 (648048 − 9 ×
                // 65536). Each round subtracts 40503, so sum steps down once per round across the
                // 16 rounds.
                int sum = 58224;
                int next = innerCounter + 109;
                innerToggle = next % 128;
                if (next % 2 == 0) {}
                int round = 0;
                while (true)
                {
                    Throwable error;
                    // Selector 1 means run a round, so rounds 0 to 15 fall to default; once round
                    // reaches 16, case 0 stores the finished pair.
                    switch (round < 16 ? 1 : 0)
                    {
                        case 0:
                            // The pair is written back at the same index it was read from, so
                            // decoded keeps the positions of encoded.
                            decoded[cursor.index] = pair[0];
                            decoded[cursor.index + 1] = pair[1];
                            // advance the cursor past the pair
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // Memoized lookup: on a miss, the class is loaded, the method name
                                // is built by decodeName, and the Method is stored under the same
                                // key, so later pairs skip the lookup.
                                Object method = ReflectionCache.methods.get(-1313859182);
                                if (method == null)
                                {
                                    Class helperClass = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                    byte offset = (byte) 0;
                                    byte size = (byte) offset;
                                    Object[] nameHolder = new Object[1];
                                    decodeName(offset, size, (byte) size, nameHolder);
                                    method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1313859182, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Restarts the outer loop with the next pair; that also resets sum
                                // to 58224 and round to 0 for it.
                                continue pairs;
                            }
                            catch (Throwable e)
                            {
                                // Reached only when a reflective call fails; break leaves the
                                // switch and falls through to the cause-unwrapping code after it.
                                error = e;
                                break;
                            }
                        default:
                            {
                                char right = pair[1];
                                // Precedence groups this as (pair[0] + sum) ^ ((pair[0] << 4) +
                                // k). The long-to-int-to-char cast chain keeps only the low 16
                                // bits, so k is key0 ^ 0x3308.
                                int leftMix = pair[0] + sum
                                        ^ (pair[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                                int leftShift = pair[0] >>> 5;
                                char rightKey = FeistelStringConstant.key1;
                                char newRight;
                                try
                                {
                                    Object[] args = new Object[4];
                                    args[3] = (int) rightKey;
                                    args[2] = leftShift;
                                    args[1] = leftMix;
                                    args[0] = (int) right;
                                    // The helper receives the old right half, the two mixes of the
                                    // left half and key1, in that argument order; its char result
                                    // becomes the new right half.
                                    Object method = ReflectionCache.methods.get(1430812162);
                                    if (method == null)
                                    {
                                        method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methods.put(1430812162, method);
                                    }
                                    // Method.invoke returns a boxed Character here; a helper
                                    // returning another type would fail this cast with
                                    // ClassCastException, which the catch below handles.
                                    newRight = (Character) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable e)
                                {
                                    error = e;
                                    break;
                                }
                                pair[1] = newRight;
                                // Read after pair[1] has been replaced, so the left step mixes the
                                // new right half; swapping the two steps would change every
                                // output.
                                char left = pair[0];
                                // Same grouping as leftMix, now applied to the new right half,
                                // with key2 ^ 0x3308 as the added key.
                                int rightMix = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                                int rightShift = pair[1] >>> 5;
                                char leftKey = FeistelStringConstant.key3;
                                char newLeft;
                                try
                                {
                                    Object[] args = new Object[4];
                                    args[3] = (int) leftKey;
                                    args[2] = rightShift;
                                    args[1] = rightMix;
                                    args[0] = (int) left;
                                    // Same cache key as the right step, so this lookup normally
                                    // finds the entry that step stored.
                                    Object method = ReflectionCache.methods.get(1430812162);
                                    if (method == null)
                                    {
                                        method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methods.put(1430812162, method);
                                    }
                                    newLeft = (Character) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable e)
                                {
                                    error = e;
                                    break;
                                }
                                pair[0] = newLeft;
                                // Subtracting 40503 walks sum down the schedule; it is an int, so
                                // it turns negative after the second round (58224, 17721, −22782).
                                sum -= 40503;
                                round++;
                                continue;
                            }
                    }
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so rethrowing its cause surfaces the helper's original exception; lookup
                    // failures that have no cause are thrown as they are.
                    Throwable cause = error.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Throws StringIndexOutOfBoundsException if length exceeds encoded.length; a shorter
            // length drops the trailing decoded chars.
            String text = new String(decoded, 0, length);
            int next = innerToggle + 119;
            innerCounter = next % 128;
            switch (next % 2 != 0 ? 1 : 0)
            {
                case 0:
                    result[0] = text;
                    break;
                default:
                    try
                    {
                        int unused = 27 / 0;
                        result[0] = text;
                        break;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
            }
        }
        catch (Throwable throwable)
        {
            // rethrow never returns; the throw keyword here only satisfies the compiler's
            // reachability check.
            throw rethrow(throwable);
        }
    }

    private FeistelStringConstant()
    {
    }

    /**
     * Called from the static block before decode runs; decode reads these fixed values as its
     * round keys.
     */
    static void initKeys()
    {
        key2 = '\ucb9b';
        key3 = '\uf8ce';
        key0 = '\u7e25';
        key1 = '\u48d1';
    }

    @Override
    public String value()
    {
        int next = outerCounter + 71;
        outerToggle = next % 128;
        String text;
        switch (next % 2 == 0 ? 46 : 51)
        {
            case 46:
                text = VALUE;
                try
                {
                    int length = ((Object[]) null).length;
                    break;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            default:
                try
                {
                    text = VALUE;
                    break;
                }
                catch (Exception e)
                {
                    throw e;
                }
        }
        return text;
    }

    /**
     * Builds a method name from {@link #NAME_BYTES} and stores it in {@code result[0]}.
     */
    private static void decodeName(byte offset, short size, int base, Object[] result)
    {
        byte[] table = NAME_BYTES;
        // The first output byte is 72 − base × 4; with base 0, as the caller passes, that is 72.
        int current = 72 - base * 4;
        // size × 3 + 1 bytes, so the caller's size 0 gives one byte, and the loop returns before
        // any table byte is read.
        int length = size * 3 + 1;
        int position = -1;
        int start = 4 - offset * 3;
        byte[] out = new byte[length];
        int last = length - 1;
        int sourceIndex;
        if (table == null)
        {
            sourceIndex = start;
            sourceIndex++;
            current += start;
        }
        else
        {
            sourceIndex = start;
        }
        while (true)
        {
            position++;
            // Each byte is written before the next delta is added, so the table is read one entry
            // fewer times than bytes are produced.
            out[position] = (byte) current;
            if (position == last)
            {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff), so
                // with 0 every byte becomes a char from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            // Later bytes add successive table deltas, starting at index 4 − offset × 3.
            byte delta = table[sourceIndex];
            sourceIndex++;
            current += delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to the inferred T lets a checked Throwable escape without a throws
        // clause, so callers receive it with its original type.
        throw (T) thrown;
    }
}

/*
 * Builds strings at run time from keyed tables and registers a keystore implementation with a
 * provider. The static initializer of BCFKS first sets the key fields through initTables, then
 * calls decodeString to produce PREFIX. decodeString finds a length, produces the first character
 * through a reflected call, then derives each further character from the previous one and a masked
 * table entry. Helper methods are found by reflection, named through decodeName and stored in
 * MethodCache under fixed int keys, so each is looked up once. The nested Mappings class turns
 * char arrays into class names with decodeMapping, a 16-round transform over char pairs, and
 * registers them in configure.
 */
package org.bouncycastle.jcajce.provider.keystore;

import java.lang.reflect.Method;

import common.CharState;
import o.alt2.DecodeState;
import o.MethodCache;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;

public class BCFKS
{
    /**
     * Read by decodeString in preference to shortTable whenever it is non-null; it is indexed by
     * position and by a cursor that walks backwards.
     */
    private static byte[] byteTable;
    /**
     * Passed unchanged as the third argument of the reflected call that produces the first
     * character of each decoded string.
     */
    private static int mixKey;
    /**
     * Given with lengthSeed to the reflected length call, and masked and added to any length read
     * from a table.
     */
    private static int lengthKey;
    /**
     * Used by decodeString only when byteTable is null, at the masked offsetKey plus the caller's
     * offset.
     */
    private static short[] shortTable;
    /**
     * Masked base added to every table position, both for the length lookup and for the start of
     * the character cursor.
     */
    private static int offsetKey;
    /**
     * Step bytes that decodeName adds one after another to build reflected method names; its
     * length is also passed as a seed.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * These four counters are rewritten modulo 128 at branch points; their parity picks between
     * branches, and in decodeString it decides whether a length of -1 is read from a table.
     */
    private static int counterA;
    private static int counterB;
    private static int flagA;
    private static int flagB;
    /**
     * Interned string built once in the static initializer.
     */
    private static final String PREFIX;

    static
    {
        NAME_SEED = 122;
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        // Must run before decodeString, which reads lengthKey, offsetKey, mixKey and byteTable;
        // without it those fields would still be zero and null.
        initTables();
        Object[] result = new Object[1];
        // Arguments are mix, xorKey, offset, addend and lengthSeed; the String comes back in
        // result[0], as the method returns nothing.
        decodeString(-1263774366, (byte) 0, -1527250463, (short) -18, -34, result);
        PREFIX = ((String) result[0]).intern();
        // Only advances the branch counters; the empty if has no effect.
        int flow = flagA + 9;
        flagB = flow % 128;
        if (flow % 2 == 0) {}
    }

    /**
     * Decodes an obfuscated string from the byte or short table into result[0].
     */
    private static void decodeString(int mix, byte xorKey, int offset, short addend, int lengthSeed, Object[] result)
    {
        try
        {
            // The state object carries cursor, index, position and previous across the
            // first-character call and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthMask = lengthKey;
            Throwable failure;
            decode:
            {
                int length;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = lengthSeed;
                    // On a cache miss the class is resolved and the method name built, and the
                    // Method is stored under this key; the position lookup further down uses the
                    // same key, so both share one Method.
                    Object method = MethodCache.cache.get(-2013912985);
                    if (method == null)
                    {
                        Class type = (Class) MethodCache.resolveClass('\u3a43', 1518, 41);
                        byte start = (byte) 0;
                        byte count = (byte) NAME_DATA.length;
                        Object[] name = new Object[1];
                        decodeName(start, (byte) start, count, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        MethodCache.cache.put(-2013912985, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    // Any failure leaves the labelled block and reaches the unwrapping code at its
                    // end rather than returning a partial result.
                    failure = e;
                    break decode;
                }
                int fromTable;
                // A table lookup is chosen only for length -1 and an odd counter sum; on the first
                // static call counterA is 0, so flow is 93, odd, and fromTable becomes 1.
                if (length == -1)
                {
                    int flow = counterA + 93;
                    counterB = flow % 128;
                    if (flow % 2 == 0)
                    {
                        fromTable = 0;
                    }
                    else
                    {
                        fromTable = 1;
                    }
                }
                else
                {
                    fromTable = 0;
                }
                Exception error;
                // a length of -1 means the real length is stored in one of the tables
                if (fromTable != 0)
                {
                    // Copies byteTable element by element through a reflected one-int method into
                    // a new array; only the local table changes, the field keeps its contents.
                    byte[] table = byteTable;
                    if (table != null)
                    {
                        int flow = counterB + 25;
                        counterA = flow % 128;
                        if (flow % 2 != 0) {}
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        copy:
                        while (true)
                        {
                            // 51 matches no case and goes to default to convert one more element;
                            // 25 means the copy is complete.
                            switch (index < tableLength ? 51 : 25)
                            {
                                case 25:
                                    try
                                    {
                                        table = decoded;
                                        break copy;
                                    }
                                    catch (Throwable e)
                                    {
                                        failure = e;
                                        // This break leaves only the switch, so control reaches
                                        // the break decode below with failure set.
                                        break;
                                    }
                                default:
                                {
                                    byte value = table[index];
                                    byte converted;
                                    try
                                    {
                                        Object[] args = {(int) value};
                                        Object method = MethodCache.cache.get(26780931);
                                        if (method == null)
                                        {
                                            Class type = (Class) MethodCache.resolveClass('\0', 2057, 20);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) (second + 3), name);
                                            method = type.getMethod((String) name[0], int.class);
                                            MethodCache.cache.put(26780931, method);
                                        }
                                        converted = (Byte) ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable e)
                                    {
                                        failure = e;
                                        break;
                                    }
                                    decoded[index] = converted;
                                    index++;
                                    continue;
                                }
                            }
                            break decode;
                        }
                    }
                    // With a byte table the length byte sits at a reflected position; otherwise it
                    // is read from shortTable.
                    if (table != null)
                    {
                        int flow = counterB + 105;
                        counterA = flow % 128;
                        if (flow % 2 != 0) {}
                        byte[] source = byteTable;
                        int tableOffset = offsetKey;
                        int position;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = tableOffset;
                            args[0] = offset;
                            Object method = MethodCache.cache.get(-2013912985);
                            if (method == null)
                            {
                                Class type = (Class) MethodCache.resolveClass('\u3a43', 1518, 41);
                                byte start = (byte) 0;
                                byte count = (byte) NAME_DATA.length;
                                Object[] name = new Object[1];
                                decodeName(start, (byte) start, count, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                MethodCache.cache.put(-2013912985, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break decode;
                        }
                        // The byte cast limits this length to -128..127, so a sum past 127 wraps
                        // negative and the length check below then skips building.
                        length = (byte) ((byte) (int) (source[position] ^ 0x264559edf55e2f5eL)
                                + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                    }
                    else
                    {
                        try
                        {
                            // The short path allows lengths up to 32767 but has the same
                            // wrap-around rule.
                            length = (short) ((short) (int) (shortTable[(int) (offsetKey ^ 0x264559edf55e2f5eL) + offset]
                                    ^ 0x264559edf55e2f5eL) + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                        }
                        catch (Exception e)
                        {
                            error = e;
                            throw error;
                        }
                    }
                }
                // A length of zero or less builds nothing, and result[0] receives an empty string.
                if (length > 0)
                {
                    int flow = counterB + 113;
                    counterA = flow % 128;
                    if (flow % 2 != 0) {}
                    // The cursor starts near the end of the range and is decremented for each
                    // character, so entries are read backwards; for offset 10 and length 5, end is
                    // 13 and the cursor starts at the masked offsetKey plus 13, plus 1 when the
                    // length came from a table.
                    int end = offset + length - 2;
                    int base;
                    int extra;
                    try
                    {
                        base = (int) (offsetKey ^ 0x264559edf55e2f5eL) + end;
                        switch (fromTable != 0 ? 1 : 0)
                        {
                            case 0:
                                extra = 0;
                                break;
                            default:
                                extra = 1;
                                break;
                        }
                    }
                    catch (Exception e)
                    {
                        error = e;
                        throw error;
                    }
                    state.cursor = extra + base;
                    int key = mixKey;
                    Object appended;
                    try
                    {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = mix;
                        args[0] = state;
                        // The reflected call gets the state, mix, mixKey and the builder; its
                        // return is treated as a StringBuilder and state.position is appended as
                        // the first character.
                        Object method = MethodCache.cache.get(-225920088);
                        if (method == null)
                        {
                            Class type = (Class) MethodCache.resolveClass('\0', 2057, 20);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            MethodCache.cache.put(-225920088, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.position);
                    // previous must be set before the loop, since every later character is
                    // computed relative to it.
                    state.previous = state.position;
                    // This second masked copy only records through hasTable whether a byte table
                    // exists; the loop still reads the byteTable field directly.
                    byte[] table = byteTable;
                    if (table != null)
                    {
                        int tableFlow = counterB + 101;
                        counterA = tableFlow % 128;
                        if (tableFlow % 2 != 0) {}
                        int copyLength = table.length;
                        byte[] decoded = new byte[copyLength];
                        for (int index = 0; index < copyLength; index++)
                        {
                            decoded[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                        }
                        table = decoded;
                    }
                    int hasTable;
                    if (table != null)
                    {
                        hasTable = 1;
                    }
                    else
                    {
                        hasTable = 0;
                    }
                    // The first character came from the reflected call, so the loop adds length -
                    // 1 more, from index 1 up to length - 1.
                    state.index = 1;
                    while (state.index < length)
                    {
                        int loopFlow = counterA + 87;
                        counterB = loopFlow % 128;
                        next:
                        {
                            fromBytes:
                            {
                                // Both parity arms select the same table: the byte branch when
                                // hasTable is set, the short branch otherwise.
                                if (loopFlow % 2 == 0)
                                {
                                    int useShorts;
                                    try
                                    {
                                        ((Object) null).hashCode();
                                        useShorts = hasTable != 0 ? 0 : 1;
                                    }
                                    catch (Throwable e)
                                    {
                                        throw e;
                                    }
                                    switch (useShorts)
                                    {
                                        case 1:
                                            break;
                                        default:
                                            break fromBytes;
                                    }
                                }
                                else
                                {
                                    switch (hasTable != 0 ? 1 : 0)
                                    {
                                        case 1:
                                            break fromBytes;
                                        default:
                                            break;
                                    }
                                }
                                // each char is the previous one plus a masked table entry
                                state.position = (char) (((short) ((short) (int) (shortTable[state.cursor--]
                                        ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                                int stepFlow = counterB + 67;
                                counterA = stepFlow % 128;
                                if (stepFlow % 2 != 0) {}
                                break next;
                            }
                            // Byte variant of the short rule, with truncation to byte: for
                            // example, if the masked entry plus addend gives 5, xorKey is 0 and
                            // previous is 97, the new character is 102.
                            state.position = (char) (((byte) ((byte) (int) (byteTable[state.cursor--]
                                    ^ 0x264559edf55e2f5eL) + addend) ^ xorKey) + state.previous);
                        }
                        // Append first, then update previous, because the next character is
                        // computed from this one.
                        builder.append(state.position);
                        state.previous = state.position;
                        state.index++;
                        int nextFlow = counterB + 97;
                        counterA = nextFlow % 128;
                        // Both values reach the default, so the loop always continues with the
                        // next index.
                        switch (nextFlow % 2 != 0 ? 20 : 30)
                        {
                            default:
                                continue;
                        }
                    }
                }
                String text;
                try
                {
                    text = builder.toString();
                }
                catch (Exception e)
                {
                    throw e;
                }
                // The String is returned through the array because the method itself returns
                // nothing.
                result[0] = text;
                return;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is rethrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable e)
        {
            // Passes any Throwable on unchecked, so the method needs no throws clause.
            throw rethrow(e);
        }
    }

    /**
     * Sets the three integer keys and the byte table that decodeString reads; it must run before
     * any decode.
     */
    static void initTables()
    {
        offsetKey = -1369845439;
        lengthKey = -178376948;
        mixKey = -1106410413;
        byteTable = new byte[]{};
    }

    /**
     * Builds a method name from NAME_DATA into result[0].
     */
    private static void decodeName(int start, int count, int seed, Object[] result)
    {
        // Steps are read from start * 3 + 4 onward, and the name length is 1 - count * 3, so count
        // 0 yields a one-byte name.
        int dataIndex = start * 3 + 4;
        int nameLength = 1 - count * 3;
        byte[] data = NAME_DATA;
        // The first byte is 110 minus twice the seed; each later byte adds the next step from
        // NAME_DATA.
        int value = 110 - seed * 2;
        byte[] name = new byte[nameLength];
        int last = nameLength - 1;
        int index;
        // NAME_DATA is a final array set at its declaration, so this branch is not reached and
        // index starts at 0.
        if (data == null)
        {
            index = 0;
            value = dataIndex + value;
            dataIndex++;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            name[index] = (byte) value;
            // The check comes after the write, so the last byte is stored before the loop ends and
            // no step is read beyond it.
            if (index == last)
            {
                // The String(byte[], int) constructor uses the given value as the high byte of
                // every char, so each char here equals its byte with a zero high byte.
                result[0] = new String(name, 0);
                return;
            }
            byte step = data[dataIndex];
            index++;
            value += step;
            dataIndex++;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions escape
     * undeclared; the RuntimeException return type lets callers write throw rethrow(e) so that the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Supplies the provider entries for this keystore type; the statics below serve decodeMapping
     * and decodeName.
     */
    public static class Mappings extends AsymmetricAlgorithmProvider
    {
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        private static int counterA;
        private static int counterB;
        private static int flagA;
        private static int flagB;
        /**
         * Shift keys are XORed with a long mask and truncated to char before use; the two mix keys
         * are passed unchanged to the reflected round helper.
         */
        private static char secondShiftKey;
        private static char secondMixKey;
        private static char firstShiftKey;
        private static char firstMixKey;

        static
        {
            NAME_SEED = 39;
            counterA = 0;
            counterB = 1;
            flagA = 0;
            flagB = 1;
            secondShiftKey = '\uf68d';
            secondMixKey = '\u9445';
            firstShiftKey = '\u9857';
            firstMixKey = '\u4e8a';
        }

        /**
         * Decodes char pairs in 16 rounds each and stores the first length chars in result[0].
         */
        private static void decodeMapping(char[] input, int length, Object[] result)
        {
            try
            {
                CharState state = new CharState();
                // The output array has the input's size, so length must not exceed input.length,
                // or the String constructor throws StringIndexOutOfBoundsException.
                char[] output = new char[input.length];
                state.position = 0;
                char[] pair = new char[2];
                int flow = counterA + 113;
                counterB = flow % 128;
                if (flow % 2 == 0) {}
                blocks:
                while (true)
                {
                    // Empty input ends at once and yields new String(output, 0, length), which is
                    // empty for length 0.
                    switch (state.position < input.length ? 1 : 0)
                    {
                        case 0:
                            result[0] = new String(output, 0, length);
                            return;
                        default:
                        {
                            int blockFlow = counterB + 35;
                            counterA = blockFlow % 128;
                            if (blockFlow % 2 != 0) {}
                            // Each block reads two chars, so an odd input length makes the
                            // position + 1 read throw ArrayIndexOutOfBoundsException.
                            pair[0] = input[state.position];
                            pair[1] = input[state.position + 1];
                            // sum starts at 58224 and drops by 40503 each round without wrapping:
                            // 17721 after one round, -22782 after two.
                            int sum = 58224;
                            int round = 0;
                            while (true)
                            {
                                Throwable failure;
                                switch (round < 16 ? 93 : 14)
                                {
                                    case 14:
                                        // After 16 rounds the pair is written back at the same
                                        // position it was read from.
                                        output[state.position] = pair[0];
                                        output[state.position + 1] = pair[1];
                                        try
                                        {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            // This method never changes state.position; moving on
                                            // to the next pair is left to this reflected call,
                                            // which gets state in both slots.
                                            args[0] = state;
                                            Object method = MethodCache.cache.get(-1313859182);
                                            if (method == null)
                                            {
                                                Class type = (Class) MethodCache.resolveClass('\0', 456, 37);
                                                byte start = (byte) -1;
                                                byte next = (byte) (start + 1);
                                                Object[] name = new Object[1];
                                                decodeName(start, next, (byte) next, name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                MethodCache.cache.put(-1313859182, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue blocks;
                                        }
                                        catch (Throwable e)
                                        {
                                            failure = e;
                                            break;
                                        }
                                    default:
                                    {
                                        int roundFlow = counterA + 81;
                                        counterB = roundFlow % 128;
                                        if (roundFlow % 2 == 0) {}
                                        char second = pair[1];
                                        // Precedence makes this (pair[0] + sum) XOR ((pair[0] <<
                                        // 4) + masked shift key), as + binds tighter than ^.
                                        int firstMixed = pair[0] + sum ^ (pair[0] << 4)
                                                + (char) (int) (firstShiftKey ^ 0xbe1ed7534af03308L);
                                        int firstShifted = pair[0] >>> 5;
                                        char firstMix = firstMixKey;
                                        char updatedSecond;
                                        try
                                        {
                                            Object[] args = new Object[4];
                                            args[3] = (int) firstMix;
                                            args[2] = firstShifted;
                                            args[1] = firstMixed;
                                            args[0] = (int) second;
                                            Object method = MethodCache.cache.get(1430812162);
                                            if (method == null)
                                            {
                                                method = ((Class) MethodCache.resolveClass('\u0011', 0, 8))
                                                        .getMethod("", int.class, int.class, int.class,
                                                        int.class);
                                                MethodCache.cache.put(1430812162, method);
                                            }
                                            // The helper's four ints are the half being updated,
                                            // the mixed value, the shifted value and the mix key;
                                            // its result is a Character.
                                            updatedSecond = (Character) ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable e)
                                        {
                                            failure = e;
                                            break;
                                        }
                                        // The second half is updated first, and that new value
                                        // feeds the update of the first half, so swapping the two
                                        // steps would change every result.
                                        pair[1] = updatedSecond;
                                        char first = pair[0];
                                        int secondMixed = pair[1] + sum ^ (pair[1] << 4)
                                                + (char) (int) (secondShiftKey
                                                ^ 0xbe1ed7534af03308L);
                                        int secondShifted = pair[1] >>> 5;
                                        char secondMix = secondMixKey;
                                        char updatedFirst;
                                        try
                                        {
                                            Object[] args = new Object[4];
                                            args[3] = (int) secondMix;
                                            args[2] = secondShifted;
                                            args[1] = secondMixed;
                                            args[0] = (int) first;
                                            Object method = MethodCache.cache.get(1430812162);
                                            if (method == null)
                                            {
                                                method = ((Class) MethodCache.resolveClass('\u0011', 0, 8))
                                                        .getMethod("", int.class, int.class, int.class,
                                                        int.class);
                                                MethodCache.cache.put(1430812162, method);
                                            }
                                            updatedFirst = (Character) ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable e)
                                        {
                                            failure = e;
                                            break;
                                        }
                                        pair[0] = updatedFirst;
                                        // sum changes once per round, after both halves are
                                        // updated.
                                        sum -= 40503;
                                        round++;
                                        continue;
                                    }
                                }
                                // Unwraps InvocationTargetException as in the outer class, so the
                                // original exception from a round or the position step comes
                                // through.
                                Throwable cause = failure.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw failure;
                            }
                        }
                    }
                }
            }
            catch (Throwable e)
            {
                throw rethrow(e);
            }
        }

        /**
         * Registers four mappings on the provider, each naming a class built by decodeMapping and
         * interned.
         */
        @Override
        public void configure(ConfigurableProvider provider)
        {
            int flow = flagB + 53;
            flagA = flow % 128;
            if (flow % 2 != 0) {}
            char[] data = {};
            Object[] decoded = new Object[1];
            // The second argument is how many decoded chars form the class name.
            decodeMapping(data, 68, decoded);
            // The first mapping is under the KeyStore.BCFKS key, so the provider can find the
            // keystore class for that type.
            provider.addAlgorithm("KeyStore.BCFKS", ((String) decoded[0]).intern());
            char[] data1 = {};
            Object[] decoded1 = new Object[1];
            decodeMapping(data1, 68, decoded1);
            provider.addAlgorithm("", ((String) decoded1[0]).intern());
            char[] data2 = {};
            Object[] decoded2 = new Object[1];
            decodeMapping(data2, 74, decoded2);
            provider.addAlgorithm("", ((String) decoded2[0]).intern());
            char[] data3 = {};
            Object[] decoded3 = new Object[1];
            decodeMapping(data3, 74, decoded3);
            provider.addAlgorithm("", ((String) decoded3[0]).intern());
            int exitFlow = flagA + 7;
            flagB = exitFlow % 128;
            switch (exitFlow % 2 == 0 ? 77 : 45)
            {
                case 77:
                    try
                    {
                        ((Object) null).hashCode();
                        break;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                default:
                    break;
            }
        }

        /**
         * Builds a method name from NAME_DATA into result[0].
         */
        private static void decodeName(short start, short seed, int count, Object[] result)
        {
            // Same scheme as the outer decodeName but with count * 4 for the length, 72 minus
            // three times the seed as the first byte, and steps read from start + 5.
            int nameLength = 1 - count * 4;
            byte[] data = NAME_DATA;
            int value = 72 - seed * 3;
            int dataIndex = start + 4;
            byte[] name = new byte[nameLength];
            int index;
            if (data == null)
            {
                index = 0;
                value = nameLength + dataIndex;
            }
            else
            {
                index = 0;
            }
            while (true)
            {
                // dataIndex is advanced before each read, so the first step comes from start + 5;
                // with count 0 the name is one byte and no step is read.
                dataIndex++;
                int next = index + 1;
                name[index] = (byte) value;
                if (next == nameLength)
                {
                    result[0] = new String(name, 0);
                    return;
                }
                byte step = data[dataIndex];
                index = next;
                value += step;
            }
        }

        /**
         * Same unchecked rethrow as in the outer class, kept here for this class's own methods.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}

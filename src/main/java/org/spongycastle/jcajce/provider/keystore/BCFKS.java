/*
 * Registers a keystore algorithm with a configurable provider, using strings that are rebuilt at
 * run time from numeric tables rather than stored as literals. The outer class's static
 * initializer sets its keys and tables through initStatics, then decryptString assembles PREFIX.
 * The nested Mappings class does the same through decryptChars for the values it passes to
 * addAlgorithm. Both decoders call helper methods found by reflection:
 * ReflectionCache.resolveClass supplies the class, decodeBytes or decodeString builds the method
 * name, and the Method is stored in ReflectionCache.methodCache under a fixed integer key so later
 * calls skip the lookup. Static counters such as flagA and slotB are rewritten on many calls as
 * another counter plus a constant modulo 128, so they are mutable state shared by all decoding.
 */
package org.spongycastle.jcajce.provider.keystore;

import java.lang.reflect.Method;

import o.CharDecodeState;
import o.ReflectionCache;
import o.StringDecodeState;

import org.spongycastle.jcajce.provider.config.ConfigurableProvider;
import org.spongycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;

/**
 * Holds the keys and lookup tables for decryptString as static state, so every decode reads the
 * same intKey, readKey, writeKey and tables that initStatics sets up.
 */
public class BCFKS {
    /**
     * Byte source that decodeBytes walks to build reflective method names; its first element and
     * its length also feed the arguments of those decodeBytes calls.
     */
    private static final byte[] encodedBytes = {};
    private static final int seedLength = 36;
    /**
     * The four counters below are updated as one counter plus a constant, taken modulo 128, so
     * each stays within 0 to 127 after its first update.
     */
    private static int flagA = 0;
    private static int slotB = 1;
    private static int slotA = 0;
    private static int flagB = 1;
    /**
     * Wide table that decryptString reads characters from when byteTable is null; each entry is
     * XORed with the 64-bit constant and truncated before use.
     */
    private static short[] shortTable;
    /**
     * Base for table positions: decryptString XORs it with the 64-bit constant, casts the result
     * to int and adds an offset to find where a string's data lies.
     */
    private static int intKey;
    /**
     * Set to an empty array by initStatics; when non-null, decryptString takes character data from
     * this table in preference to shortTable.
     */
    private static byte[] byteTable;
    /**
     * Passed with the seed to the reflective (int, int) helper that gives the string length, and
     * added to a table entry when the length is instead computed from a table.
     */
    private static int readKey;
    /**
     * Handed to the four-argument reflective helper that produces the first character of each
     * decoded string.
     */
    private static int writeKey;

    static {
        // Must run first, because decryptString reads intKey, readKey, writeKey and byteTable,
        // which are all assigned here.
        initStatics();
        Object[] out = new Object[1];
        // The decoded text comes back through the one-element array, because the decoder returns
        // void.
        decryptString(33722856, (byte) 0, -829357865, (short) 0, -65, out);
        // intern makes PREFIX the canonical pooled instance of its text, so equal strings
        // elsewhere share it.
        PREFIX = ((String) out[0]).intern();
        int next = slotA + 55;
        flagB = next % 128;
        if (next % 2 == 0) {}
    }

    private static final String PREFIX;

    // Decodes an obfuscated string; the reflective helpers are resolved once and cached.
    private static void decryptString(int code, byte mask, int offset, short shift, int seed, Object[] out) {
        // Builds one string in three stages. A reflective (int, int) helper given seed and readKey
        // yields the length; a value of -1 sets negFlag and makes the length come from a table
        // entry instead. If the length is positive, the start index is derived from offset and
        // intKey, a four-argument helper yields the first character into state.current, and each
        // later character is read from a table at a falling index. Exceptions from the reflective
        // calls end up at the decode label and are then rethrown unchecked.
        try {
            StringDecodeState state = new StringDecodeState();
            StringBuilder sb = new StringBuilder();
            int keyRead = readKey;
            Throwable failure;
            decode: {
                int result;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyRead;
                    args[0] = seed;
                    // The helper Method is looked up once and kept in ReflectionCache.methodCache
                    // under this key; the block below runs only while the entry is absent, and all
                    // three lookups of -2013912985 in this method share it.
                    Object cached = ReflectionCache.methodCache.get(-2013912985);
                    if (cached == null) {
                        Class clazz = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                        byte first = (byte) (encodedBytes[0] - 1);
                        byte second = (byte) first;
                        Object[] names = new Object[1];
                        decodeBytes(first, second, (byte) second, names);
                        // getMethod needs the exact parameter types, so the decoded name must
                        // match a public method taking two ints on the resolved class.
                        cached = clazz.getMethod((String) names[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-2013912985, cached);
                    }
                    // The helper is static, so it is invoked with a null receiver; Method.invoke
                    // boxes its int result, which the cast to Integer unboxes.
                    result = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int negFlag;
                // A length of -1 marks that the real length has to be read from a table rather
                // than taken from the helper.
                if (result == -1) {
                    negFlag = 1;
                } else {
                    negFlag = 0;
                }
                // When byteTable is present it is copied into a new array, each byte passed
                // through a reflective int-to-Byte helper, so the static table itself is not
                // changed.
                if (negFlag != 0) {
                    int next = flagA + 85;
                    slotB = next % 128;
                    byte[] bytes;
                    copy: {
                        switch (next % 2 == 0 ? 17 : 89) {
                            case 89:
                                bytes = byteTable;
                                if (bytes != null) {
                                    break;
                                }
                                break copy;
                            default:
                                bytes = byteTable;
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (bytes != null) {
                                    break;
                                }
                                break copy;
                        }
                        // The copy has the same length as the source, so an empty byteTable gives
                        // an empty copy and the loop does not run.
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte value = bytes[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                // This converter has its own cache key and takes a single int, so
                                // its lookup is separate from the (int, int) helper's.
                                Object cached = ReflectionCache.methodCache.get(26780931);
                                if (cached == null) {
                                    Class clazz = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                    byte first = (byte) (encodedBytes[0] - 1);
                                    byte second = (byte) encodedBytes[0];
                                    Object[] names = new Object[1];
                                    decodeBytes(first, second, (byte) (second - 1), names);
                                    cached = clazz.getMethod((String) names[0], int.class);
                                    ReflectionCache.methodCache.put(26780931, cached);
                                }
                                converted = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = converted;
                        }
                        bytes = decoded;
                    }
                    // A null copy means the length comes from shortTable at intKey XOR the
                    // constant plus offset; otherwise the index into byteTable is returned by the
                    // (int, int) helper given offset and intKey.
                    switch (bytes != null ? 0 : 1) {
                        case 1:
                            // The entry and readKey are each XORed with the same 64-bit constant
                            // and truncated to int before adding; the sum is cut to a short, so a
                            // sum above 32767 wraps negative and the decode below is skipped.
                            result = (short) ((short) (int) (shortTable[(int) (intKey
                                    ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                    + (int) (readKey ^ 0x264559edf55e2f5eL));
                            break;
                        default:
                            {
                                int parity = flagA + 115;
                                slotB = parity % 128;
                                if (parity % 2 == 0) {
                                    byte[] table = byteTable;
                                    int key = intKey;
                                    int tableIndex;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = key;
                                        args[0] = offset;
                                        Object cached = ReflectionCache.methodCache.get(-2013912985);
                                        if (cached == null) {
                                            Class clazz = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                            byte first = (byte) (encodedBytes[0] - 1);
                                            byte second = (byte) first;
                                            Object[] names = new Object[1];
                                            decodeBytes(first, second, (byte) second, names);
                                            cached = clazz.getMethod((String) names[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(-2013912985, cached);
                                        }
                                        tableIndex = (Integer) ((Method) cached).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    result = (byte) ((byte) (int) (table[tableIndex] % 2757709225393008478L)
                                            * (int) (readKey - 2757709225393008478L));
                                    break;
                                }
                                byte[] table = byteTable;
                                int key = intKey;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = offset;
                                    Object cached = ReflectionCache.methodCache.get(-2013912985);
                                    if (cached == null) {
                                        Class clazz = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                        byte first = (byte) (encodedBytes[0] - 1);
                                        byte second = (byte) first;
                                        Object[] names = new Object[1];
                                        decodeBytes(first, second, (byte) second, names);
                                        cached = clazz.getMethod((String) names[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-2013912985, cached);
                                    }
                                    tableIndex = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Same XOR-and-add rule as the shortTable path, but the sum is
                                // cast to byte, so only lengths up to 127 stay positive.
                                result = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                        + (int) (readKey ^ 0x264559edf55e2f5eL));
                                break;
                            }
                    }
                }
                // A length of zero or less skips decoding entirely and returns the empty builder's
                // text.
                if (result > 0) {
                    int parity = flagA + 113;
                    slotB = parity % 128;
                    if (parity % 2 == 0) {}
                    // Example: offset 10 and length 4 give end 12; the intKey-derived base is
                    // added to that, plus 1 more when negFlag is set, and characters are read from
                    // there downward.
                    int end = offset + result - 2;
                    int start;
                    int adjustSwitch;
                    Exception error;
                    try {
                        start = (int) (intKey ^ 0x264559edf55e2f5eL) + end;
                        adjustSwitch = negFlag != 0 ? 80 : 29;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int adjust;
                    switch (adjustSwitch) {
                        case 29:
                            adjust = 0;
                            break;
                        default:
                            adjust = 1;
                            break;
                    }
                    // state.index is the table position of the next character; the loop below
                    // decrements it once per character.
                    state.index = adjust + start;
                    int keyWrite = writeKey;
                    Object appended;
                    try {
                        // The helper receives the shared state, code, writeKey and the builder and
                        // returns the builder; state.current is then appended to it, so whatever
                        // the helper left in state.current becomes the first character.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = keyWrite;
                        args[1] = code;
                        args[0] = state;
                        Object cached = ReflectionCache.methodCache.get(-225920088);
                        if (cached == null) {
                            Class clazz = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                            byte first = (byte) (encodedBytes[0] - 1);
                            byte second = (byte) encodedBytes.length;
                            Object[] names = new Object[1];
                            decodeBytes(first, second, (byte) (second - 4), names);
                            cached = clazz.getMethod((String) names[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-225920088, cached);
                        }
                        appended = ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous feeds a running sum: every later character adds the code of the
                    // character before it.
                    state.previous = state.current;
                    // The XORed copy is built only when byteTable is non-null; useBytes then
                    // depends on both that null test and the parity of the updated counter.
                    byte[] bytes = byteTable;
                    switch (bytes != null ? 29 : 73) {
                        case 29:
                            {
                                int copyParity = slotB + 123;
                                flagA = copyParity % 128;
                                if (copyParity % 2 != 0) {}
                                int length = bytes.length;
                                byte[] decoded = new byte[length];
                                for (int index = 0; index < length; index++) {
                                    decoded[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                                }
                                bytes = decoded;
                                break;
                            }
                        default:
                            break;
                    }
                    int useBytes;
                    if (bytes != null) {
                        int flagParity = slotB + 87;
                        flagA = flagParity % 128;
                        useBytes = flagParity % 2 != 0 ? 0 : 1;
                    } else {
                        useBytes = 0;
                    }
                    // Characters after the first are produced while count is below the length, so
                    // a length of 1 yields only the helper's character.
                    state.count = 1;
                    while (true) {
                        switch (state.count < result ? 1 : 0) {
                            case 1:
                                {
                                    try {
                                        int loopParity = flagA + 17;
                                        slotB = loopParity % 128;
                                        int remainder = loopParity % 2;
                                    } catch (Exception e) {
                                        error = e;
                                        throw error;
                                    }
                                    // useBytes selects byteTable or shortTable as the source of
                                    // this character.
                                    if (useBytes != 0) {
                                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                                    } else {
                                        // Each entry is XORed with the constant, shift is added,
                                        // the sum is XORed with mask and the previous character is
                                        // added. Example: if the XOR step gives 3, shift is 2 and
                                        // mask is 0, the middle value is 5; with previous 'a' (97)
                                        // the new character is 102, 'f'.
                                        state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                                    }
                                    sb.append(state.current);
                                    state.previous = state.current;
                                    state.count++;
                                    continue;
                                }
                            default:
                                // On exit the builder holds the first character plus length minus
                                // one table characters.
                                out[0] = sb.toString();
                                return;
                        }
                    }
                }
                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps an exception thrown by the helper in InvocationTargetException,
            // so the cause is rethrown when present to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave this method even though it declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the keys and the byte table that decryptString reads; the static initializer calls
     * it before the first decode.
     */
    static void initStatics() {
        intKey = -1003433865;
        readKey = -178376913;
        writeKey = 144916953;
        byteTable = new byte[]{};
    }

    /**
     * Builds a string of 1 - start * 3 bytes: the first byte is seed * 2 + 102, and each next byte
     * subtracts data[pos] from the running value, with pos starting at 4 - count * 3 and rising by
     * one. Example: start -1 gives size 4, so three deltas are read from encodedBytes at pos, pos
     * + 1 and pos + 2; start 0 gives size 1 and reads no delta. The byte cast keeps only the low 8
     * bits, so the running value may wrap.
     */
    private static void decodeBytes(int count, byte seed, short start, Object[] out) {
        byte[] data = encodedBytes;
        int pos = 4 - count * 3;
        int acc = seed * 2 + 102;
        int size = 1 - start * 3;
        byte[] result = new byte[size];
        int last = size - 1;
        int written;
        // With no data array the running value is lowered by last and the read position advanced
        // before the loop starts.
        if (data == null) {
            written = 0;
            acc += -last;
            pos++;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) acc;
            if (written == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte becomes a char from 0 to 255 with no charset involved.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[pos];
            written++;
            acc += -delta;
            pos++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to T is unchecked and erased, so the throwable passes without a compile-time
        // check; the RuntimeException return type lets callers write throw rethrow(e) and satisfy
        // flow analysis.
        throw (T) e;
    }

    /**
     * configure adds two algorithm entries whose values are decoded at call time by decryptChars,
     * which uses its own tables and counters, separate from the outer class.
     */
    public static class Mappings extends AsymmetricAlgorithmProvider {
        /**
         * Source for decodeString when it builds reflective method names; decryptChars also
         * derives one set of decodeString arguments from its length.
         */
        private static final byte[] encodedBytes = {};
        private static final int seedLength = 88;
        private static int slotA = 0;
        private static int slotB = 1;
        /**
         * Updated in configure as flagC plus 11 modulo 128, then read back to update flagC.
         */
        private static int intKey = 0;
        private static int flagC = 1;
        /**
         * Lookup table: decryptChars maps every entry through a reflective int-to-Character helper
         * and indexes the converted copy with source values adjusted by shift.
         */
        private static char[] charTable = {};
        /**
         * Argument to a reflective int helper whose result is subtracted from, or in one branch
         * added to, each decoded character.
         */
        private static int intKey2 = -1975575305;
        /**
         * When useFlagB is true, decryptChars decodes from the byte array and leaves before
         * useFlagA is consulted; useFlagA then chooses the char array over the int indices.
         */
        private static boolean useFlagA = true;
        private static boolean useFlagB = true;

        /**
         * Registers the BCFKS keystore entry and a second entry with the provider; each value is
         * decoded fresh by decryptChars with shift 127 and only the byte source supplied, so the
         * null index and char arrays are not read while useFlagB is true.
         */
        @Override
        public void configure(ConfigurableProvider provider) {
            int next = flagC + 11;
            intKey = next % 128;
            if (next % 2 != 0) {}
            byte[] str = {};
            Object[] out = new Object[1];
            decryptChars(null, 127, null, str, out);
            // addAlgorithm maps the key to the decoded value; intern makes the value the canonical
            // pooled instance.
            provider.addAlgorithm("KeyStore.BCFKS", ((String) out[0]).intern());
            byte[] str2 = {};
            Object[] out2 = new Object[1];
            decryptChars(null, 127, null, str2, out2);
            provider.addAlgorithm("", ((String) out2[0]).intern());
            int next2 = intKey + 41;
            flagC = next2 % 128;
            if (next2 % 2 == 0) {}
        }

        // Decodes an obfuscated string from one of the index sources, mapping each through the char table.
        private static void decryptChars(int[] indices, int shift, char[] chars, byte[] bytes, Object[] out) {
            // Converts charTable once per call, obtains a subtrahend from intKey2, then builds the
            // output by reading the chosen source in reverse: position p reads element length - 1
            // - p, adjusts it by shift, looks the result up in the converted table and subtracts
            // the subtrahend. The source is bytes when useFlagB is set, else chars when useFlagA
            // is set, else indices. A reflective (Object, Object) helper given the state twice
            // moves state.position between characters.
            try {
                CharDecodeState state = new CharDecodeState();
                char[] table = charTable;
                Throwable failure;
                decode: {
                    char[] converted;
                    // A null charTable is used as is; otherwise each char goes through a
                    // reflective int-to-Character helper into a new array, leaving the static
                    // table unchanged.
                    if (table != null) {
                        int parity = slotB + 21;
                        slotA = parity % 128;
                        if (parity % 2 != 0) {}
                        int length = table.length;
                        converted = new char[length];
                        int idx = 0;
                        while (true) {
                            switch (idx < length ? 1 : 0) {
                                case 1:
                                    {
                                        char ch = table[idx];
                                        char value;
                                        try {
                                            Object[] args = {(int) ch};
                                            // After the first successful lookup the converter is
                                            // reused from the cache, so name decoding and
                                            // getMethod are skipped on later characters and calls.
                                            Object cached = ReflectionCache.methodCache.get(678113782);
                                            if (cached == null) {
                                                Class clazz = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                byte first = (byte) encodedBytes.length;
                                                byte second = (byte) (first - 4);
                                                Object[] names = new Object[1];
                                                decodeString(first, second, (byte) second, names);
                                                cached = clazz.getMethod((String) names[0], int.class);
                                                ReflectionCache.methodCache.put(678113782, cached);
                                            }
                                            value = (Character) ((Method) cached).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break decode;
                                        }
                                        converted[idx] = value;
                                        idx++;
                                        continue;
                                    }
                                default:
                                    break;
                            }
                            break;
                        }
                    } else {
                        converted = table;
                    }
                    int key = intKey2;
                    int result3;
                    try {
                        Object[] args2 = {key};
                        Object cached2 = ReflectionCache.methodCache.get(1899903855);
                        if (cached2 == null) {
                            Class clazz = (Class) ReflectionCache.resolveClass('\0', 1410, 37);
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] names = new Object[1];
                            decodeString(first, second, (byte) second, names);
                            cached2 = clazz.getMethod((String) names[0], int.class);
                            ReflectionCache.methodCache.put(1899903855, cached2);
                        }
                        // The helper's int result is applied to every output character below.
                        result3 = (Integer) ((Method) cached2).invoke(null, args2);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    Exception error;
                    if (useFlagB) {
                        state.length = bytes.length;
                        char[] result4 = new char[state.length];
                        state.position = 0;
                        while (state.position < state.length) {
                            int branch;
                            try {
                                int parity = slotB + 105;
                                slotA = parity % 128;
                                branch = parity % 2 != 0 ? 42 : 97;
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                            switch (branch) {
                                case 97:
                                    // Reads the byte source back to front. Example: with three
                                    // bytes, position 0 reads bytes[2], position 1 reads bytes[1]
                                    // and position 2 reads bytes[0], so the output reverses the
                                    // input order; each value plus shift indexes the converted
                                    // table.
                                    result4[state.position] = (char) (converted[bytes[state.length - 1 - state.position] + shift]
                                            - result3);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object cached3 = ReflectionCache.methodCache.get(-1584789702);
                                        if (cached3 == null) {
                                            Class clazz = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] names = new Object[1];
                                            decodeString(first, second, (byte) second, names);
                                            cached3 = clazz.getMethod((String) names[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1584789702, cached3);
                                        }
                                        ((Method) cached3).invoke(null, args);
                                        // The reflective helper advances state.position; continue
                                        // returns to the length test with the updated state.
                                        continue;
                                    } catch (Throwable e) {
                                        failure = e;
                                        // A failure in the helper leaves the switch and reaches
                                        // break decode below, which sends the captured throwable
                                        // to the unwrapping code.
                                        break;
                                    }
                                default:
                                    result4[state.position] = (char) (converted[bytes[state.length * 0 / state.position] / shift]
                                            - result3);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object cached3 = ReflectionCache.methodCache.get(-1584789702);
                                        if (cached3 == null) {
                                            Class clazz = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] names = new Object[1];
                                            decodeString(first, second, (byte) second, names);
                                            cached3 = clazz.getMethod((String) names[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1584789702, cached3);
                                        }
                                        ((Method) cached3).invoke(null, args);
                                        continue;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                            }
                            break decode;
                        }
                        // Reached once position reaches length; a zero-length source gives a
                        // zero-length string.
                        out[0] = new String(result4);
                        return;
                    }
                    Exception pending;
                    switch (useFlagA ? 0 : 1) {
                        case 1:
                            {
                                // Index path, taken only when both useFlagB and useFlagA are
                                // false.
                                state.length = indices.length;
                                char[] result5 = new char[state.length];
                                state.position = 0;
                                int counter;
                                try {
                                    counter = slotB;
                                } catch (Exception e) {
                                    pending = e;
                                    break;
                                }
                                int parity = counter + 111;
                                int next = parity % 128;
                                try {
                                    slotA = next;
                                    int remainder = parity % 2;
                                } catch (Exception e) {
                                    error = e;
                                    throw error;
                                }
                                while (state.position < state.length) {
                                    int loopParity = slotA + 65;
                                    slotB = loopParity % 128;
                                    if (loopParity % 2 == 0) {
                                        result5[state.position] = (char) (converted[indices[state.length % 1 / state.position] % shift]
                                                + result3);
                                        state.position <<= 1;
                                        continue;
                                    }
                                    // This step reads indices back to front, subtracts shift
                                    // before the table lookup and advances position by one.
                                    result5[state.position] = (char) (converted[indices[state.length - 1 - state.position] - shift]
                                            - result3);
                                    state.position++;
                                }
                                out[0] = new String(result5);
                                return;
                            }
                        default:
                            {
                                // Char path: the parity of the updated counter decides whether
                                // position starts at 0 or 1; starting at 1 leaves the first output
                                // slot at its default char value 0.
                                int parity = slotB + 97;
                                slotA = parity % 128;
                                char[] buffer;
                                if (parity % 2 != 0) {
                                    int length3 = chars.length;
                                    try {
                                        state.length = length3;
                                        buffer = new char[state.length];
                                        state.position = 1;
                                    } catch (Exception e) {
                                        pending = e;
                                        break;
                                    }
                                } else {
                                    state.length = chars.length;
                                    buffer = new char[state.length];
                                    state.position = 0;
                                }
                                while (true) {
                                    switch (state.position < state.length ? 72 : 83) {
                                        case 83:
                                            out[0] = new String(buffer);
                                            return;
                                        default:
                                            // Same reversed lookup as the byte path, except that
                                            // shift is subtracted from the char value instead of
                                            // added.
                                            buffer[state.position] = (char) (converted[chars[state.length - 1 - state.position] - shift]
                                                    - result3);
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = state;
                                                args[0] = state;
                                                Object cached3 = ReflectionCache.methodCache.get(-1584789702);
                                                if (cached3 == null) {
                                                    Class clazz = (Class) ReflectionCache.resolveClass('\0', 1597, 19);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] names = new Object[1];
                                                    decodeString(first, second, (byte) second, names);
                                                    cached3 = clazz.getMethod((String) names[0], Object.class, Object.class);
                                                    ReflectionCache.methodCache.put(-1584789702, cached3);
                                                }
                                                ((Method) cached3).invoke(null, args);
                                                continue;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break decode;
                                            }
                                    }
                                }
                            }
                    }
                    // Reached only when reading or storing a counter raised an exception, which
                    // was captured in pending.
                    throw pending;
                }
                // As in the outer decoder, the helper's own exception is preferred over the
                // reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable th2) {
                throw rethrow(th2);
            }
        }

        /**
         * Works like the outer decodeBytes with different seeds: size is seed * 3 + 1, the first
         * byte is count + 97, and pos starts at 4 - start * 3. Example: seed 1 gives four bytes,
         * the first from count and each of the next three lowered by the next encodedBytes value.
         */
        private static void decodeString(int count, byte seed, short start, Object[] out) {
            int pos = 4 - start * 3;
            int size = seed * 3 + 1;
            int acc = count + 97;
            byte[] data = encodedBytes;
            byte[] result = new byte[size];
            int last = size - 1;
            int written;
            if (data == null) {
                written = 0;
                // Without data the start value becomes last minus pos instead of count + 97.
                acc = last + -pos;
                pos++;
            } else {
                written = 0;
            }
            while (true) {
                result[written] = (byte) acc;
                if (written == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = data[pos];
                written++;
                acc += -delta;
                pos++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
            // Same unchecked generic cast as the outer class's rethrow, used by decryptChars to
            // pass any throwable on undeclared.
            throw (T) e;
        }
    }
}

/*
 * A singleton StringSource whose value() returns a string decoded once while the class
 * initializes. initKeys sets an alphabet, an integer key and two mode flags. decode first maps
 * each alphabet char through a reflected int-to-char method into a lookup table, then turns
 * offsetKey into a shift through a second reflected method. Next it builds the output by reading
 * one of three inputs (bytes, chars or ints) back to front, indexing the table and applying offset
 * and shift. useBytes is checked before useChars, and a DecodeCursor carries the index and length,
 * advanced by another reflected method. Reflected methods are cached by integer id, and their
 * failures are unwrapped and rethrown unchecked.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class HostedWebModuleComponent extends StringSource {
    /**
     * decodeName adds successive entries of this table to its running byte value.
     */
    private static final byte[] lookupBytes = {};
    private static final int lookupBase = 226;
    /**
     * decode updates these counters crosswise modulo 128, and their parity picks branches inside
     * the loops.
     */
    private static int cycleA = 0;
    private static int cycleB = 1;
    public static final HostedWebModuleComponent INSTANCE;
    /**
     * When true, decode reads only byteInput and returns before useChars is checked.
     */
    private static boolean useBytes;
    /**
     * Source chars that decode maps one by one into the lookup table.
     */
    private static char[] alphabet;
    /**
     * When useBytes is false, this chooses charInput over intInput.
     */
    private static boolean useChars;
    /**
     * Passed to a reflected int method whose result becomes the shift applied to every output
     * char.
     */
    private static int offsetKey;
    private static int callCountA = 0;
    private static int callCountB = 1;
    /**
     * The interned string that decode builds once; value() returns it.
     */
    private static final String VALUE;

    static {
        // decode reads alphabet, offsetKey, useBytes and useChars, so they must be set first.
        initKeys();
        INSTANCE = new HostedWebModuleComponent();
        byte[] encoded = {};
        Object[] result = new Object[1];
        // initKeys leaves useBytes true, so only byteInput is read and the null int and char
        // inputs are never touched; a byte b selects table[b + 127], so b = -127 selects entry 0
        // and b = 0 selects entry 127.
        decode(null, 127, null, encoded, result);
        VALUE = ((String) result[0]).intern();
        // callCountA is never reassigned before this point, so callCountB becomes 85.
        int step = callCountA + 85;
        callCountB = step % 128;
        if (step % 2 == 0) {
        }
    }

    // Maps each input index through the decoded alphabet and subtracts the decoded shift.
    private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] out) {
        try {
            // The cursor keeps index and length for the output loops and is handed to the
            // reflected advance method.
            DecodeCursor cursor = new DecodeCursor();
            char[] source = HostedWebModuleComponent.alphabet;
            Throwable error;
            // A failed reflected call stores its throwable and breaks out of this block to the
            // unwrap step at its end.
            failed:
            {
                char[] table;
                Exception exception;
                // A non-null alphabet is copied into a fresh table through the reflected mapping;
                // otherwise table is the source itself.
                if (source != null) {
                    int mode;
                    try {
                        int step = cycleA + 39;
                        cycleB = step % 128;
                        // Both values of mode set the same length, table and index, so the parity
                        // affects only the counters.
                        mode = step % 2 == 0 ? 0 : 96;
                    } catch (Exception e) {
                        exception = e;
                        throw exception;
                    }
                    int index;
                    int length;
                    switch (mode) {
                        case 96:
                            length = source.length;
                            table = new char[length];
                            index = 0;
                            break;
                        default:
                            length = source.length;
                            table = new char[length];
                            index = 0;
                            break;
                    }
                    while (true) {
                        // While index < length the default case maps one symbol; at the end, case
                        // 0 leaves the switch and the following break ends the loop.
                        switch (index < length ? 1 : 0) {
                            case 0:
                                break;
                            default:
                                {
                                    int step = cycleB + 7;
                                    cycleA = step % 128;
                                    if (step % 2 != 0) {
                                    }
                                    char symbol = source[index];
                                    char mapped;
                                    try {
                                        Object[] args = {(int) symbol};
                                        // The mapping method is loaded on the first symbol and
                                        // then taken from the cache for every later one.
                                        Object method = Reflection.cache.get(678113782);
                                        if (method == null) {
                                            Class owner = (Class) Reflection.loadClass('\0', 456, 37);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] names = new Object[1];
                                            decodeName(first, second, (byte) (second - 1), names);
                                            method = owner.getMethod((String) names[0], int.class);
                                            Reflection.cache.put(678113782, method);
                                        }
                                        // Each alphabet char goes in as an int and its boxed
                                        // Character result fills the same slot of the table.
                                        mapped = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                    table[index] = mapped;
                                    index++;
                                    continue;
                                }
                        }
                        break;
                    }
                } else {
                    table = source;
                }
                int keyIn = offsetKey;
                int shift;
                try {
                    Object[] args = {keyIn};
                    // The shift method has its own cache id, so it is loaded once and reused on
                    // later calls to decode.
                    Object method = Reflection.cache.get(1899903855);
                    if (method == null) {
                        Class owner = (Class) Reflection.loadClass('\0', 1410, 37);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] names = new Object[1];
                        decodeName(first, second, (byte) -second, names);
                        method = owner.getMethod((String) names[0], int.class);
                        Reflection.cache.put(1899903855, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                if (useBytes) {
                    cursor.length = byteInput.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = Reflection.cache.get(-1584789702);
                            if (method == null) {
                                Class owner = (Class) Reflection.loadClass('\0', 1597, 19);
                                // The length of lookupBytes becomes decodeName's base, and that
                                // length minus 5 becomes its offset.
                                byte size = (byte) lookupBytes.length;
                                Object[] names = new Object[1];
                                decodeName((byte) 0, size, (byte) (size - 5), names);
                                method = owner.getMethod((String) names[0], Object.class, Object.class);
                                Reflection.cache.put(-1584789702, method);
                            }
                            // Advances the cursor to the next element.
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Stores the failure and jumps to the unwrap step; any chars written
                            // so far are discarded.
                            error = e;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                charsOrInts:
                switch (useChars ? 1 : 0) {
                    case 0:
                        {
                            // The int path subtracts offset where the byte path adds it, so with
                            // offset 127 an int of 130 selects table[3].
                            int length = intInput.length;
                            try {
                                cursor.length = length;
                            } catch (Exception e) {
                                exception = e;
                                throw exception;
                            }
                            char[] result;
                            try {
                                result = new char[cursor.length];
                                cursor.index = 0;
                            } catch (Exception e) {
                                throw e;
                            }
                            // This path moves the cursor itself instead of calling the reflected
                            // advance method.
                            while (cursor.index < cursor.length) {
                                int step = cycleA + 107;
                                cycleB = step % 128;
                                if (step % 2 == 0) {
                                }
                                result[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset] - shift);
                                cursor.index++;
                            }
                            String str = new String(result);
                            int step = cycleB + 119;
                            cycleA = step % 128;
                            if (step % 2 != 0) {
                            }
                            out[0] = str;
                            return;
                        }
                    default:
                        {
                            // The parity of cycleB + 61 picks the formula for each char
                            // separately, since cycleA and cycleB change on every pass.
                            cursor.length = charInput.length;
                            char[] result = new char[cursor.length];
                            cursor.index = 0;
                            while (cursor.index < cursor.length) {
                                int step = cycleB + 61;
                                cycleA = step % 128;
                                switch (step % 2 != 0 ? 0 : 1) {
                                    case 0:
                                        // On an odd step the element is read at (length >> 1) >>>
                                        // index, reduced modulo offset, and shift is added rather
                                        // than subtracted.
                                        result[cursor.index] = (char) (table[charInput[cursor.length >> 1 >>> cursor.index] % offset]
                                                + shift);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Object method = Reflection.cache.get(-1584789702);
                                            if (method == null) {
                                                Class owner = (Class) Reflection.loadClass('\0', 1597, 19);
                                                byte size = (byte) lookupBytes.length;
                                                Object[] names = new Object[1];
                                                decodeName((byte) 0, size, (byte) (size - 5), names);
                                                method = owner.getMethod((String) names[0], Object.class, Object.class);
                                                Reflection.cache.put(-1584789702, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // The loop condition is checked again with the index
                                            // the reflected method advanced.
                                            continue;
                                        } catch (Throwable e) {
                                            error = e;
                                            // This break leaves only the inner switch; the labeled
                                            // break below then leaves charsOrInts with error set,
                                            // reaching the unwrap step.
                                            break;
                                        }
                                    default:
                                        // On an even step the char is taken back to front with
                                        // offset and shift subtracted, as in the int path.
                                        result[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset]
                                                - shift);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Object method = Reflection.cache.get(-1584789702);
                                            if (method == null) {
                                                Class owner = (Class) Reflection.loadClass('\0', 1597, 19);
                                                byte size = (byte) lookupBytes.length;
                                                Object[] names = new Object[1];
                                                decodeName((byte) 0, size, (byte) (size - 5), names);
                                                method = owner.getMethod((String) names[0], Object.class, Object.class);
                                                Reflection.cache.put(-1584789702, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable e) {
                                            error = e;
                                            break;
                                        }
                                }
                                break charsOrInts;
                            }
                            // Reached only when every char was written without a failure.
                            out[0] = new String(result);
                            return;
                        }
                }
            }
            // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
            // when present and the error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Both flags are set to true, so decode always takes the byte path with these keys.
     */
    static void initKeys() {
        alphabet = new char[]{};
        offsetKey = -1975575414;
        useChars = true;
        useBytes = true;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private HostedWebModuleComponent() {
    }

    @Override
    public final String value() {
        try {
            try {
                // After the static block, callCountB is 85, so the first call gives step 166 and
                // callCountA 38.
                int step = callCountB + 81;
                callCountA = step % 128;
                int parity = step % 2;
            } catch (Exception e) {
                throw e;
            }
            String str = VALUE;
            int current;
            Exception exception;
            try {
                current = callCountA;
            } catch (Exception e) {
                exception = e;
                throw exception;
            }
            // Continuing the first call, step is 49, which is odd, so even is 0 and case 0 returns
            // str. callCountB keeps its odd parity on later calls, so later calls also take case
            // 0.
            int step = current + 11;
            int next = step % 128;
            int even;
            try {
                callCountB = next;
                even = step % 2 == 0 ? 1 : 0;
            } catch (Exception e) {
                exception = e;
                throw exception;
            }
            switch (even) {
                case 0:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return str;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the lookup bytes.
    private static void decodeName(int count, short base, int offset, Object[] out) {
        byte[] table = lookupBytes;
        // size = count * 4 + 1, so count 0 writes a single byte and never reads the table.
        int size = count * 4 + 1;
        int value = 101 - base;
        // position is raised before each write, so the first table read is at offset + 5.
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With no table, the first byte is 101 - base + offset + 4 instead of 101 - base.
        if (table == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // With hibyte 0, each char is b & 0xff, so every byte maps to a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[position];
            index++;
            value += next;
        }
    }

    /**
     * Erasure makes the cast a no-op, so checked throwables pass out unchanged; the return type
     * allows throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

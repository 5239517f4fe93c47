/*
 * Builds a single descriptor whose content is a string computed once while the class loads. The
 * static initializer calls initTables to set the character table, seed and mode flags, then
 * creates INSTANCE, then passes decrypt an empty byte array with offset 127 and interns what it
 * returns. decrypt maps charTable through a helper found by reflection, gets an integer key from
 * seed through another helper, and then builds characters by walking the input backwards. Each
 * reflective helper is looked up by name using decodeName and stored in
 * ReflectionCache.methodCache under a fixed integer key, so later calls skip the lookup. The
 * cursor and state counters are shared static fields, and the decoding paths update them modulo
 * 128.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class ConstantDescriptor extends AbstractDescriptor {
    /**
     * Assigned in the static block only after initTables has run, and the private constructor
     * leaves this as the only instance.
     */
    public static final ConstantDescriptor INSTANCE;
    private static char[] charTable = null;
    private static boolean flagBytes = false;
    private static boolean flagChars = false;
    /**
     * decodeName reads its delta bytes from this array, and its length is passed as the base for
     * the position-advancing helper's name.
     */
    private static final byte[] encodedBytes = {};
    private static final int byteMask = 203;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed to a reflective helper in decrypt to get the key subtracted from every table entry;
     * initTables sets it back to this same value.
     */
    private static int seed = -1975575295;
    private static final String resultText;

    static {
        // Must run before decrypt, which reads charTable and the mode flags that this call sets.
        initTables();
        INSTANCE = new ConstantDescriptor();
        byte[] bytes = {};
        Object[] result = new Object[1];
        // initTables has set flagBytes, so decrypt takes the byte-array branch and the null codes
        // and chars arguments are not read on that path.
        decrypt(null, 127, null, bytes, result);
        // The result is interned once here, and getContent hands back this same reference on each
        // call.
        resultText = ((String) result[0]).intern();
        // Results modulo 128 keep these shared counters within 0 to 127.
        int i = stateA + 57;
        stateB = i % 128;
        if (i % 2 == 0) {
        }
    }

    private ConstantDescriptor() {
    }

    /**
     * Sets both flags, but decrypt tests flagBytes first and returns from that branch, so the
     * chars branch runs only if flagBytes is false.
     */
    static void initTables() {
        charTable = new char[]{};
        seed = -1975575295;
        flagChars = true;
        flagBytes = true;
    }

    @Override
    public String getContent() {
        int step = stateB + 107;
        stateA = step % 128;
        if (step % 2 != 0) {
        }
        // No decoding happens on this call; the value was fixed when the class loaded.
        String str = resultText;
        try {
            int current = stateB;
            int next = current + 55;
            stateA = next % 128;
            if (next % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return str;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds size = 1 - 3 * count bytes. The first byte is 101 - base, and each later byte is the
     * previous value plus the delta at the next source position. The bytes become a String through
     * the high-byte constructor, where each byte is one char with a zero high byte.
     */
    private static void decodeName(byte start, short count, byte base, Object[] out) {
        int size = 1 - count * 3;
        int value = 101 - base;
        int pos = start + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        // With a null source the start value is replaced by pos + last; either way index starts at
        // 0.
        if (source == null) {
            index = 0;
            value = pos + last;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            result[index] = (byte) value;
            // The loop returns as soon as the last slot is written, so when size is 1 no source
            // byte is read.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[pos];
            index++;
            value += delta;
        }
    }

    // Decodes an obfuscated string from the given codes and stores it in out[0].
    private static void decrypt(int[] codes, int offset, char[] chars, byte[] bytes, Object[] out) {
        try {
            // Holds the length and position shared by the output loops; the reflective advance
            // helper receives it as both arguments.
            DecodeState state = new DecodeState();
            char[] source = charTable;
            Throwable failure;
            decoding:
            {
                char[] table;
                // When charTable is null the table stays null and no mapping helper is looked up.
                if (source == null) {
                    table = source;
                } else {
                    int length = source.length;
                    table = new char[length];
                    int index = 0;
                    while (index < length) {
                        int step = cursorA + 43;
                        cursorB = step % 128;
                        char mapped;
                        try {
                            Object[] args = {(int) source[index]};
                            // Each lookup first checks the cache key. On a miss it loads the owner
                            // class through ReflectionCache.loadClass, gets the method name from
                            // decodeName, then caches the Method.
                            Object method = ReflectionCache.methodCache.get(678113782);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeName(start, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(678113782, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Any lookup or invoke failure is kept and control jumps past the
                            // labelled block, where the throwable is unwrapped and rethrown.
                            failure = th;
                            break decoding;
                        }
                        table[index] = mapped;
                        if (step % 2 == 0) {
                            index >>>= 1;
                        } else {
                            index++;
                        }
                    }
                }
                int key;
                try {
                    // The key is derived from seed once per call and used for every output
                    // character.
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(1899903855);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, count, (byte) (count + 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1899903855, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decoding;
                }
                if (flagBytes) {
                    int step = cursorB + 37;
                    cursorA = step % 128;
                    if (step % 2 != 0) {
                    }
                    // Output length equals the input byte count, so an empty array yields an empty
                    // string without a helper call.
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    int skip = cursorB + 47;
                    cursorA = skip % 128;
                    while (state.position < state.length) {
                        int turn = cursorA + 17;
                        cursorB = turn % 128;
                        if (turn % 2 == 0) {
                            result[state.position] = (char) (table[bytes[(state.length >> 0) - state.position] << offset] - key);
                        } else {
                            // Reads input backwards and shifts it by offset before indexing the
                            // table. For example, with length 3 and position 0 it reads bytes[2],
                            // adds offset, looks up table, then subtracts key.
                            result[state.position] = (char) (table[bytes[state.length - 1 - state.position] + offset] - key);
                        }
                        // Advances state.position through the reflectively loaded helper.
                        try {
                            Object[] args = new Object[2];
                            // The loop relies on this call to advance state.position; the loop
                            // does not increment it itself.
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte start = (byte) -1;
                                byte base = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeName(start, (byte) (start + 1), base, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                    }
                    String text = new String(result);
                    int done = cursorA + 95;
                    cursorB = done % 128;
                    if (done % 2 == 0) {
                    }
                    out[0] = text;
                    return;
                }
                if (flagChars) {
                    int length = chars.length;
                    state.length = length;
                    char[] result = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        // Same reverse walk as the byte branch, except that offset is subtracted
                        // from the input char before indexing the table.
                        result[state.position] = (char) (table[chars[state.length - 1 - state.position] - offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\0', 1597, 19);
                                byte start = (byte) -1;
                                byte base = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeName(start, (byte) (start + 1), base, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                    }
                    String text = new String(result);
                    int done = cursorB + 123;
                    cursorA = done % 128;
                    if (done % 2 != 0) {
                        int unused = ((Object[]) null).length;
                        out[0] = text;
                        return;
                    }
                    out[0] = text;
                    return;
                }
                // Reached only when neither flag is set, and it reads the int codes in reverse.
                state.length = codes.length;
                char[] result = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    int turn = cursorB + 93;
                    cursorA = turn % 128;
                    if (turn % 2 != 0) {
                        result[state.position] = (char) (table[codes[state.length + 1 << state.position] * offset] % key);
                        state.position /= 0;
                        continue;
                    }
                    // Here the loop advances position itself rather than through the reflective
                    // helper.
                    result[state.position] = (char) (table[codes[state.length - 1 - state.position] - offset] - key);
                    state.position++;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in an
            // InvocationTargetException, so the target's own exception is rethrown when there is
            // one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Lets checked throwables leave decrypt without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Exposes one shared instance whose getValue returns a string that is computed once, when the
 * class is initialized. The static block first calls initState to set readSeed. It then calls
 * decodeChars, which sends every char through a static method found by reflection and kept in
 * MethodCache, and stores the interned result in themeName. decodeBytes builds the name used for
 * that reflective lookup from encodedBytes. The counters slotA, slotB, writeIndex and stateIndex
 * only take add-then-mod-128 updates, and in getValue and decodeChars they never change the string
 * produced.
 */
package o;

import java.lang.reflect.Method;

public final class WebModuleScriptBuilderWebSDKTheme extends BaseWebConfig {
    /**
     * Passed as the second argument of the per-char mapping call in decodeChars, so it must be set
     * before decodeChars runs.
     */
    private static int readSeed;
    /**
     * Table of step values that decodeBytes adds to its running byte, one entry per output byte
     * after the first.
     */
    private static final byte[] encodedBytes;
    private static final int encodedLength;
    /**
     * Parity counters: slotA is read and slotB receives results reduced mod 128, keeping them in
     * 0..127.
     */
    private static int slotA;
    private static int slotB;
    private static int writeIndex;
    private static int stateIndex;
    /**
     * The only instance, since the constructor is private; it is created before themeName is
     * assigned.
     */
    public static final WebModuleScriptBuilderWebSDKTheme INSTANCE;
    /**
     * Interned result of decodeChars, returned by every getValue call.
     */
    private static final String themeName;

    static {
        int flag = 1;
        encodedBytes = new byte[]{};
        encodedLength = 245;
        slotA = 0;
        slotB = 1;
        writeIndex = 0;
        stateIndex = 1;
        // Must come before decodeChars, which reads readSeed for every char.
        initState();
        INSTANCE = new WebModuleScriptBuilderWebSDKTheme();
        char[] emptyChars = {};
        // One-slot holder through which decodeChars hands back its string.
        Object[] out = new Object[1];
        // Asks for 37 output chars, 113 added to each source char before mapping, a rotation by 31
        // and then a reversal.
        decodeChars(true, 31, emptyChars, 37, 113, out);
        // Interning makes equal strings share one instance.
        themeName = ((String) out[0]).intern();
        int next = stateIndex + 95;
        writeIndex = next % 128;
        switch (next % 2 != 0 ? 0 : flag) {
            case 1:
                break;
            default:
                try {
                    int len = ((Object[]) null).length;
                    break;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    // Shifts each char, maps it through a reflectively resolved method, then optionally rotates and reverses the result.
    private static void decodeChars(boolean reverse, int shift, char[] src, int length, int delta, Object[] out) {
        // The whole body sits inside a catch-all so that checked throwables from reflection leave
        // through sneakyThrow without being declared.
        try {
            // The cursor carries the loop index, the current char and the rotation amount, and it
            // is passed to a reflective call; the loops below never increment cursor.index
            // themselves and depend on that call to advance it.
            DecodeCursor cursor = new DecodeCursor();
            char[] result = new char[length];
            cursor.index = 0;
            Exception ex;
            try {
                while (cursor.index < length) {
                    cursor.currentChar = src[cursor.index];
                    // For example, a source char of 10 becomes 123 before it is mapped.
                    result[cursor.index] = (char) (cursor.currentChar + delta);
                    int current = cursor.index;
                    char c = result[current];
                    int seed = readSeed;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) c;
                        // The Method is resolved and cached only on a cache miss, so later chars
                        // and later calls skip the reflective lookup.
                        Object method = MethodCache.cache.get(2055536084);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            MethodCache.cache.put(2055536084, method);
                        }
                        // Invoked statically with (char code, readSeed); the boxed Character it
                        // returns replaces the char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps the callee's exception, so the cause is rethrown to
                        // show the callee's own failure; a throwable with no cause is rethrown as
                        // is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    result[current] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = MethodCache.cache.get(-508744446);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass('\0', 3762, 51))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.cache.put(-508744446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            } catch (Exception e) {
                ex = e;
                throw ex;
            }
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab". shift
            // must not exceed length, or arraycopy throws.
            if (shift > 0) {
                cursor.shift = shift;
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - cursor.shift, cursor.shift);
                System.arraycopy(temp, cursor.shift, result, 0, length - cursor.shift);
            }
            // Reverses into temp via temp[i] = result[length - i - 1], so "cdeab" becomes "baedc".
            if (reverse) {
                char[] temp = new char[length];
                Exception reverseEx;
                try {
                    cursor.index = 0;
                } catch (Exception e) {
                    reverseEx = e;
                    throw reverseEx;
                }
                while (true) {
                    // Once the index reaches length, the reversed copy replaces result and the
                    // loop exits.
                    switch (cursor.index < length ? 1 : 0) {
                        case 0:
                            {
                                int base;
                                try {
                                    base = slotA;
                                } catch (Exception e) {
                                    reverseEx = e;
                                    throw reverseEx;
                                }
                                int next = base + 37;
                                int mod = next % 128;
                                try {
                                    slotB = mod;
                                } catch (Exception e) {
                                    ex = e;
                                    throw ex;
                                }
                                if (next % 2 == 0) {}
                                result = temp;
                                break;
                            }
                        default:
                            {
                                temp[cursor.index] = result[length - cursor.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = MethodCache.cache.get(-508744446);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass('\0', 3762, 51))
                                                .getMethod("", Object.class, Object.class);
                                        MethodCache.cache.put(-508744446, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                int next = slotA + 7;
                                slotB = next % 128;
                                // Both outcomes continue the loop, so the parity only feeds the
                                // counter.
                                switch (next % 2 == 0 ? 30 : 53) {
                                    default:
                                        continue;
                                }
                            }
                    }
                    break;
                }
            }
            // The final char array, after mapping, rotation and reversal, becomes the output
            // string.
            out[0] = new String(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private WebModuleScriptBuilderWebSDKTheme() {
    }

    static void initState() {
        readSeed = 661538607;
    }

    @Override
    public String getValue() {
        try {
            int next = writeIndex + 61;
            stateIndex = next % 128;
            int parity = next % 2;
        } catch (Exception ex) {
            throw ex;
        }
        String result = themeName;
        int next = writeIndex + 55;
        stateIndex = next % 128;
        if (next % 2 == 0) {}
        return result;
    }

    private static void decodeBytes(byte value, short s, byte b, Object[] out) {
        // The first output byte starts at s * 3 + 122, and each later byte adds the next table
        // entry.
        int i = s * 3 + 122;
        byte[] bytes = encodedBytes;
        int index = -1;
        // pos is incremented before each write, so the first table entry read is at index b + 5.
        int pos = b + 4;
        // The output length is value * 3 + 1; with value 0 it is one byte and the table is never
        // read.
        int size = value * 3 + 1;
        byte[] outBytes = new byte[size];
        int last = size - 1;
        if (bytes == null) {
            i = pos + last;
        }
        while (true) {
            pos++;
            index++;
            outBytes[index] = (byte) i;
            if (index == last) {
                // This constructor builds each char from a byte with a zero high byte, giving
                // values 0..255.
                out[0] = new String(outBytes, 0);
                return;
            }
            i += bytes[pos];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable propagate, and the declared return type lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

/*
 * Builds one string once, during class initialization, and returns it from write() on the single
 * instance. initKeys sets a char table, an int key and two flags that choose which input array
 * decode reads. decode first passes every table char through a reflectively found one-int method.
 * It then transforms charKey the same way and builds the output by walking the chosen input from
 * back to front, using each element plus or minus offset as a table index and adjusting the char
 * by the transformed key. Reflective methods are cached in MethodCache.methods, and their names
 * come from decodeName.
 */
package o;

import java.lang.reflect.Method;

public final class HostedWebModuleViewModelKt extends LegacyConfigAnnotations {
    /**
     * Used only when useByteInput is false. It selects the char-array path over the int-array
     * fallback.
     */
    private static boolean useCharInput;
    /**
     * Lookup table. decode maps it to a new array each call and never writes back here.
     */
    private static char[] charTable;
    private static boolean useByteInput;
    /**
     * Not used directly. decode first passes it through a reflective int-to-int method.
     */
    private static int charKey;
    private static final byte[] nameBytes = {};
    private static final int SEED;
    private static int flowCounter;
    private static int flowToggle;
    private static int stateCounter;
    private static int stateToggle;
    public static final HostedWebModuleViewModelKt INSTANCE;
    private static final String VALUE;

    static {
        SEED = 25;
        flowCounter = 0;
        flowToggle = 1;
        stateCounter = 0;
        stateToggle = 1;
        // Must run first, because decode reads charTable, charKey and both flags, which are unset
        // before this call.
        initKeys();
        INSTANCE = new HostedWebModuleViewModelKt();
        byte[] encoded = {};
        Object[] result = new Object[1];
        // Because initKeys sets useByteInput, only byteInput is read, so the two null arrays are
        // never touched.
        decode(null, 127, null, encoded, result);
        VALUE = ((String) result[0]).intern();
        int flow = stateToggle + 33;
        stateCounter = flow % 128;
        if (flow % 2 != 0) {
            int unused = 8 / 0;
        }
    }

    // Maps the char table through a reflectively loaded method, then picks chars from it
    // by the given indices in reverse order, offset and keyed.
    private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] result) {
        try {
            // Holds length and index, which the reflective advance step updates.
            DecodeCursor state = new DecodeCursor();
            char[] table = charTable;
            char[] decodedTable;
            if (table != null) {
                int length = table.length;
                decodedTable = new char[length];
                int flow = flowCounter + 109;
                flowToggle = flow % 128;
                int index = 0;
                while (index < length) {
                    int loopFlow = flowToggle + 75;
                    flowCounter = loopFlow % 128;
                    char c = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        // The lookup happens on the first use only, after which the cached Method
                        // is reused. Its name is built with start equal to nameBytes.length.
                        Object method = MethodCache.methods.get(678113782);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass('\0', 456, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) nameBytes.length, name);
                            method = type.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(678113782, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = mapped;
                    if (loopFlow % 2 == 0) {
                        index++;
                    }
                }
                int endFlow = flowToggle + 93;
                flowCounter = endFlow % 128;
            } else {
                // With no table, decodedTable stays null and the mapping step is skipped.
                decodedTable = table;
            }
            int key = charKey;
            int keyValue;
            try {
                // Transforms the key once per decode call, before any output char is built. The
                // result is unboxed as an Integer.
                Object[] args = {key};
                Object method = MethodCache.methods.get(1899903855);
                if (method == null) {
                    Class type = (Class) MethodCache.loadClass('\0', 1410, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    // start 3 gives a name that differs from the other lookups, which pass start 0
                    // or nameBytes.length.
                    decodeName(zero, zero, (byte) (zero + 3), name);
                    method = type.getMethod((String) name[0], int.class);
                    MethodCache.methods.put(1899903855, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Paths are tried in a fixed order: byte input first, then char input, then int input.
            // Each ends with a return, so only one runs.
            if (useByteInput) {
                state.length = byteInput.length;
                char[] output = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int flow = flowCounter + 109;
                    flowToggle = flow % 128;
                    // Reads input from the end, so with length 3, position 0 uses byteInput[2].
                    // Bytes are signed, so adding offset shifts them up: a byte of 5 with offset
                    // 127 reads decodedTable[132]. The subtraction wraps modulo 65536 when cast to
                    // char.
                    output[state.index] = (char) (decodedTable[byteInput[state.length - 1 - state.index] + offset] - keyValue);
                    // Advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // This advance method is cached separately from the mapping methods, and
                        // both the byte and char loops share it.
                        Object method = MethodCache.methods.get(-1584789702);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass('\0', 1597, 19);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            MethodCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(output);
                return;
            }
            if (useCharInput) {
                state.length = charInput.length;
                char[] output = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int flow = flowToggle + 39;
                    flowCounter = flow % 128;
                    if (flow % 2 != 0) {
                        output[state.index] = (char) (decodedTable[charInput[(state.length << 0) - state.index] - offset] + keyValue);
                    } else {
                        // In this branch offset is subtracted from the input value rather than
                        // added, and keyValue is subtracted from the table char.
                        output[state.index] = (char) (decodedTable[charInput[state.length - 1 - state.index] - offset] - keyValue);
                    }
                    // Advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.methods.get(-1584789702);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass('\0', 1597, 19);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            MethodCache.methods.put(-1584789702, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(output);
                return;
            }
            // Reached only when both flags are false. It uses the same back-to-front walk but
            // advances the index directly.
            state.length = intInput.length;
            char[] output = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                output[state.index] = (char) (decodedTable[intInput[state.length - 1 - state.index] - offset] - keyValue);
                state.index++;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private HostedWebModuleViewModelKt() {
    }

    static void initKeys() {
        charTable = new char[]{};
        charKey = -1975575327;
        // With both flags true, the byte path is taken and the char path never runs for the
        // initializer's call.
        useCharInput = true;
        useByteInput = true;
    }

    @Override
    public String write() {
        // Only the counters change here. VALUE was fixed during class initialization.
        int flow = stateToggle + 41;
        stateCounter = flow % 128;
        String value = VALUE;
        if (flow % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = stateCounter + 21;
        stateToggle = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    // Builds a method name from the running sum of nameBytes.
    private static void decodeName(short step, byte count, int start, Object[] result) {
        // The name has count*3+1 chars. The first is start+97 and each later one adds
        // nameBytes[++position] starting from 3-step*4. The loop stops after writing the char at
        // index length-1, so with count 0 it writes one char and reads no bytes.
        byte[] bytes = nameBytes;
        int position = 3 - step * 4;
        int value = start + 97;
        int length = count * 3 + 1;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index = 0;
        if (bytes == null) {
            value = position + value;
        }
        while (true) {
            chars[index] = (byte) value;
            if (index == last) {
                // Each byte becomes a char with high byte 0, giving values 0..255.
                result[0] = new String(chars, 0);
                return;
            }
            position++;
            value += bytes[position];
            index++;
        }
    }

    /**
     * Throws the given Throwable unchanged, because the cast to T is erased. The RuntimeException
     * return type only lets call sites use "throw rethrow(x)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

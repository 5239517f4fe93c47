/*
 * Holds two immutable floats and gives them value semantics: equals and hashCode compare both
 * components bit-wise through Float, and toString places the two numbers between text pieces
 * produced by decode. decode builds a translated character table by calling, through reflection,
 * methods whose names come from decodeName, caching each Method in ReflectionCache.methodCache
 * under a fixed integer key. It then maps a reversed input array through that table into a String.
 * Static counters are updated on most paths and kept in 0..127 by "% 128".
 */
package internal;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class FloatPair {
    /**
     * Byte deltas that decodeName adds, one per character after the first, when building a longer
     * reflective method name.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    // Counters that keep the control flow of the decoder and accessors opaque.
    private static int decodeCounter;
    private static int decodeShadow;
    private static int callCounter;
    private static int callShadow;
    /**
     * Source table that decode translates element by element before indexing it; a null table
     * skips translation.
     */
    private static char[] charTable;
    /**
     * Passed through a reflected method to produce the value subtracted from every output
     * character.
     */
    private static int charKey;
    /**
     * Together with useByteInput this picks the input array decode reads: bytes if useByteInput is
     * set, otherwise chars if this is set, otherwise ints.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    private final float component1;
    private final float component2;

    static {
        NAME_SEED = 100;
        decodeCounter = 0;
        decodeShadow = 1;
        callCounter = 0;
        callShadow = 1;
        charTable = new char[]{};
        charKey = -1975575485;
        useCharInput = true;
        useByteInput = true;
    }

    public FloatPair(float f, float f2) {
        this.component1 = f;
        this.component2 = f2;
    }

    // Decodes an obfuscated string through the character table; the result is stored in result[0].
    private static void decode(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] table = charTable;
            char[] chars;
            // A null table leaves chars null, so any later lookup into it fails.
            if (table == null) {
                chars = table;
            } else {
                int step = decodeCounter + 109;
                decodeShadow = step % 128;
                int length = table.length;
                chars = new char[length];
                for (int position = 0; position < length; position++) {
                    int loopStep = decodeCounter + 45;
                    decodeShadow = loopStep % 128;
                    char current = table[position];
                    char mapped;
                    try {
                        Object[] arguments = {(int) current};
                        // The Method is found once and reused: on a cache miss the owner class is
                        // loaded, the name is decoded and getMethod resolves it with an int
                        // parameter before it is stored.
                        Object method = ReflectionCache.methodCache.get(678113782);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                            Object[] name = new Object[1];
                            decodeName(0, 0, (byte) NAME_BYTES.length, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(678113782, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable error) {
                        // Method.invoke wraps exceptions thrown by the target in an exception
                        // whose cause is the original, so the cause is rethrown to surface the
                        // real failure.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    chars[position] = mapped;
                }
            }

            int key;
            try {
                Object[] arguments = {charKey};
                Object method = ReflectionCache.methodCache.get(1899903855);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1410, 37);
                    Object[] name = new Object[1];
                    decodeName(0, 0, (byte) 3, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1899903855, method);
                }
                key = (Integer) ((Method) method).invoke(null, arguments);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            // Each branch reads its input from the last element to the first, so output[0] comes
            // from input[length - 1]; for three elements, output[0], [1] and [2] use input[2], [1]
            // and [0].
            if (!useByteInput) {
                if (useCharInput) {
                    int step = decodeShadow + 121;
                    decodeCounter = step % 128;
                    state.length = charInput.length;
                    char[] output = new char[state.length];
                    state.index = 0;
                    // The loop body never changes state.index itself; termination depends on the
                    // reflected two-argument call that receives state.
                    while (state.index < state.length) {
                        int loopStep = decodeCounter + 27;
                        decodeShadow = loopStep % 128;
                        // The char and int paths subtract offset from the input value to index the
                        // table, while the byte path adds it.
                        output[state.index] = (char) (chars[charInput[state.length - 1 - state.index] - offset] - key);
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = state;
                            arguments[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1584789702);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                                Object[] name = new Object[1];
                                decodeName(0, 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1584789702, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    String decoded = new String(output);
                    int endStep = decodeShadow + 73;
                    decodeCounter = endStep % 128;
                    result[0] = decoded;
                    return;
                }
                // Unlike the other paths, the int path advances state.index itself and makes no
                // reflected call per character.
                state.length = intInput.length;
                char[] output = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    output[state.index] = (char) (chars[intInput[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
                result[0] = new String(output);
                return;
            }

            state.length = byteInput.length;
            char[] output = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // With the offset of 127 used by toString, a byte of -110 indexes chars[17], and
                // the key is then subtracted from that entry.
                output[state.index] = (char) (chars[byteInput[state.length - 1 - state.index] + offset] - key);
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = state;
                    arguments[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1584789702);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass('\0', 1597, 19);
                        Object[] name = new Object[1];
                        decodeName(0, 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1584789702, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            String decoded = new String(output);
            int endStep = decodeCounter + 1;
            decodeShadow = endStep % 128;
            if (endStep % 2 == 0) {
                ((Object) null).hashCode();
            }
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unwrapped through sneakyThrow, so callers
            // see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        float first = component1;
        float second = component2;
        byte[] prefixBytes = {};
        Object[] prefix = new Object[1];
        // Each piece is decoded into a one-element array that serves as an out parameter, then
        // interned.
        decode(null, 127, null, prefixBytes, prefix);
        String start = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(start).append(first);
        byte[] separatorBytes = {};
        Object[] separator = new Object[1];
        decode(null, 127, null, separatorBytes, separator);
        StringBuilder builder1 = builder.append(((String) separator[0]).intern()).append(second);
        byte[] suffixBytes = {-110};
        Object[] suffix = new Object[1];
        decode(null, 127, null, suffixBytes, suffix);
        String text = builder1.append(((String) suffix[0]).intern()).toString();
        int step = callCounter + 27;
        callShadow = step % 128;
        return text;
    }

    @Override
    public int hashCode() {
        int step = callCounter + 25;
        callShadow = step % 128;
        // Combines the two hashes as 31 * h1 + h2; Float.hashCode uses the float's bit pattern,
        // which keeps it consistent with the Float.compare checks in equals.
        int hash = Float.hashCode(component1) * 31 + Float.hashCode(component2);
        int nextStep = callShadow + 63;
        callCounter = nextStep % 128;
        return hash;
    }

    public final float component2() {
        int step = callCounter + 79;
        callShadow = step % 128;
        float value = component2;
        int nextStep = callShadow + 85;
        callCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
        }
        return value;
    }

    public final float component1() {
        int step = callCounter + 3;
        callShadow = step % 128;
        float value = component1;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (this == other) {
            equal = true;
        } else if (other instanceof FloatPair) {
            FloatPair pair = (FloatPair) other;
            // Float.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ, as
            // they do for Float.hashCode.
            if (Float.compare(component1, pair.component1) != 0) {
                int step = callCounter + 3;
                callShadow = step % 128;
                if (step % 2 == 0) {
                    equal = true;
                }
            } else if (Float.compare(component2, pair.component2) == 0) {
                // Reached only when both components compare equal.
                equal = true;
            } else {
                int step = callCounter + 93;
                callShadow = step % 128;
            }
        }
        return equal;
    }

    // Builds a reflective member name from NAME_BYTES; the result is stored in result[0].
    private static void decodeName(int index, int sign, short offset, Object[] result) {
        // The cursor starts at index * 4 + 4 in NAME_BYTES, and the first byte is offset + 97.
        int position = index * 4 + 4;
        int value = offset + 97;
        byte[] source = NAME_BYTES;
        // With sign 0, as in every call here, length is 1: the loop writes offset + 97 and returns
        // before reading NAME_BYTES, so offset 3 yields a one-byte name of value 100.
        int length = 1 - sign * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int count;
        int cursor;
        if (source == null) {
            count = 0;
            cursor = position;
            cursor++;
            value = position + value;
        } else {
            count = 0;
            cursor = position;
        }
        // Each later byte is the running sum of earlier deltas, and the loop ends once the last
        // slot is written.
        while (true) {
            bytes[count] = (byte) value;
            if (count == last) {
                // This String constructor sets the high byte of each char to 0, so each char is
                // the unsigned value of its byte.
                result[0] = new String(bytes, 0);
                return;
            }
            byte next = source[cursor];
            count++;
            cursor++;
            value += next;
        }
    }

    /**
     * The unchecked cast to the inferred type T lets a checked Throwable propagate undeclared; the
     * RuntimeException return type lets callers write "throw sneakyThrow(...)", although the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

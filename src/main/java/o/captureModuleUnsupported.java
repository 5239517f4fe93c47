/*
 * Holds one string that is decoded once, when the class loads, and returned by every write() call
 * on the single INSTANCE. decodeString passes each keyTable entry through a static int-to-int
 * method found by reflection, then reads the encoded ints two at a time as a 64-bit block. Each
 * block goes through up to 16 mixing rounds plus two final key XORs, and is written as four chars
 * into a buffer. Looked-up methods are cached in ReflectionCache.methodCache under fixed int ids,
 * so each one is resolved only once. The tick and counter fields are kept in 0..127 by % 128 and
 * shared across calls.
 */
package o;

import core.StringSource;

import java.lang.reflect.Method;

public final class captureModuleUnsupported extends StringSource {
    /**
     * Assigned in the static initializer before decodedValue, and the constructor is private, so
     * this is the only instance.
     */
    public static final captureModuleUnsupported INSTANCE;
    private static int counterA = 0;
    /**
     * Written once from decodeString's output holder and interned, so write() hands back the same
     * String object each time.
     */
    private static final String decodedValue;
    private static final byte[] encodedData = {};
    private static final int baseOffset = 50;
    /**
     * tickA, tickB, counterA and counterB are static and shared; every assignment takes % 128,
     * keeping them in 0..127.
     */
    private static int tickA = 0;
    private static int tickB = 1;
    private static int counterB = 1;
    /**
     * Read by both key-mapping passes in decodeString, so initKeyTable must run first.
     */
    private static int[] keyTable;

    static {
        // Must come before decodeString, which reads keyTable.
        initKeyTable();
        captureModuleUnsupported instance = new captureModuleUnsupported();
        INSTANCE = instance;
        // A one-element array serves as the out-parameter because decodeString returns void.
        Object[] out = new Object[1];
        decodeString(new int[]{}, 33, out);
        decodedValue = (((String) out[0])).intern();
        int tick = counterA + 61;
        counterB = tick % 128;
    }

    private captureModuleUnsupported() {
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Decrypts the encoded blocks with the key table and stores the first {@code length}
     * characters as a string in {@code out[0]}.
     */
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // Every throwable from the body reaches rethrow at the end and propagates unchanged,
        // checked or not.
        try {
            CipherState state = new CipherState();
            char[] words = new char[4];
            // Two chars per int, because each int is split into its high and low 16 bits.
            char[] result = new char[encoded.length * 2];
            int[] keys = keyTable;
            if (keys != null) {
                int[] resolvedKeys = new int[keys.length];
                for (int idx = 0; idx < keys.length; ++idx) {
                    int key = keys[idx];
                    int resolved;
                    try {
                        Object[] args = {key};
                        // On the first lookup the method name is built by buildString and the
                        // method is resolved on the class from ReflectionCache.loadClass; later
                        // lookups reuse the cached Method under the same id.
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Object[] name = new Object[1];
                            buildString((byte) -1, (byte) 0, (byte) 0, name);
                            method = ((Class) ReflectionCache.loadClass('\u7705', 867, 40)).getMethod((String) name[0], new Class[]{Integer.TYPE});
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        // Null receiver, so the target is a static method; its Integer result is
                        // unboxed.
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exceptions, so the cause is thrown when
                        // present and the callee's own exception surfaces; otherwise the
                        // reflection error itself is thrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolvedKeys[idx] = resolved;
                }
                keys = resolvedKeys;
            }
            // The mapped array from the first pass only sets this length; the entries copied in
            // come from the second pass below.
            int[] expandedKeys = new int[keys.length];
            int[] sourceKeys = keyTable;
            if (sourceKeys != null) {
                int[] resolvedKeys = new int[sourceKeys.length];
                int tick = tickB + 45;
                tickA = tick % 128;
                for (int idx = 0; idx < sourceKeys.length; ++idx) {
                    int step = tickA + 93;
                    tickB = step % 128;
                    int key = sourceKeys[idx];
                    int resolved;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Object[] name = new Object[1];
                            buildString((byte) -1, (byte) 0, (byte) 0, name);
                            method = ((Class) ReflectionCache.loadClass('\u7705', 867, 40)).getMethod((String) name[0], new Class[]{Integer.TYPE});
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolvedKeys[idx] = resolved;
                }
                sourceKeys = resolvedKeys;
            }
            System.arraycopy(sourceKeys, 0, expandedKeys, 0, expandedKeys.length);
            state.index = 0;
            while (state.index < encoded.length) {
                // Each pair of ints becomes four 16-bit chars. Because char is unsigned, (words[0]
                // << 16) + words[1] rebuilds the original int exactly.
                words[0] = (char) (encoded[state.index] >> 16);
                words[1] = (char) encoded[state.index];
                words[2] = (char) (encoded[state.index + 1] >> 16);
                words[3] = (char) encoded[state.index + 1];
                state.left = (words[0] << 16) + words[1];
                state.right = (words[2] << 16) + words[3];
                CipherState.write(expandedKeys);
                // Each round XORs left with that round's key, feeds the mixed value through a
                // reflectively found method to get the new right half, then shifts right into
                // left.
                for (int round = 0; round < 16; ) {
                    int tick = tickA + 9;
                    tickB = tick % 128;
                    state.left ^= expandedKeys[round];
                    int mixed = CipherState.write(state.left);
                    int newRight;
                    try {
                        Object[] roundArgs = {state, mixed, state, state};
                        Object method = ReflectionCache.methodCache.get(-1961624268);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17)).getMethod("", new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                            ReflectionCache.methodCache.put(-1961624268, method);
                        }
                        newRight = (Integer) ((Method) method).invoke(null, roundArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = newRight;
                    // The step depends on the parity of tickA + 9. With tickA = 0, tick is 9 (odd)
                    // and the round advances by 1. An even tick adds 104, which ends the loop at
                    // once.
                    round += tick % 2 == 0 ? 104 : 1;
                }
                // Swaps the halves back after the last round, then XORs in keys 16 and 17, so
                // expandedKeys needs at least 18 entries.
                int swapped;
                swapped = state.left;
                state.left = state.right;
                state.right = swapped;
                state.right ^= expandedKeys[16];
                state.left ^= expandedKeys[17];
                int[] halves = {state.left, state.right};
                words[0] = (char) (state.left >>> 16);
                words[1] = (char) state.left;
                words[2] = (char) (state.right >>> 16);
                words[3] = (char) state.right;
                CipherState.write(expandedKeys);
                // The block at state.index fills chars 2*index through 2*index+3.
                result[state.index * 2] = words[0];
                result[(state.index * 2) + 1] = words[1];
                result[(state.index * 2) + 2] = words[2];
                result[(state.index * 2) + 3] = words[3];
                try {
                    Object[] blockData = {state, state};
                    Object method = ReflectionCache.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\0', 3321, 39)).getMethod("", new Class[]{Object.class, Object.class});
                        ReflectionCache.methodCache.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, blockData);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int tick = tickB + 13;
                tickA = tick % 128;
            }
            // Throws StringIndexOutOfBoundsException if length exceeds result.length.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public String write() {
        // The counter updates do not touch the returned value.
        int tick = counterA + 49;
        counterB = tick % 128;
        String value = captureModuleUnsupported.decodedValue;
        tick = counterA + 27;
        counterB = tick % 128;
        return value;
    }

    // Builds a method name from encodedData.
    private static void buildString(byte first, byte length, short second, Object[] out) {
        // Output byte i is the running key, which starts at 103 - 2*second; after each byte,
        // offset is incremented and source[offset] is added to the key.
        int offset = first + 4;
        int key = 103 - second * 2;
        byte[] source = encodedData;
        // length 0 gives one byte; each negative unit of length adds four.
        int byteCount = 1 - length * 4;
        byte[] target = new byte[byteCount];
        int last = byteCount - 1;
        int idx;
        // The key is shifted by last only when source is null.
        if (source == null) {
            idx = 0;
            key += last;
        } else {
            idx = 0;
        }
        do {
            target[idx] = (byte) key;
            ++offset;
            if (idx == last) {
                // This String constructor makes each char (hibyte << 8) | (b & 0xff), so hibyte 0
                // maps bytes to chars 0..255.
                out[0] = new String(target, 0);
                return;
            }
            ++idx;
            key += source[offset];
        } while (true);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause.
        throw (T) thrown;
    }
}

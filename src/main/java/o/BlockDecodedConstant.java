/*
 * Builds one interned string constant while the class initializes, by running an int array through
 * a keyed 16-round block routine, and hands it out through value(). The static initializer must
 * call initKey before decodeLiteral, because decodeLiteral reads keyTable. Each key entry first
 * passes through a method found by reflection; the Method object is cached in
 * ReflectionCache.methods under a fixed int id, and extractLiteral supplies its name. The counter
 * fields are only updated modulo 128 and never feed into the decoded text.
 */
package o;

import core.StringConstant;
import java.lang.reflect.Method;

public final class BlockDecodedConstant extends StringConstant {
    /**
     * Filled by initKey and read twice by decodeLiteral; if it were still null, keys.length would
     * throw a NullPointerException before any block is decoded.
     */
    private static int[] keyTable;
    /**
     * Supplies the per-byte deltas that extractLiteral adds up.
     */
    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED = 48;
    /**
     * These four counters are private and are only read to compute one another, so changing them
     * cannot change VALUE.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int pingCounter = 0;
    private static int pongCounter = 1;
    public static final BlockDecodedConstant INSTANCE;
    private static final String VALUE;

    static {
        // Must come first: decodeLiteral reads keyTable while building VALUE.
        initKey();
        INSTANCE = new BlockDecodedConstant();
        int[] encoded = {};
        Object[] holder = new Object[1];
        // The 35 is the number of decoded chars kept; the result comes back in holder[0].
        decodeLiteral(encoded, 35, holder);
        VALUE = ((String) holder[0]).intern();
        int step = pongCounter + 117;
        pingCounter = step % 128;
    }

    // Decodes pairs of ints with a 16-round Feistel scheme keyed by keyTable.
    private static void decodeLiteral(int[] input, int length, Object[] out) {
        // Any Throwable, checked or not, reaches sneakyThrow at the end and is rethrown unchanged
        // without being declared.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so four ints (two blocks) fill eight chars.
            char[] chars = new char[input.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            // A failed reflective step breaks out of this block with failure set; the code after
            // the block then rethrows the cause of a wrapped invocation error in place of the
            // wrapper.
            decode:
            {
                // Each key entry goes through a reflectively resolved transform, cached by id.
                if (keys != null) {
                    int count = keys.length;
                    int[] transformed = new int[count];
                    for (int i = 0; i < count; i++) {
                        int transformedValue;
                        try {
                            Object[] args = {keys[i]};
                            // On a cache miss, the owner class is loaded, the method name is built
                            // and the Method is stored, so later entries skip the lookup.
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                // With all seeds zero, extractLiteral computes size 1, so it stops
                                // after writing its first byte and never indexes encodedBytes.
                                extractLiteral(seed, seed, seed, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            transformedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[i] = transformedValue;
                    }
                    keys = transformed;
                }
                // Only the length is taken from the transformed keys; the rounds below use indexes
                // 0 to 17, so keyTable needs at least 18 entries.
                int[] roundKeys = new int[keys.length];
                // The same transform runs again on keyTable, and these second results are the
                // values copied into roundKeys.
                int[] source = keyTable;
                if (source != null) {
                    int count = source.length;
                    int[] transformed = new int[count];
                    for (int i = 0; i < count; i++) {
                        int transformedValue;
                        try {
                            Object[] args = {source[i]};
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                extractLiteral(seed, seed, seed, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            transformedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[i] = transformedValue;
                        // This counter update has no effect on the output.
                        int step = cursorA + 31;
                        cursorB = step % 128;
                    }
                    source = transformed;
                }
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                state.index = 0;
                int tick = cursorA + 89;
                cursorB = tick % 128;
                // Each pass consumes input[index] and input[index + 1]; nothing in this method
                // advances state.index, which changes only through the reflective call at the end
                // of the block.
                while (state.index < input.length) {
                    // Splitting into 16-bit chars and rejoining gives back the original ints:
                    // 0x00010002 becomes 0x0001 and 0x0002, and (0x0001 << 16) + 0x0002 restores
                    // it.
                    block[0] = (char) (input[state.index] >> 16);
                    block[1] = (char) input[state.index];
                    block[2] = (char) (input[state.index + 1] >> 16);
                    block[3] = (char) input[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // Called before the rounds and again after each block on the same array; its
                    // return value isn't used, so any effect comes through roundKeys itself.
                    CipherState.shuffleKeys(roundKeys);
                    // Each round XORs the left half with roundKeys[round], mixes it, and gets the
                    // new right half from the reflective call while the old right half moves left;
                    // rounds use keys 0 to 15.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-1961624268, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Rethrows the invoked method's own exception when reflection wrapped
                            // it.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = next;
                    }
                    // Undoes the last round's swap, then whitens the halves with keys 16 and 17.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int[] halves = {state.left, state.right};
                    // The unsigned shift and the char casts split each half back into high and low
                    // 16 bits.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.shuffleKeys(roundKeys);
                    // The four chars land at index * 2 through index * 2 + 3, two chars for each
                    // of the block's two input ints.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1839068945);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1839068945, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int step = cursorA + 87;
                    cursorB = step % 128;
                }
                // Keeps only the first length chars; chars must hold at least that many or the
                // String constructor throws IndexOutOfBoundsException.
                out[0] = new String(chars, 0, length);
                return;
            }
            // Reached only through break decode.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private BlockDecodedConstant() {
    }

    static void initKey() {
        keyTable = new int[]{};
    }

    @Override
    public String value() {
        int step = pingCounter + 91;
        pongCounter = step % 128;
        String result = VALUE;
        int next = pongCounter + 19;
        pingCounter = next % 128;
        return result;
    }

    // Builds a string from a running sum over encodedBytes.
    private static void extractLiteral(int offsetSeed, byte valueSeed, short lengthSeed, Object[] out) {
        byte[] source = encodedBytes;
        // Zero seeds give size 1, position 4 and a start value of 103; each seed unit takes away 3
        // from the position and value and adds 3 to the size.
        int size = lengthSeed * 3 + 1;
        int position = 4 - offsetSeed * 3;
        int value = 103 - valueSeed * 3;
        byte[] result = new byte[size];
        int index = 0;
        if (source == null) {
            value = position + value;
            position++;
        }
        // Byte i is the start value plus the sum of the deltas read so far, for example start +
        // source[4] + source[5] for byte 2 with position 4.
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == size) {
                // The high-byte form of the String constructor with 0 maps each byte to a char
                // from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = next;
            value += delta;
            position++;
        }
    }

    /**
     * Generic erasure lets any Throwable pass unchecked; the RuntimeException return type lets
     * callers write throw sneakyThrow(e) so flow analysis ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

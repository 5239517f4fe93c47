/*
 * Builds one string when the class loads and hands it out through value(): the static block fills
 * keyWords, creates the singleton and runs decryptBlocks, then interns the result into
 * decodedName. decryptBlocks maps every key word through a static int-to-int method found by
 * reflection, whose name decodeString builds from encodedBytes. It then runs a Feistel-style round
 * loop over each pair of ints, with reflected methods producing the new right half and moving to
 * the next block. The four counter fields are shared static state, kept below 128 by their
 * updates. initKeys must run before decryptBlocks because decryption reads keyWords.
 */
package strings;

import java.lang.reflect.Method;
import o.BlockCipherState;
import o.ReflectionCache;
import core.StringSource;

/**
 * Holds a single string that is decrypted once when the class is loaded.
 */
public final class EncryptedStringHolder extends StringSource {
    /**
     * Raw key words; each one passes through the reflected int-to-int method before it serves as a
     * round key.
     */
    private static int[] keyWords;
    private final static int seed = 95;
    /**
     * Table read by decodeString, which subtracts each entry it reads from a running byte value.
     */
    private final static byte[] encodedBytes = {};
    /**
     * cipherCounter and cipherState are only ever set modulo 128, so they stay in 0 to 127, and
     * the round loop reads their parity.
     */
    private static int cipherCounter = 0;
    private static int cipherState = 1;
    /**
     * flowCounter is only read in the code shown, so with its start value 0 the steps in the
     * static block and value() are 121 and 113, both odd.
     */
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * The only instance, created in the static block because the constructor is private.
     */
    public static final EncryptedStringHolder INSTANCE_findEndOfInnerClass;
    private final static String decodedName;

    static {
        // Runs first because decryptBlocks reads keyWords and would otherwise see null.
        initKeys();
        INSTANCE_findEndOfInnerClass = new EncryptedStringHolder();
        int[] encrypted = {};
        Object[] result = new Object[1];
        // 13 is how many characters of the decrypted output are kept.
        decryptBlocks(encrypted, 13, result);
        // Interning makes the held string the canonical instance for its contents.
        decodedName = ((String) result[0]).intern();
        int step = flowCounter + 121;
        flowState = step % 128;
        // counter-driven guard that fails on the even path
        if (step % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
    }

    static void initKeys() {
        keyWords = new int[]{};
    }

    private EncryptedStringHolder() {
    }

    @Override
    public String value() {
        // These flowState writes never affect the returned value; only the parity of step decides
        // the guard below.
        flowState = (flowCounter + 69) % 128;
        String returnValue = decodedName;
        int step = flowCounter + 113;
        flowState = step % 128;
        // counter-driven guard that fails on the even path
        if (step % 2 == 0) {
            int unused = 66 / 0;
        }
        return returnValue;
    }

    /**
     * Builds a string from {@link #encodedBytes}; used for reflective method names.
     */
    private static void decodeString(
            final byte keyIndex,
            final short length,
            final byte valueLength,
            final Object[] node
    ) {
        final byte[] input = encodedBytes;
        // The buffer holds length * 4 + 1 bytes; with length 0, as in the calls here, that is one
        // byte.
        final int delta = length * 4 + 1;
        int bufferIndex = valueLength + 4;
        // Starting byte value, derived from keyIndex.
        int encodedIndex = keyIndex * 4 + 103;
        final byte[] buffer = new byte[delta];
        int bufferSize = delta - 1;
        int j;
        // A null table only shifts the starting value by bufferIndex; a non-null table leaves it
        // unchanged.
        if (input == null) {
            j = 0;
            encodedIndex += -bufferIndex;
        } else {
            j = 0;
        }
        // Each pass writes the running value, stops once the last buffer slot is filled, and
        // otherwise subtracts the next table byte. With a one-byte buffer the table is never read.
        while (true) {
            bufferIndex++;
            buffer[j] = (byte) encodedIndex;
            if (j == bufferSize) {
                // This String constructor puts the given high byte, here 0, above each byte, so
                // each byte becomes one character.
                node[0] = new String(buffer, 0);
                return;
            }
            byte delta2 = input[bufferIndex];
            j++;
            encodedIndex += -delta2;
        }
    }

    /**
     * Decrypts pairs of words with a 16-round Feistel scheme keyed by the resolved
     * key words and stores the first {@code length} characters in {@code out[0]}.
     */
    private static void decryptBlocks(
            final int[] encrypted,
            final int length,
            final Object[] out
    ) {
        try {
            final BlockCipherState state = new BlockCipherState();
            char[] input = new char[4];
            // Each int yields two 16-bit chars.
            final char[] output = new char[encrypted.length * 2];
            int[] toEditKeyWords = keyWords;
            // this first resolution only sizes the round-key array
            if (toEditKeyWords != null) {
                int keyWordsLength = toEditKeyWords.length;
                int[] toLookKeyWords = new int[keyWordsLength];
                int keyWordIndex = 0;
                while (keyWordIndex < keyWordsLength) {
                    int resolved;
                    try {
                        Object[] args = {toEditKeyWords[keyWordIndex]};
                        // Reflected methods are cached under fixed int keys, so the class load and
                        // name lookup happen only on the first miss.
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeString(zero, zero, (byte) (zero - 1), methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the exception thrown by the invoked method itself, so the caller
                        // sees the real failure rather than the reflection wrapper.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    toLookKeyWords[keyWordIndex] = resolved;
                    keyWordIndex++;
                    cipherState = (cipherCounter + 63) % 128;
                }
                toEditKeyWords = toLookKeyWords;
            }
            // The first pass fixes this array's size; the second pass supplies the values copied
            // in below.
            final int[] roundKeys = new int[toEditKeyWords.length];
            int[] resolvedKeys = keyWords;
            if (resolvedKeys != null) {
                cipherCounter = (cipherState + 25) % 128;
                int keyWordsLength = resolvedKeys.length;
                int[] toLookKeyWords = new int[keyWordsLength];
                int keyWordIndex = 0;
                while (keyWordIndex < keyWordsLength) {
                    int resolved;
                    try {
                        Object[] args = {resolvedKeys[keyWordIndex]};
                        Object method = ReflectionCache.methodCache.get(-1907295932);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeString(zero, zero, (byte) (zero - 1), methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-1907295932, method);
                        }
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    toLookKeyWords[keyWordIndex] = resolved;
                    keyWordIndex++;
                    cipherState = (cipherCounter + 77) % 128;
                }
                resolvedKeys = toLookKeyWords;
            }
            // Both passes map the same keyWords array, so the lengths match.
            System.arraycopy(resolvedKeys, 0, roundKeys, 0, roundKeys.length);
            state.index = 0;
            cipherCounter = (cipherState + 85) % 128;
            while (state.index < encrypted.length) {
                cipherCounter = (cipherState + 93) % 128;
                // Each int is split into high and low chars and then rejoined, e.g. 0x00010002
                // gives chars 1 and 2 and left becomes 0x00010002 again.
                input[0] = (char) (encrypted[state.index] >> 16);
                input[1] = (char) encrypted[state.index];
                input[2] = (char) (encrypted[state.index + 1] >> 16);
                input[3] = (char) encrypted[state.index + 1];
                state.left = (input[0] << 16) + input[1];
                state.right = (input[2] << 16) + input[3];
                // Called once before the rounds and once after, around every block.
                BlockCipherState.swapKeys(roundKeys);
                int round = 0;
                while (round < 16) {
                    int step = cipherCounter + 125;
                    cipherState = step % 128;
                    // A round XORs left with its key, mixes it, has the reflected method compute a
                    // new value from the state and the mixed word, then shifts right into left.
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectionCache.methodCache.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1961624268, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    state.left = state.right;
                    state.right = next;
                    // on the even counter path the rounds end after this one
                    round += step % 2 == 0 ? 120 : 1;
                }
                // Undoes the last half swap, then XORs with keys 16 and 17, so roundKeys needs at
                // least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int[] block = {state.left, state.right};
                // The unsigned shift and char casts split each half into two 16-bit output
                // characters.
                input[0] = (char) (state.left >>> 16);
                input[1] = (char) state.left;
                input[2] = (char) (state.right >>> 16);
                input[3] = (char) state.right;
                BlockCipherState.swapKeys(roundKeys);
                // Four characters are written starting at twice the current block index.
                output[state.index * 2] = input[0];
                output[state.index * 2 + 1] = input[1];
                output[state.index * 2 + 2] = input[2];
                output[state.index * 2 + 3] = input[3];
                // advances the block index
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            // Keeps only the first length characters, dropping the rest of the last block.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable leaves unchanged without a throws
        // clause.
        throw (T) thrown;
    }
}

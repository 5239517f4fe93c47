/*
 * Wraps a single int, which is the only thing equals and hashCode compare. toString places the
 * value between two strings that decode produces at runtime. decode runs a 16-round block routine
 * over pairs of int words, using key words passed through transformKeyWord. The per-round and
 * per-block steps are static methods that are looked up by reflection and cached in
 * ReflectionCache.METHODS under fixed integer keys. The static step and turn counters are updated
 * modulo 128 on most calls, but no returned value is computed from them.
 */
package o;

import java.lang.reflect.Method;

public final class IntId {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * The four step and turn counters only feed each other's updates, each kept in 0 to 127 by the
     * modulo.
     */
    private static int cipherStep;
    private static int cipherTurn;
    private static int callStep;
    private static int callTurn;
    /**
     * Key words for decode, each passed through transformKeyWord before use.
     */
    private static int[] KEY;
    /**
     * The wrapped number; it never changes after construction.
     */
    private final int value;

    static {
        NAME_SEED = 161;
        cipherStep = 0;
        cipherTurn = 1;
        callStep = 0;
        callTurn = 1;
        KEY = new int[]{};
    }

    public IntId(int value) {
        this.value = value;
    }

    // Block-decrypts the given words into a string of the given length.
    private static void decode(int[] input, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so the buffer holds twice as many chars as there
            // are input words; only the first length chars become the result.
            char[] chars = new char[input.length * 2];
            int[] key = KEY;
            // This transformed copy is used only to size roundKeys; the words actually copied in
            // come from the second transform below.
            if (key != null) {
                int[] transformed = new int[key.length];
                for (int i = 0; i < key.length; i++) {
                    transformed[i] = transformKeyWord(key[i]);
                }
                key = transformed;
            }
            int[] roundKeys = new int[key.length];
            int[] source = KEY;
            if (source != null) {
                int[] transformed = new int[source.length];
                for (int i = 0; i < source.length; i++) {
                    transformed[i] = transformKeyWord(source[i]);
                }
                source = transformed;
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
            state.index = 0;
            cipherStep = (cipherTurn + 109) % 128;
            // Each pass reads the words at index and index + 1 as one block, so input must hold a
            // word at index + 1 for every index reached; advance decides the step.
            while (state.index < input.length) {
                cipherTurn = (cipherStep + 107) % 128;
                // Splitting each word into high and low 16 bits and joining them again restores
                // it: for 0x00050007, block[0] is 0x0005 and block[1] is 0x0007, and (5 << 16) + 7
                // gives back 0x00050007.
                block[0] = (char) (input[state.index] >> 16);
                block[1] = (char) input[state.index];
                block[2] = (char) (input[state.index + 1] >> 16);
                block[3] = (char) input[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.prepareKey(roundKeys);
                // In each round the left half is keyed and mixed, and the result becomes the new
                // right half while the old right half moves left.
                for (int round = 0; round < 16; round++) {
                    cipherTurn = (cipherStep + 111) % 128;
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.mix(state.left);
                    int next = applyRound(state, mixed);
                    state.left = state.right;
                    state.right = next;
                }
                // This swap undoes the exchange made by the last round before the two final key
                // words, 16 and 17, are applied.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int[] output = {state.left, state.right};
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.prepareKey(roundKeys);
                // The four output chars go at twice the block index, matching the two chars taken
                // from each input word.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                advance(state);
            }
            out[0] = new String(chars, 0, length);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Resolves a static int-to-int method the first time it is needed and caches it, so later
     * calls skip class loading and name decoding. Its name comes from decodeName. Any reflective
     * failure is rethrown as its cause.
     */
    private static int transformKeyWord(int word) throws Throwable {
        try {
            Object method = ReflectionCache.METHODS.get(-1907295932);
            if (method == null) {
                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeName(first, second, second, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.METHODS.put(-1907295932, method);
            }
            return (Integer) ((Method) method).invoke(null, word);
        } catch (Throwable e) {
            throw unwrap(e);
        }
    }

    /**
     * Uses the same resolve-and-cache pattern for the per-round step, passing the cipher state in
     * three argument slots along with the mixed word.
     */
    private static int applyRound(CipherState state, int mixed) throws Throwable {
        try {
            Object method = ReflectionCache.METHODS.get(-1961624268);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.METHODS.put(-1961624268, method);
            }
            return (Integer) ((Method) method).invoke(null, state, mixed, state, state);
        } catch (Throwable e) {
            throw unwrap(e);
        }
    }

    /**
     * Uses the same resolve-and-cache pattern for the step that moves state.index to the next
     * block; decode's loop ends only through this call.
     */
    private static void advance(CipherState state) throws Throwable {
        try {
            Object method = ReflectionCache.METHODS.get(1839068945);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.METHODS.put(1839068945, method);
            }
            ((Method) method).invoke(null, state, state);
        } catch (Throwable e) {
            throw unwrap(e);
        }
    }

    // Reflective calls wrap the real failure; surface the cause when there is one.
    private static Throwable unwrap(Throwable thrown) {
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    /**
     * The counter updates around the read do not change the returned value.
     */
    public final int getValue() {
        callStep = (callTurn + 83) % 128;
        int result = this.value;
        callTurn = (callStep + 39) % 128;
        return result;
    }

    @Override
    public String toString() {
        // Builds the text as the decoded prefix, then the number, then the decoded suffix; both
        // decoded pieces are interned.
        int current = this.value;
        Object[] prefix = new Object[1];
        decode(new int[]{}, 38, prefix);
        StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(current);
        Object[] suffix = new Object[1];
        decode(new int[]{-968733513, -1921980510}, 1, suffix);
        String result = builder.append(((String) suffix[0]).intern()).toString();
        callStep = (callTurn + 95) % 128;
        return result;
    }

    @Override
    public int hashCode() {
        callTurn = (callStep + 25) % 128;
        // Integer.hashCode returns the int itself, so IntId(42) hashes to 42, which matches equals
        // comparing only value.
        int hashCode = Integer.hashCode(this.value);
        callTurn = (callStep + 83) % 128;
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first, then type, then value, so two separate instances wrapping the
        // same int are equal.
        callStep = (callTurn + 7) % 128;
        if (this == o) {
            callTurn = (callStep + 1) % 128;
            return true;
        }
        if (!(o instanceof IntId)) return false;
        IntId that = (IntId) o;
        if (this.value != that.value) {
            callStep = (callTurn + 59) % 128;
            return false;
        }
        return true;
    }

    /**
     * Fills a byte array of length 1 - 2 * size. It starts from a value derived from shift and
     * subtracts successive table bytes from the running value at each step. The bytes become chars
     * through the String constructor that takes a high byte, here 0, so each char is the byte's
     * value from 0 to 255.
     */
    private static void decodeName(byte offset, int shift, short size, Object[] out) {
        int current = 103 - shift * 2;
        byte[] source = NAME_BYTES;
        int position = offset + 4;
        int index = -1;
        int length = 1 - size * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        // With no table the start value is moved once by the position; the loop then reads from
        // source only when more than one byte is needed.
        if (source == null) {
            current += -position;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            position++;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            current += -source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

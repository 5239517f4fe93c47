/*
 * Produces a query string for its WorkSpecDao_Impl13 parent by decrypting a char array at runtime:
 * createQuery calls decrypt, then interns and returns the first 31 chars. decrypt works on pairs
 * of chars and runs 16 rounds on each pair. Each half-update and each cursor advance is done by a
 * static method found by reflection and cached in the shared map
 * getDg9.addOnMultiWindowModeChangedListener under a fixed integer key. decodeName builds the
 * cursor-advance method name from NAME_BYTES, and sneakyThrow lets any failure escape unchecked.
 */
package o;

import java.lang.reflect.Method;

final class _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_KeyModule$2 extends WorkSpecDao_Impl13 {
    /**
     * Delta table for decodeName: each byte after the first in a decoded name is the previous byte
     * minus the next entry here.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int STRING_BASE;
    private static int decryptCounter;
    private static int decryptCounterMirror;
    private static int queryCounter;
    private static int queryCounterMirror;
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    /**
     * Enclosing module instance handed in by the constructor.
     */
    final _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_KeyModule this$0;

    static {
        STRING_BASE = 112;
        decryptCounter = 0;
        decryptCounterMirror = 1;
        queryCounter = 0;
        queryCounterMirror = 1;
        key0 = '\u0306';
        key1 = '\u7a3f';
        key2 = '\uc9ec';
        key3 = '\ud8a0';
    }

    _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_KeyModule$2(_ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_KeyModule module,
            WorkSpecDaoKtdedupinlinedmap121 ktdedupinlinedmap) {
        super(ktdedupinlinedmap);
        this$0 = module;
    }

    /**
     * Decrypts {@code input} two chars at a time with 16 rounds of a TEA-like cipher
     * and stores the first {@code length} chars as a string in {@code out[0]}.
     */
    private static void decrypt(char[] input, int length, Object[] out) {
        try {
            // The write index lives in an object so that the reflected advance call can update it
            // in place; the loop re-reads cursor.write on every pass.
            getDg8 cursor = new getDg8();
            char[] output = new char[input.length];
            cursor.write = 0;
            char[] block = new char[2];
            // Each pass reads input[write] and input[write + 1], so the input length is expected
            // to be even.
            while (cursor.write < input.length) {
                int counter = decryptCounter + 101;
                decryptCounterMirror = counter % 128;
                if (counter % 2 == 0) {
                }
                block[0] = input[cursor.write];
                block[1] = input[cursor.write + 1];
                // sum is a plain int and is never masked to 16 bits: after 16 rounds it is 58224 -
                // 16 * 40503 = -589824.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    // Because + binds tighter than ^, this is (block[0] + sum) ^ ((block[0] << 4)
                    // + k), where the int then char casts leave k as the low 16 bits of key2 XOR
                    // the long constant.
                    int mixRight = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                    int shiftRight = block[0] >>> 5;
                    char keyRight = key3;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyRight;
                        args[2] = shiftRight;
                        args[1] = mixRight;
                        args[0] = (int) right;
                        // The reflected method is looked up only on a cache miss; after that, both
                        // halves in every round reuse the same cached entry.
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                        }
                        // The arguments go in the order old half, mix, shift, key, and the boxed
                        // Character result becomes the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception in an InvocationTargetException,
                        // so the cause is rethrown to surface the real failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char left = block[0];
                    // The left half mixes the right half that was just updated, so the right half
                    // must be computed first within each round.
                    int mixLeft = block[1] + sum ^ (block[1] << 4)
                            + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                    int shiftLeft = block[1] >>> 5;
                    char keyLeft = key1;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyLeft;
                        args[2] = shiftLeft;
                        args[1] = mixLeft;
                        args[0] = (int) left;
                        Object method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162);
                        if (method == null) {
                            method = ((Class) getDg9.ActivityViewModelLazyKt('\u0011', 0, 8))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                    int roundCounter = decryptCounterMirror + 81;
                    decryptCounter = roundCounter % 128;
                    if (roundCounter % 2 != 0) {
                    }
                }
                // Both chars are stored at the current index before the reflected call below moves
                // the cursor forward.
                output[cursor.write] = block[0];
                output[cursor.write + 1] = block[1];
                // Advances the cursor to the next block.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182);
                    if (method == null) {
                        // The advance method takes the cursor as both of its arguments, and its
                        // name is built only when the cache has no entry for it.
                        Class target = (Class) getDg9.ActivityViewModelLazyKt('\0', 456, 37);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (short) 0, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method);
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
            // Only the first length chars are kept; length must not exceed input.length, or the
            // String constructor throws an IndexOutOfBoundsException.
            out[0] = new String(output, 0, length);
        } catch (Throwable e) {
            // Checked exceptions from the reflected calls leave this method without being
            // declared.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String createQuery() {
        int counter = queryCounterMirror + 113;
        queryCounter = counter % 128;
        if (counter % 2 != 0) {
        }
        char[] encrypted = {};
        Object[] out = new Object[1];
        decrypt(encrypted, 31, out);
        // Interning means that equal results from repeated calls share one canonical String
        // instance.
        String query = ((String) out[0]).intern();
        int nextCounter = queryCounter + 19;
        queryCounterMirror = nextCounter % 128;
        if (nextCounter % 2 == 0) {
        }
        return query;
    }

    /** Builds a method name from {@link #NAME_BYTES} and stores it in {@code out[0]}. */
    private static void decodeName(byte start, int count, short seed, Object[] out) {
        byte[] source = NAME_BYTES;
        // Each argument is scaled by four. size = 1 - count * 4, so count = 0 gives 1 byte and
        // count = -1 gives 5, while a positive count gives a negative size and a
        // NegativeArraySizeException.
        int index = start * 4 + 4;
        int size = 1 - count * 4;
        int value = seed * 4 + 72;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        // With no table, the start index is shifted by one and the first value is reflected around
        // the last position.
        if (source == null) {
            position = 0;
            index++;
            value = last + -value;
        } else {
            position = 0;
        }
        while (true) {
            // The loop stops as soon as the last slot is filled, so exactly size - 1 entries are
            // read from source, starting at index.
            result[position] = (byte) value;
            if (position == last) {
                // In this String constructor each char is (0 << 8) | (b & 0xff), so every byte
                // maps to a char in the range 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position++;
            index++;
            value += -delta;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the throwable leaves without wrapping; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

/*
 * Provides one shared instance whose name() returns a string block-decrypted once during class
 * initialization. The static initializer resets the counters, builds keySchedule, creates
 * INSTANCE, then decrypts an int array into a 39-char string and interns it. decrypt first sends
 * every keySchedule entry through a reflected int-to-int method, whose name decodeMethodName
 * builds from nameBytes, and copies the converted keys into roundKeys. It then handles the input
 * two ints at a time with a BlockCipherState through 16 Feistel-style rounds, then a final swap
 * and an XOR with roundKeys[16] and [17], and each pair yields four chars. Reflection failures are
 * unwrapped and rethrown through sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

public final class CaptureSDKContext extends LegacyConfigAnnotations {
    /**
     * Base subkeys, which decrypt reads twice per call. decrypt works only on converted copies, so
     * its own code leaves this array unchanged.
     */
    private static int[] keySchedule;
    /**
     * Table of byte deltas that decodeMethodName adds one by one to a running value to build a
     * method name.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Each counter is advanced as another counter plus a constant, modulo 128, which keeps it in
     * 0..127 for non-negative starts.
     */
    private static int decryptCounter;
    private static int decryptStep;
    private static int flowCounter;
    private static int flowStep;
    public static final CaptureSDKContext INSTANCE;
    private static final String value;

    static {
        nameSeed = 77;
        decryptCounter = 0;
        decryptStep = 1;
        flowCounter = 0;
        flowStep = 1;
        // Must run before decrypt, which reads keySchedule.
        initKeySchedule();
        INSTANCE = new CaptureSDKContext();
        int[] encrypted = {};
        Object[] result = new Object[1];
        // 39 is the number of chars kept from the decrypted output, and result[0] receives the
        // string.
        decrypt(encrypted, 39, result);
        value = ((String) result[0]).intern();
        // With flowCounter at 0, next is 77, so flowStep becomes 77.
        int next = flowCounter + 77;
        flowStep = next % 128;
        if (next % 2 == 0) {}
    }

    // Block-decrypts the encrypted ints into a string of the given length, stored in result[0].
    private static void decrypt(int[] encrypted, int length, Object[] result) {
        try {
            BlockCipherState state = new BlockCipherState();
            // Scratch space for one block: four 16-bit halves, which is two input ints.
            char[] block = new char[4];
            // Two chars per input int, since each int splits into a high and a low 16-bit half.
            char[] output = new char[encrypted.length * 2];
            int[] keys;
            try {
                keys = CaptureSDKContext.keySchedule;
            } catch (Exception e) {
                throw e;
            }
            Throwable error;
            decode: {
                // In the first conversion pass every entry goes through the reflected converter,
                // and the converted array then replaces keys.
                if (keys != null) {
                    int count = keys.length;
                    int[] unwrapped = new int[count];
                    int k = 0;
                    while (true) {
                        switch (k < count ? 66 : 40) {
                            case 40:
                                keys = unwrapped;
                                break;
                            default:
                                {
                                    int entry = keys[k];
                                    int converted;
                                    try {
                                        Object[] args = {entry};
                                        // The converter is resolved once. On a cache miss its
                                        // class comes from ReflectionCache.loadClass and its name
                                        // from decodeMethodName, then the Method is cached under
                                        // this key for both passes.
                                        Object method = ReflectionCache.methodCache.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(-1907295932, method);
                                        }
                                        converted = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        // Leaves the whole decode block and skips straight to the
                                        // cause unwrapping at the end.
                                        break decode;
                                    }
                                    unwrapped[k] = converted;
                                    k++;
                                    continue;
                                }
                        }
                        break;
                    }
                }
                // Only the length of the converted keys is used here; the values copied in come
                // from the second conversion of keySchedule below.
                int[] roundKeys = new int[keys.length];
                int[] source;
                try {
                    source = CaptureSDKContext.keySchedule;
                } catch (Exception e) {
                    throw e;
                }
                int[] sourceKeys;
                // The second conversion pass uses the same converter and cache entry, and a null
                // schedule is passed through unconverted.
                if (source != null) {
                    int count = source.length;
                    sourceKeys = new int[count];
                    int k = 0;
                    while (true) {
                        switch (k < count ? 1 : 0) {
                            case 1:
                                {
                                    int entry = source[k];
                                    int converted;
                                    try {
                                        Object[] args = {entry};
                                        Object method = ReflectionCache.methodCache.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(-1907295932, method);
                                        }
                                        converted = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break decode;
                                    }
                                    sourceKeys[k] = converted;
                                    k++;
                                    continue;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    sourceKeys = source;
                }
                // roundKeys is a working copy, so permuteKeys and the rounds never touch
                // keySchedule. It needs at least 18 entries, because indices 16 and 17 are read
                // after the rounds.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.length);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encrypted.length) {
                        int next = decryptCounter + 45;
                        decryptStep = next % 128;
                        if (next % 2 == 0) {}
                        // Example: the int 0x00410042 gives block[0] 0x0041 and block[1] 0x0042,
                        // and (0x0041 << 16) + 0x0042 rebuilds 0x00410042 as the left half. The
                        // right half comes from the next int, so each block reads two ints.
                        block[0] = (char) (encrypted[state.index] >> 16);
                        block[1] = (char) encrypted[state.index];
                        block[2] = (char) (encrypted[state.index + 1] >> 16);
                        block[3] = (char) encrypted[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // permuteKeys runs before the rounds and again after the block is written,
                        // so each block sees roundKeys as every earlier call left it. This order
                        // must be kept.
                        BlockCipherState.permuteKeys(roundKeys);
                        int round = 0;
                        while (true) {
                            // Runs 16 rounds, numbered 0 through 15, each using roundKeys[round].
                            switch (round < 16 ? 66 : 11) {
                                case 66:
                                    {
                                        int step = decryptCounter + 25;
                                        decryptStep = step % 128;
                                        switch (step % 2 == 0 ? 0 : 1) {
                                            case 0:
                                                {
                                                    state.left ^= roundKeys[round];
                                                    int roundValue = BlockCipherState.roundFunction(state.left);
                                                    int mixed;
                                                    try {
                                                        Object[] args = new Object[4];
                                                        args[3] = state;
                                                        args[2] = state;
                                                        args[1] = roundValue;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methodCache.get(-1961624268);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass('\u4bbe', 65,
                                                                    17))
                                                                    .getMethod("", Object.class, int.class,
                                                                    Object.class, Object.class);
                                                            ReflectionCache.methodCache.put(-1961624268,
                                                                    method);
                                                        }
                                                        mixed = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable t) {
                                                        error = t;
                                                        break;
                                                    }
                                                    state.left = state.right;
                                                    state.right = mixed;
                                                    round += 55;
                                                    continue;
                                                }
                                            // This branch is the one taken: this class only ever
                                            // sets decryptCounter to 0, so step is 25, which is
                                            // odd, and round advances by one.
                                            default:
                                                {
                                                    // The round XORs the left half with its subkey,
                                                    // passes it to roundFunction, and lets the reflected
                                                    // helper combine that value with the state. The
                                                    // helper's result becomes the new right half, and
                                                    // the old right half moves to the left.
                                                    state.left ^= roundKeys[round];
                                                    int roundValue = BlockCipherState.roundFunction(state.left);
                                                    int mixed;
                                                    try {
                                                        Object[] args = new Object[4];
                                                        args[3] = state;
                                                        args[2] = state;
                                                        args[1] = roundValue;
                                                        args[0] = state;
                                                        Object method = ReflectionCache.methodCache.get(-1961624268);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass('\u4bbe', 65,
                                                                    17))
                                                                    .getMethod("", Object.class, int.class,
                                                                    Object.class, Object.class);
                                                            ReflectionCache.methodCache.put(-1961624268,
                                                                    method);
                                                        }
                                                        mixed = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable t) {
                                                        error = t;
                                                        break;
                                                    }
                                                    state.left = state.right;
                                                    state.right = mixed;
                                                    round++;
                                                    continue;
                                                }
                                        }
                                        break;
                                    }
                                default:
                                    {
                                        // Undoes the swap made by the last round, then XORs the
                                        // halves with the two extra subkeys at 16 and 17.
                                        int swap = state.left;
                                        state.left = state.right;
                                        state.right = swap;
                                        state.right ^= roundKeys[16];
                                        state.left ^= roundKeys[17];
                                        int[] pair = {state.left, state.right};
                                        // The unsigned shifts here and the signed shifts on input
                                        // give the same chars, because the char cast keeps only
                                        // the low 16 bits.
                                        block[0] = (char) (state.left >>> 16);
                                        block[1] = (char) state.left;
                                        block[2] = (char) (state.right >>> 16);
                                        block[3] = (char) state.right;
                                        BlockCipherState.permuteKeys(roundKeys);
                                        // With state.index at i, the block lands in output[2i] to
                                        // output[2i+3]. For i = 2 that is output[4..7], matching
                                        // the ints read from encrypted[2] and encrypted[3].
                                        output[state.index * 2] = block[0];
                                        output[state.index * 2 + 1] = block[1];
                                        output[state.index * 2 + 2] = block[2];
                                        output[state.index * 2 + 3] = block[3];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            // Nothing else in the block loop changes state.index,
                                            // so this reflected call must move it forward for the
                                            // loop to end.
                                            Object method = ReflectionCache.methodCache.get(1839068945);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methodCache.put(1839068945, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // The next block starts only after this call succeeds;
                                            // a failure is caught below instead.
                                            continue blocks;
                                        } catch (Throwable t) {
                                            error = t;
                                            break;
                                        }
                                    }
                            }
                            // Reached only after a reflected call failed with error set. This
                            // break and the next one leave both loops and the decode block.
                            break;
                        }
                        break;
                    }
                    // Reached once state.index passes the end of the input. length picks how many
                    // output chars form the string, so it must not exceed encrypted.length * 2.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Method.invoke wraps the real exception as the cause of an InvocationTargetException,
            // so the cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler the path ends.
            throw sneakyThrow(thrown);
        }
    }

    private CaptureSDKContext() {}

    /**
     * Sets the base subkeys that decrypt reads; the static initializer calls it before decrypting.
     */
    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    /**
     * Returns the interned value on each call, and the counter arithmetic around it updates only
     * flowStep.
     */
    @Override
    public String name() {
        int next = flowCounter + 79;
        flowStep = next % 128;
        if (next % 2 == 0) {}
        String result = value;
        int after = flowCounter + 1;
        flowStep = after % 128;
        switch (after % 2 == 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int size = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    // Builds a method name from the byte table into result[0].
    private static void decodeMethodName(byte start, int length, byte offset, Object[] result) {
        byte[] table = nameBytes;
        // The name starts at start * 2 + 103 and has length * 4 + 1 bytes, each the previous one
        // plus the next delta from the table, read from index 4 - offset * 4. With the all-zero
        // arguments that decrypt passes, size is 1, so one byte is written and the table is never
        // read.
        int position = 4 - offset * 4;
        int current = start * 2 + 103;
        int size = length * 4 + 1;
        byte[] chars = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            current += last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) current;
            if (index == last) {
                // new String(bytes, 0) gives each char a high byte of 0, so every byte maps to the
                // char with its unsigned value.
                result[0] = new String(chars, 0);
                return;
            }
            // A byte delta is sign-extended, so it can also lower the running value.
            byte delta = table[position];
            index++;
            current += delta;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown unchanged,
        // whether checked or not.
        throw (T) thrown;
    }
}

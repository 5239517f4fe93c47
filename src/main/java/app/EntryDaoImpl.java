/*
 * Implements EntryDao and holds a static routine that turns an array of packed ints back into a
 * string with a 16-round Feistel-style block cipher. decryptString first maps each entry of the
 * static cipherKey through a reflectively looked-up int-to-int method to build the round keys,
 * then walks the encoded array two ints at a time, unpacks each pair into left and right halves,
 * runs the rounds and writes four chars per pair into an output buffer. Each round mixes a half
 * through CipherState.mix and a reflective helper, and every reflective Method is cached in
 * ReflectionCache.methods under a fixed int key so later calls reuse it. Two static counters are
 * stepped modulo 128 along the way, and their parity picks between code paths.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

/**
 * The shown code is a static method that uses only the static fields; the final instance fields
 * are not read by decryptString.
 */
public final class EntryDaoImpl implements EntryDao {
    /**
     * This and secondaryCounter are each set to a sum reduced modulo 128, so both stay in 0..127
     * once they start there; for example primaryCounter 0 gives 0 + 109 = 109, stored as
     * secondaryCounter 109, whose odd parity picks the second case of the following switch.
     */
    private static int primaryCounter;
    private static int secondaryCounter;
    private static boolean initialized;
    /**
     * Key material that is converted element by element before use; the rounds later index the
     * converted copy up to position 17, so it needs at least 18 entries.
     */
    private static int[] cipherKey;
    private final DatabaseHandle database;
    private final InsertAdapter<Entry> insertAdapter;
    private final DeleteAdapter<Entry> deleteAdapter;
    private final SharedStatement statement;

    // Decrypts pairs of 32-bit blocks with a 16-round Feistel cipher keyed by cipherKey.
    private static void decryptString(int[] encoded, int charCount, Object[] result) {
        try {
            // state carries the current block position in index and the two 32-bit halves in left
            // and right; it is shared with the CipherState helpers and is passed as an argument to
            // every reflective helper used in the rounds.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int holds two 16-bit chars, so encoded.length ints yield encoded.length
            // * 2 chars; for example 4 ints give an 8-char buffer, which is later cut to
            // charCount.
            char[] output = new char[encoded.length * 2];
            int[] key = EntryDaoImpl.cipherKey;
            Throwable failure;
            decrypt: {
                Exception exception;
                // A non-null key takes the default branch, which converts it and then falls
                // through into case 1 because that block ends without a break; a null key jumps to
                // case 1 directly.
                switch (key != null ? 0 : 1) {
                    default:
                        {
                            int counter;
                            try {
                                counter = primaryCounter;
                            } catch (Exception caught) {
                                exception = caught;
                                break;
                            }
                            // Adding 109 to a value in 0..127 gives at most 236, so the sum cannot
                            // overflow before the modulo brings it back into 0..127.
                            int next = counter + 109;
                            int nextMod = next % 128;
                            try {
                                secondaryCounter = nextMod;
                            } catch (Exception caught) {
                                exception = caught;
                                break;
                            }
                            int[] converted;
                            int index;
                            int length;
                            // Both cases set up the same array of key.length entries and start at
                            // index 0, so the parity result does not change what follows.
                            switch (next % 2 == 0 ? 0 : 1) {
                                case 0:
                                    length = key.length;
                                    converted = new int[length];
                                    index = 0;
                                    break;
                                default:
                                    length = key.length;
                                    converted = new int[length];
                                    index = 0;
                                    break;
                            }
                            for (; index < length; index++) {
                                int step = secondaryCounter + 39;
                                primaryCounter = step % 128;
                                if (step % 2 != 0) {}
                                int value = key[index];
                                int intValue;
                                try {
                                    Object[] args = {value};
                                    // The converter is looked up once and cached under this key;
                                    // decodeName fills name[0] with the method name, and the
                                    // method must take one int and return an Integer because it is
                                    // invoked statically with a null receiver.
                                    Object method = ReflectionCache.methods.get(-1907295932);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-1907295932, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    // Any failure in lookup or invocation leaves the labelled
                                    // block with failure set, so it is unwrapped and rethrown
                                    // after the block.
                                    break decrypt;
                                }
                                converted[index] = intValue;
                            }
                            // Only the length of this converted key is used below; the round keys
                            // themselves come from converting cipherKey again in case 1.
                            key = converted;
                        }
                    case 1:
                        {
                            // Sized from key, so the number of round keys equals the number of
                            // cipherKey entries.
                            int[] roundKeys = new int[key.length];
                            int[] source = EntryDaoImpl.cipherKey;
                            // cipherKey is read again and converted with the same cached method,
                            // so the round keys are the converted key whichever case was entered
                            // first.
                            if (source != null) {
                                int step = secondaryCounter + 91;
                                primaryCounter = step % 128;
                                if (step % 2 != 0) {}
                                int length = source.length;
                                int[] converted = new int[length];
                                int nextStep = secondaryCounter + 5;
                                primaryCounter = nextStep % 128;
                                int index;
                                if (nextStep % 2 != 0) {
                                    index = 0;
                                } else {
                                    index = 0;
                                }
                                for (; index < length; index++) {
                                    int value = source[index];
                                    int intValue;
                                    try {
                                        Object[] args = {value};
                                        Object method = ReflectionCache.methods.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(-1907295932, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break decrypt;
                                    }
                                    converted[index] = intValue;
                                }
                                source = converted;
                            }
                            // Copies exactly key.length values; the rounds read indices 0 to 17,
                            // so fewer than 18 entries would fail at the final whitening step.
                            System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                            // index counts ints, not chars, and points at the first int of the
                            // current pair.
                            state.index = 0;
                            blocks: while (true) {
                                // Once index reaches or passes encoded.length every pair has been
                                // written, and the buffer is cut to charCount to drop padding
                                // chars from the last block; charCount must not exceed
                                // encoded.length * 2.
                                switch (state.index < encoded.length ? 1 : 0) {
                                    case 0:
                                        result[0] = new String(output, 0, charCount);
                                        return;
                                    default:
                                        {
                                            // Each pair of ints is split into four chars and
                                            // rebuilt into two 32-bit halves; chars are unsigned,
                                            // so (hi << 16) + lo restores the int, e.g. 0x00410042
                                            // splits into 0x0041 and 0x0042 and rebuilds
                                            // unchanged. Reading index + 1 means encoded must have
                                            // even length.
                                            block[0] = (char) (encoded[state.index] >> 16);
                                            block[1] = (char) encoded[state.index];
                                            block[2] = (char) (encoded[state.index + 1] >> 16);
                                            block[3] = (char) encoded[state.index + 1];
                                            state.left = (block[0] << 16) + block[1];
                                            state.right = (block[2] << 16) + block[3];
                                            // scheduleKey is applied to the round keys before the
                                            // rounds of each block and again after them.
                                            CipherState.scheduleKey(roundKeys);
                                            int round = 0;
                                            while (true) {
                                                switch (round < 16 ? 1 : 0) {
                                                    case 0:
                                                        {
                                                            // After the sixteenth round the halves are swapped
                                                            // back and whitened with round keys 16 and 17, which
                                                            // undoes the swap made at the end of the last round.
                                                            int swap = state.left;
                                                            state.left = state.right;
                                                            state.right = swap;
                                                            state.right ^= roundKeys[16];
                                                            state.left ^= roundKeys[17];
                                                            int[] halves = {state.left, state.right};
                                                            // The unsigned shift keeps the high 16 bits without
                                                            // sign extension before each half is split into two
                                                            // chars.
                                                            block[0] = (char) (state.left >>> 16);
                                                            block[1] = (char) state.left;
                                                            block[2] = (char) (state.right >>> 16);
                                                            block[3] = (char) state.right;
                                                            CipherState.scheduleKey(roundKeys);
                                                            // The pair at int index i writes chars 2i to 2i+3;
                                                            // with pairs at i = 0 and i = 2, chars 0-3 and then
                                                            // 4-7 are filled.
                                                            output[state.index * 2] = block[0];
                                                            output[state.index * 2 + 1] = block[1];
                                                            output[state.index * 2 + 2] = block[2];
                                                            output[state.index * 2 + 3] = block[3];
                                                            try {
                                                                Object[] args = new Object[2];
                                                                args[1] = state;
                                                                args[0] = state;
                                                                // Nothing else in this loop changes state.index, so
                                                                // the loop relies on this reflective two-argument
                                                                // helper, given state, to move to the next pair
                                                                // before continue blocks repeats the bounds check.
                                                                Object method = ReflectionCache.methods.get(1839068945);
                                                                if (method == null) {
                                                                    method = ((Class) ReflectionCache.loadClass('\0',
                                                                            3321, 39))
                                                                            .getMethod("i", Object.class, Object.class);
                                                                    ReflectionCache.methods.put(1839068945,
                                                                            method);
                                                                }
                                                                ((Method) method).invoke(null, args);
                                                                continue blocks;
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                                break;
                                                            }
                                                        }
                                                    default:
                                                        {
                                                            // The counter parity picks between two round bodies
                                                            // that both XOR the left half with the round key,
                                                            // mix it and combine it reflectively; the even body
                                                            // unwraps an exception's cause itself and routes
                                                            // Exceptions to the exception path, while the odd
                                                            // body stores any Throwable as failure.
                                                            int step = primaryCounter + 31;
                                                            secondaryCounter = step % 128;
                                                            if (step % 2 == 0) {
                                                                int left;
                                                                try {
                                                                    left = state.left;
                                                                } catch (Exception caught) {
                                                                    exception = caught;
                                                                    break blocks;
                                                                }
                                                                int roundKey = roundKeys[round];
                                                                try {
                                                                    state.left = left ^ roundKey;
                                                                    // The XORed left half goes through CipherState.mix,
                                                                    // and the reflective four-argument helper combines
                                                                    // that result with state into the new right half
                                                                    // while the old right half becomes the new left, the
                                                                    // usual Feistel swap.
                                                                    int mixed = CipherState.mix(state.left);
                                                                    int intValue;
                                                                    try {
                                                                        Object[] args = new Object[4];
                                                                        args[3] = state;
                                                                        args[2] = state;
                                                                        args[1] = mixed;
                                                                        args[0] = state;
                                                                        Object method = ReflectionCache.methods.get(-1961624268);
                                                                        if (method == null) {
                                                                            method = ((Class) ReflectionCache.loadClass('\u4bbe',
                                                                                    65, 17))
                                                                                    .getMethod("j", Object.class, int.class,
                                                                                    Object.class, Object.class);
                                                                            ReflectionCache.methods.put(-1961624268,
                                                                                    method);
                                                                        }
                                                                        intValue = (Integer) ((Method) method)
                                                                                .invoke(null, args);
                                                                    } catch (Throwable caught) {
                                                                        // Method.invoke wraps what its target throws in
                                                                        // InvocationTargetException, so the cause is
                                                                        // rethrown when present; an Exception then lands in
                                                                        // the catch below, while an Error goes to the outer
                                                                        // handler.
                                                                        Throwable cause = caught.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw caught;
                                                                    }
                                                                    state.left = state.right;
                                                                    state.right = intValue;
                                                                    round += 117;
                                                                    continue;
                                                                } catch (Exception caught) {
                                                                    exception = caught;
                                                                    break blocks;
                                                                }
                                                            }
                                                            state.left ^= roundKeys[round];
                                                            int mixed = CipherState.mix(state.left);
                                                            int intValue;
                                                            try {
                                                                Object[] args = new Object[4];
                                                                args[3] = state;
                                                                args[2] = state;
                                                                args[1] = mixed;
                                                                args[0] = state;
                                                                Object method = ReflectionCache.methods.get(-1961624268);
                                                                if (method == null) {
                                                                    method = ((Class) ReflectionCache.loadClass('\u4bbe',
                                                                            65, 17))
                                                                            .getMethod("j", Object.class, int.class,
                                                                            Object.class, Object.class);
                                                                    ReflectionCache.methods.put(-1961624268,
                                                                            method);
                                                                }
                                                                intValue = (Integer) ((Method) method).invoke(null, args);
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                                // Leaves the round switch and reaches the break out
                                                                // of the decrypt block, where failure is unwrapped
                                                                // and thrown.
                                                                break;
                                                            }
                                                            state.left = state.right;
                                                            state.right = intValue;
                                                            round++;
                                                            continue;
                                                        }
                                                }
                                                // Reached only after a failure recorded in a round
                                                // or in the step between blocks; normal completion
                                                // returns from case 0 of the block switch instead.
                                                break decrypt;
                                            }
                                        }
                                }
                            }
                            // Reached after break blocks with exception set, and leads to the
                            // throw of exception just after the switch.
                            break;
                        }
                }
                // Also reached by the early breaks taken when reading or writing the counters
                // throws.
                throw exception;
            }
            // Removes the InvocationTargetException layer that Method.invoke adds, so callers see
            // the target method's own exception when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable from the method passes through rethrow, and whatever rethrow returns
            // is what gets thrown.
            throw rethrow(thrown);
        }
    }
}

/*
 * Wraps a Runnable as a disposable whose disposal runs it: onDisposed casts the held value to
 * Runnable and hands it to disposeRunnable. toString joins the disposed flag and the held value
 * with two pieces of text that decode produces at run time from packed ints, using a 16-round
 * Feistel-style cipher keyed from keySchedule. Key words are converted, and several cipher steps
 * done, by static methods looked up by reflection and cached in ReflectionCache.methods.
 * decodeName builds one of those method names from NAME_BYTES, and static step counters shared by
 * every instance change on each call.
 */
package core;

import java.lang.reflect.Method;
import o.BlockCipherState;
import o.ReflectionCache;

final class RunnableDisposableImpl extends ReferenceDisposableBase {
    /**
     * Byte deltas read by decodeName; each output byte after the first adds one entry to a running
     * sum.
     */
    private static final byte[] NAME_BYTES = new byte[]{};
    private static final int NAME_SEED = 142;
    // Counters that drive the opaque branch conditions in decode
    private static int decodeStepA = 0;
    private static int decodeStepB = 1;
    // Counters that drive the opaque branch conditions in the instance methods
    private static int stepA = 0;
    private static int stepB = 1;
    /**
     * Source words for the cipher's round keys; decode converts each one by reflection, and the
     * rounds read indices 0 through 17, so it needs at least 18 entries.
     */
    private static int[] keySchedule = new int[]{};

    /**
     * Called with the held value on disposal; the cast means that value must be a Runnable, or a
     * ClassCastException follows.
     */
    @Override
    protected void onDisposed(Object value) {
        int step = stepA + 49;
        stepB = step % 128;
        disposeRunnable((Runnable) value);
        step = stepA + 107;
        stepB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    RunnableDisposableImpl(Runnable runnable) {
        super(runnable);
    }

    protected void disposeRunnable(Runnable runnable) {
        int step = stepA + 71;
        stepB = step % 128;
        // Runs the runnable on the calling thread, so an exception from run() propagates out of
        // disposal.
        runnable.run();
        step = stepB + 67;
        stepA = step % 128;
        if (step % 2 != 0) {
            int unused = 15 / 0;
        }
    }

    @Override
    public String toString() {
        // The result has the shape RunnableDisposable(disposed=<flag><text><value><text>, where
        // both text pieces come from decode.
        StringBuilder stringBuilder = new StringBuilder("RunnableDisposable(disposed=").append(isDisposed());
        Object[] firstPart = new Object[1];
        // Two input ints unpack to four chars, of which length 2 keeps the first two; intern()
        // returns the pooled String instance.
        decode(new int[]{-1067222473, 471373297}, 2, firstPart);
        stringBuilder = stringBuilder.append(((String) firstPart[0]).intern()).append(get());
        Object[] secondPart = new Object[1];
        // Same unpacking with length 1, so only the first of the four chars is kept.
        decode(new int[]{-333493827, -1346696410}, 1, secondPart);
        String result = stringBuilder.append(((String) secondPart[0]).intern()).toString();
        int step = stepB + 91;
        stepA = step % 128;
        if (step % 2 != 0) {
            int unused = 88 / 0;
        }
        return result;
    }

    // Decrypts the packed int pairs of input into a string of the given length, stored in out[0]
    private static void decode(int[] input, int length, Object[] out) {
        try {
            // state carries the two cipher halves and the block position between this method and
            // the reflectively called helpers.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int packs two 16-bit chars, so chars has room for two per input int.
            char[] chars = new char[(input.length * 2)];
            int[] key = RunnableDisposableImpl.keySchedule;
            int[] resolvedKey;
            // The first pass converts every keySchedule word through the cached reflective
            // int-to-int method into resolvedKey, and that array only sets the size of roundKeys.
            if (key != null) {
                int step = decodeStepA + 111;
                decodeStepB = step % 128;
                int keyLength = key.length;
                resolvedKey = new int[keyLength];
                int index = 0;
                while (index < keyLength) {
                    int value;
                    try {
                        // Lookup is by a fixed int key; on a miss the owner class is loaded, the
                        // method name is built by decodeName, and the Method is cached, so later
                        // calls skip getMethod.
                        Object method = ReflectionCache.methods.get(-1907295932);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, new Object[]{key[index]});
                    } catch (Throwable failure) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, and
                        // rethrowing the cause surfaces the helper's own exception; a failure with
                        // no cause, such as a missing method, is rethrown as is.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    resolvedKey[index] = value;
                    index++;
                }
            } else {
                resolvedKey = key;
            }
            // roundKeys takes its size from the first pass, so both passes must see the same
            // keySchedule length.
            int[] roundKeys = new int[resolvedKey.length];
            // The second pass repeats the conversion on keySchedule, and its results are what
            // roundKeys receives.
            int[] source = RunnableDisposableImpl.keySchedule;
            if (source != null) {
                int step = decodeStepA + 49;
                decodeStepB = step % 128;
                int sourceLength = source.length;
                int[] converted = new int[sourceLength];
                int index = 0;
                while (index < sourceLength) {
                    int branch = decodeStepA + 25;
                    decodeStepB = branch % 128;
                    if (branch % 2 == 0) {
                        int value;
                        try {
                            Object method = ReflectionCache.methods.get(-1907295932);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, zero, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, new Object[]{source[index]});
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        converted[index] = value;
                        index >>>= 0;
                        continue;
                    }
                    int value;
                    try {
                        Object method = ReflectionCache.methods.get(-1907295932);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, new Object[]{source[index]});
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    converted[index] = value;
                    index++;
                }
                source = converted;
            }
            // Copies as many converted words as roundKeys holds, which matches keySchedule's
            // length.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
            state.position = 0;
            // Each block consumes input[position] and input[position + 1], so the input length
            // should be even.
            while (state.position < input.length) {
                int step = decodeStepA + 101;
                decodeStepB = step % 128;
                // Splits both ints into high and low 16-bit chars; since char is unsigned,
                // recombining them at the next step gives back the original ints, e.g. state.left
                // equals input[position] bit for bit.
                block[0] = (char) (input[state.position] >> 16);
                block[1] = (char) input[state.position];
                block[2] = (char) (input[state.position + 1] >> 16);
                block[3] = (char) input[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // roundKeys is passed to transformKey before the rounds and again after the
                // block's chars are taken.
                BlockCipherState.transformKey(roundKeys);
                int round = 0;
                // Each round XORs the left half with that round's key, mixes it through
                // roundFunction and a reflective helper, then moves right into left and the
                // helper's result into right.
                while (round < 16) {
                    int branch = decodeStepB + 101;
                    decodeStepA = branch % 128;
                    if (branch % 2 == 0) {
                        state.left ^= roundKeys[round];
                        int mixed = BlockCipherState.roundFunction(state.left);
                        int value;
                        try {
                            Object method = ReflectionCache.methods.get(-1961624268);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(-1961624268, method);
                            }
                            // The helper receives state three times plus the mixed value and
                            // returns the new right half as an Integer.
                            value = (Integer) ((Method) method).invoke(null, new Object[]{state, mixed, state, state});
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        state.left = state.right;
                        state.right = value;
                        round++;
                        continue;
                    }
                    state.left ^= roundKeys[round];
                    int mixed = BlockCipherState.roundFunction(state.left);
                    int value;
                    try {
                        Object method = ReflectionCache.methods.get(-1961624268);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1961624268, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, new Object[]{state, mixed, state, state});
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    state.left = state.right;
                    state.right = value;
                    round += 33;
                }
                // After the rounds the halves are swapped back and whitened with roundKeys[16] and
                // roundKeys[17].
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int[] outputBlock = new int[]{state.left, state.right};
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.transformKey(roundKeys);
                // The block's four chars land at indices position*2 through position*2+3 of chars.
                chars[state.position * 2] = block[0];
                chars[(state.position * 2) + 1] = block[1];
                chars[(state.position * 2) + 2] = block[2];
                chars[(state.position * 2) + 3] = block[3];
                try {
                    // The loop body does not advance state.position itself; this helper receives
                    // state and is called once per block.
                    Object method = ReflectionCache.methods.get(1839068945);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass('\0', 3321, 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars are kept, dropping trailing chars of the last block; a
            // length above input.length*2 throws.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves decode unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_BYTES, stored in out[0]
    private static void decodeName(short offset, byte count, byte seed, Object[] out) {
        // offset picks the starting byte index in data, count sets the output length and seed sets
        // the first byte.
        int index = offset * 4 + 4;
        // For example, count 2 gives 7 output bytes, built from the first byte plus six deltas.
        int size = count * 3 + 1;
        byte[] data = NAME_BYTES;
        int value = seed * 3 + 103;
        byte[] result = new byte[size];
        int position = 0;
        if (data == null) {
            value += size;
            index++;
        }
        // Writes the current sum, stops once size bytes are written, and otherwise adds the next
        // delta from data.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == size) {
                // The hibyte-0 String constructor maps each byte to the char with the same low 8
                // bits, as byte & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            value += data[index];
            index++;
            position = next;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, a checked one included, is thrown
     * without a throws clause; callers write throw sneakyThrow(...) only so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

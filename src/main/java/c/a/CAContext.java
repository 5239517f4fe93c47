/*
 * Holds the settings for reaching a remote endpoint: the endpoint string, a truststore resource id
 * and password, and a map of correlation data. The constructor validates these before assigning
 * any field, and https endpoints must also carry a nonzero truststore id and a nonempty password.
 * A stack trace array can be attached later, and its getter returns an empty array instead of
 * null. The message for a missing password is built at runtime by decryptString. That method runs
 * a 16-round Feistel loop over packed int pairs, using key words transformed by methods that are
 * looked up by reflection and cached in ReflectionRegistry.methodCache.
 */
package c.a;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Map;

import o.CipherState;
import o.ReflectionRegistry;

public class CAContext implements Serializable {

    /**
     * Must be non-null and nonempty, and whether it starts with "https" decides if the truststore
     * checks apply.
     */
    public final String endpoint;

    /**
     * Zero is rejected only for endpoints that start with "https"; other endpoints may keep zero.
     */
    public final int truststoreResourceId;

    /**
     * May be null or empty when the endpoint is not https.
     */
    public final String truststorePassword;

    /**
     * Stored by reference as passed in; if it is null, getCorrelationDataByKey throws
     * NullPointerException.
     */
    public final Map<String, String> correlationData;

    /**
     * Mutable and possibly null, unlike the final fields; the getter substitutes an empty array.
     */
    public StackTraceElement[] stackTraceElements;

    // Truststore settings are only checked for https endpoints.
    public final void validateArguments(final String endpoint, final int truststoreResourceId, final String truststorePassword) {
        // Both null and "" are rejected, but a blank string such as " " passes.
        if (endpoint == null || "".equals(endpoint)) {
            throw new IllegalArgumentException("Endpoint required");
        }
        if (endpoint.startsWith("https")) {
            if (truststoreResourceId == 0) {
                throw new IllegalArgumentException("Trust store resource id required");
            }
            if (truststorePassword == null || "".equals(truststorePassword)) {
                // One-element array used as an out-parameter; decryptString stores its String in
                // slot 0.
                Object[] message = new Object[1];
                // The second argument is the number of chars cut from the decoded buffer for the
                // message.
                decryptString(new int[]{}, 29, message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
        }
    }

    public CAContext(final String endpoint, final int truststoreResourceId, final String truststorePassword, final Map<String, String> correlationData) {
        // validateArguments is final, so a subclass cannot override it while the constructor is
        // still running, and it throws before any field is set.
        validateArguments(endpoint, truststoreResourceId, truststorePassword);
        this.endpoint = endpoint;
        this.truststoreResourceId = truststoreResourceId;
        this.truststorePassword = truststorePassword;
        this.correlationData = correlationData;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public int getTruststoreResourceId() {
        return truststoreResourceId;
    }

    public String getTruststorePassword() {
        return truststorePassword;
    }

    public Map<String, String> getCorrelationData() {
        return correlationData;
    }

    public String getCorrelationDataByKey(final String key) {
        // Returns null for an absent key, as Map.get does.
        return correlationData.get(key);
    }

    public StackTraceElement[] getStackTraceElements() {
        // Hands back the stored array itself, so changes a caller makes to its elements show up in
        // this context.
        return stackTraceElements != null ? stackTraceElements : new StackTraceElement[0];
    }

    public void setStackTraceElements(final StackTraceElement[] stackTraceElements) {
        this.stackTraceElements = stackTraceElements;
    }

    private static final byte[] DECODE_TABLE = {};
    /**
     * Running counters kept modulo 128; decryptString reads their parity to choose between
     * branches that do the same work.
     */
    private static int decodeStepEven;
    private static int decodeStepOdd;
    /**
     * Raw key words, each sent through a reflected int-to-int method before it is used as a round
     * key.
     */
    private static int[] cipherKeys;

    // Decrypts packed char pairs with a 16-round Feistel cipher keyed by cipherKeys.
    private static void decryptString(int[] encoded, int length, Object[] out) {
        try {
            // Shared block state: the current pair index and the left and right halves, which the
            // reflected round helper also receives.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int holds two 16-bit chars, so 4 encoded ints yield room for 8 chars.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            // Only the length of the array built in this first pass is used afterwards, to size
            // roundKeys.
            if (keys != null) {
                int step = decodeStepOdd + 7;
                // Starting from decodeStepOdd = 1, this sets decodeStepEven to (1 + 7) % 128 = 8.
                decodeStepEven = step % 128;
                int[] transformedKeys = new int[keys.length];
                for (int index = 0; index < keys.length; index++) {
                    int key;
                    try {
                        Object[] args = {keys[index]};
                        // The Method is resolved once per cache id and reused, so loadClass and
                        // name building run only on the first lookup.
                        Object method = ReflectionRegistry.methodCache.get(-1907295932);
                        if (method == null) {
                            Class registryClass = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                            byte offset = (byte) 0;
                            byte lengthSeed = (byte) offset;
                            Object[] methodName = new Object[1];
                            decodeMethodName(offset, lengthSeed, (byte) (lengthSeed - 1), methodName);
                            method = registryClass.getMethod((String) methodName[0], int.class);
                            ReflectionRegistry.methodCache.put(-1907295932, method);
                        }
                        // Static call with one int argument, and the boxed Integer result is
                        // unboxed as the transformed key.
                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps a thrown exception in its cause, so the cause is
                        // rethrown to surface the real failure; the wrapper itself is rethrown
                        // only when there is no cause.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    transformedKeys[index] = key;
                }
                keys = transformedKeys;
            }
            int[] roundKeys = new int[keys.length];
            int[] sourceKeys = cipherKeys;
            // The second pass produces the key words that actually fill roundKeys.
            if (sourceKeys != null) {
                int step = decodeStepEven + 65;
                decodeStepOdd = step % 128;
                int[] transformedKeys = new int[sourceKeys.length];
                int index = 0;
                while (index < sourceKeys.length) {
                    int loopStep = decodeStepEven + 31;
                    decodeStepOdd = loopStep % 128;
                    // Either branch applies the same lookup and transform to sourceKeys[index].
                    if (loopStep % 2 == 0) {
                        int key;
                        try {
                            Object[] args = {sourceKeys[index]};
                            Object method = ReflectionRegistry.methodCache.get(-1907295932);
                            if (method == null) {
                                Class registryClass = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                                byte offset = (byte) 0;
                                byte lengthSeed = (byte) offset;
                                Object[] methodName = new Object[1];
                                decodeMethodName(offset, lengthSeed, (byte) (lengthSeed - 1), methodName);
                                method = registryClass.getMethod((String) methodName[0], int.class);
                                ReflectionRegistry.methodCache.put(-1907295932, method);
                            }
                            key = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        transformedKeys[index] = key;
                        index %= 0;
                        continue;
                    }
                    int key;
                    try {
                        Object[] args = {sourceKeys[index]};
                        Object method = ReflectionRegistry.methodCache.get(-1907295932);
                        if (method == null) {
                            Class registryClass = (Class) ReflectionRegistry.loadClass('\u7705', 867, 40);
                            byte offset = (byte) 0;
                            byte lengthSeed = (byte) offset;
                            Object[] methodName = new Object[1];
                            decodeMethodName(offset, lengthSeed, (byte) (lengthSeed - 1), methodName);
                            method = registryClass.getMethod((String) methodName[0], int.class);
                            ReflectionRegistry.methodCache.put(-1907295932, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    transformedKeys[index] = key;
                    index++;
                }
                sourceKeys = transformedKeys;
            }
            // Copies exactly roundKeys.length words, which equals the length of cipherKeys.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.length);
            state.index = 0;
            while (state.index < encoded.length) {
                // Each int is split into a high and a low char and then reassembled; for example
                // 0x00410042 gives chars 0x0041 and 0x0042 and rebuilds left as 0x00410042.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // Reverses the key schedule so the rounds run in decrypt order; the second
                // reversal after the block restores the order for the next pair.
                CipherState.reverseKeys(roundKeys);
                int round = 0;
                // Each round XORs left with its round key, mixes it through roundFunction and the
                // reflected helper, then swaps the halves.
                while (round < 16) {
                    int step = decodeStepOdd + 5;
                    decodeStepEven = step % 128;
                    // Either branch computes the same round; the parity only selects one of two
                    // identical paths.
                    if (step % 2 == 0) {
                        try {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int result;
                            try {
                                Object[] args = {state, mixed, state, state};
                                Object method = ReflectionRegistry.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass('\u4bbe', 65, 17)).getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1961624268, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // Feistel swap: the old right half becomes left and the helper result
                            // becomes the new right.
                            state.left = state.right;
                            state.right = result;
                            round++;
                        } catch (Exception e) {
                            throw e;
                        }
                    } else {
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int result;
                        try {
                            Object[] args = {state, mixed, state, state};
                            Object method = ReflectionRegistry.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass('\u4bbe', 65, 17)).getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1961624268, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        state.left = state.right;
                        state.right = result;
                        round += 0;
                    }
                }
                // Undoes the final round's swap and then whitens with round keys 16 and 17, so the
                // schedule needs at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int[] outputBlock = new int[]{state.left, state.right};
                // The unsigned shift keeps sign bits out, and the char cast keeps only the low 16
                // bits of each half.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.reverseKeys(roundKeys);
                // Two input ints map to four output chars starting at index * 2; for example, pair
                // index 2 writes chars 4 to 7.
                decoded[state.index * 2] = block[0];
                decoded[(state.index * 2) + 1] = block[1];
                decoded[(state.index * 2) + 2] = block[2];
                decoded[(state.index * 2) + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionRegistry.methodCache.get(1839068945);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass('\0', 3321, 39)).getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(1839068945, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Cuts the buffer to the requested length and drops the padding from the last block;
            // for example, 29 chars come from 16 ints, which decode to 32 chars, and the last 3
            // are dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable t) {
            // Every Throwable, checked or not, leaves this method unchanged and undeclared through
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // Builds a method name byte by byte from DECODE_TABLE.
    private static void decodeMethodName(int offset, short lengthSeed, int start, Object[] out) {
        byte[] table = DECODE_TABLE;
        // Name length comes from lengthSeed; for example, seed 0 gives 1 byte and seed -1 gives 5.
        int length = 1 - lengthSeed * 4;
        int position = start + 4;
        // First byte value; each later byte adds the next table entry as a delta to the previous
        // value.
        int value = 103 - offset * 4;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            value += length;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with that low 8-bit value.
                out[0] = new String(bytes, 0);
                return;
            }
            // Deltas are read from table[start + 5] onward, one entry per byte after the first.
            position++;
            value += table[position];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the compiler lets a checked exception
        // escape; the declared return value is never produced, and callers write "throw
        // sneakyThrow(t)" only to end their control flow.
        throw (T) thrown;
    }

    static {
        decodeStepEven = 0;
        // The counters start with different values, so their parities differ before the first
        // call.
        decodeStepOdd = 1;
        cipherKeys = new int[]{};
    }
}

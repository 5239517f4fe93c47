/*
 * A singleton string provider: the static initializer fills the key table, creates the only
 * instance and decodes one string into text, which value() returns. decryptString maps every key
 * through an int-to-int method found by reflection and cached in ReflectionRegistry.methodCache.
 * It then runs each pair of data ints through sixteen Feistel rounds held in a BlockCipherState
 * and writes four chars per block. The result is cut to the requested length. The static counters
 * guard, toggle, slot and flag are shared by every method; each update sets one of them to
 * (another + constant) % 128, and the parity of that sum picks a branch.
 */
package o;

import internal.StringProvider;

import java.lang.reflect.Method;

public final class SdkConfigurationLivenessCaptureserializer extends StringProvider {
    /**
     * Round-key table set by initKeys. decryptString reads it twice and maps each entry through a
     * reflective call, so it must be filled before decryptString runs.
     */
    private static int[] keys;
    /**
     * Counter kept in 0..127 because every assignment to it is a remainder modulo 128.
     */
    private static int guard;
    private static int toggle;
    private static int slot = 0;
    private static int flag;
    /**
     * The only instance, since the constructor is private.
     */
    public static final SdkConfigurationLivenessCaptureserializer INSTANCE;
    /**
     * Decoded and interned once in the static block; value() returns it.
     */
    private static final String text;
    /**
     * Byte deltas that decodeBytes adds one at a time to build a name.
     */
    private static final byte[] payload = {};
    private static final int xorKey = 127;

    static {
        guard = 0;
        toggle = 1;
        slot = 0;
        flag = 1;
        // This has to run before decryptString, which dereferences keys.
        initKeys();
        INSTANCE = new SdkConfigurationLivenessCaptureserializer();
        int[] encrypted = {};
        Object[] result = new Object[1];
        // The decoded string comes back in result[0]; 22 is the number of chars kept from the
        // decoded buffer.
        decryptString(encrypted, 22, result);
        // Interning lets equal strings share one instance.
        text = ((String) result[0]).intern();
        // slot is 0 here, so counter is 103 and flag becomes 103.
        int counter = slot + 103;
        flag = counter % 128;
        if (counter % 2 == 0) {
        }
    }

    // Decrypts pairs of ints as 64-bit blocks with a 16-round Feistel network and keeps the first charCount chars.
    private static void decryptString(int[] data, int charCount, Object[] out) {
        try {
            // state carries the left and right halves and the block index; the reflective helpers
            // read and update it in place.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each data int yields two 16-bit chars, so data.length * 2 holds every decoded char;
            // charCount trims the tail at the end.
            char[] chars = new char[data.length * 2];
            int[] roundKeys = keys;
            if (roundKeys != null) {
                int count = roundKeys.length;
                int[] decoded = new int[count];
                int i = 0;
                // Each key is passed through the method cached under -1907295932, and the branch
                // depends on the parity of guard + 105.
                while (i < count) {
                    int step = guard + 105;
                    toggle = step % 128;
                    if (step % 2 == 0) {
                        int key = roundKeys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            // On a cache miss, the class comes from
                            // ReflectionRegistry.resolveClass and the method name from
                            // decodeBytes. The Method is then stored so later keys skip the
                            // lookup.
                            Object method = ReflectionRegistry.methodCache.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.resolveClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionRegistry.methodCache.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[i] = value;
                        i <<= 1;
                    } else {
                        int key = roundKeys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionRegistry.methodCache.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionRegistry.resolveClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionRegistry.methodCache.put(-1907295932, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[i] = value;
                        i++;
                    }
                    int next = guard + 109;
                    toggle = next % 128;
                    if (next % 2 == 0) {
                    }
                }
                // The mapped copy replaces roundKeys only so its length can size expanded.
                roundKeys = decoded;
            }
            int[] expanded = new int[roundKeys.length];
            // A second pass maps keys again. This copy, not roundKeys, is what fills expanded.
            int[] sourceKeys = keys;
            if (sourceKeys != null) {
                int count = sourceKeys.length;
                int[] decoded = new int[count];
                for (int i = 0; i < count; i++) {
                    int key = sourceKeys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionRegistry.methodCache.get(-1907295932);
                        if (method == null) {
                            Class type = (Class) ReflectionRegistry.resolveClass('\u7705', 867, 40);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionRegistry.methodCache.put(-1907295932, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[i] = value;
                }
                sourceKeys = decoded;
            }
            // Both arrays come from keys, so sourceKeys is at least as long as expanded and the
            // copy stays in bounds.
            System.arraycopy(sourceKeys, 0, expanded, 0, expanded.length);
            state.index = 0;
            while (true) {
                // When index reaches data.length, every block has been decoded and the else branch
                // builds the string.
                if (state.index < data.length) {
                    int step = toggle + 19;
                    guard = step % 128;
                    if (step % 2 != 0) {
                    }
                    // Each int splits into a high and a low 16-bit char. For example, 0x12345678
                    // gives block[0] = 0x1234 and block[1] = 0x5678.
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    // The chars are recombined into two 32-bit halves, so left holds 0x12345678
                    // again for that example.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // prepareKeys is called on expanded both before the rounds and after the
                    // block.
                    BlockCipherState.prepareKeys(expanded);
                    int round = 0;
                    // Each round XORs left with expanded[round] and feeds it through
                    // roundFunction. The method cached under -1961624268 combines the result with
                    // state to give the new right half, and the old right half becomes left.
                    while (round < 16) {
                        int roundStep = toggle + 61;
                        guard = roundStep % 128;
                        if (roundStep % 2 != 0) {
                            state.left ^= expanded[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionRegistry.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.resolveClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1961624268, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            state.left = state.right;
                            state.right = value;
                            round += 62;
                            continue;
                        }
                        state.left ^= expanded[round];
                        int mixed = BlockCipherState.roundFunction(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(-1961624268);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1961624268, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        state.left = state.right;
                        state.right = value;
                        round++;
                    }
                    // Swapping once more undoes the last round's exchange. expanded[16] and
                    // expanded[17] are then XORed in, so expanded needs at least 18 entries.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= expanded[16];
                    state.left ^= expanded[17];
                    int[] output = {state.left, state.right};
                    // >>> 16 takes the upper 16 bits unsigned for the output chars.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockCipherState.prepareKeys(expanded);
                    // The chars are written at index * 2 before the helper below moves index on,
                    // so each block lands in its own four slots.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    // Advances state.index to the next block
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(1839068945);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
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
                } else {
                    // Only the first charCount chars are kept. A charCount larger than
                    // chars.length makes the String constructor throw
                    // StringIndexOutOfBoundsException.
                    out[0] = new String(chars, 0, charCount);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException so this throw statement compiles; the
            // throwable it raises is the original one.
            throw rethrow(thrown);
        }
    }

    private SdkConfigurationLivenessCaptureserializer() {
    }

    static void initKeys() {
        // Each call replaces the table with a fresh array.
        keys = new int[]{};
    }

    @Override
    public String value() {
        // After static init flag is 103, so step is 116, which is even, and text is returned
        // through the else branch.
        int step = flag + 13;
        slot = step % 128;
        String result;
        if (step % 2 != 0) {
            result = text;
            ((Object) null).hashCode();
        } else {
            result = text;
        }
        // Only slot changes here; the returned value is already fixed.
        int next = flag + 33;
        slot = next % 128;
        if (next % 2 != 0) {
        }
        return result;
    }

    /**
     * Builds a byte string whose length is 1 - s * 3 and whose first byte is 103 - i * 3. Each
     * later byte adds payload[position], reading from b * 2 + 4 upward. For example, s = -1, i =
     * 1, b = 0 gives 4 bytes starting at 100, with deltas read from payload[4], payload[5] and
     * payload[6].
     */
    private static void decodeBytes(byte b, short s, int i, Object[] obj) {
        int start = b * 2 + 4;
        int length = 1 - s * 3;
        byte[] source = payload;
        int current = 103 - i * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        int position;
        // With no payload the first byte is set to last + start instead.
        if (source == null) {
            index = 0;
            position = start;
            position++;
            current = last + start;
        } else {
            index = 0;
            position = start;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The hibyte-0 String constructor turns each byte into a char in 0..255.
                obj[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            position++;
            current += delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts an undeclared checked throwable and the
        // original is thrown unchanged.
        throw (T) thrown;
    }
}

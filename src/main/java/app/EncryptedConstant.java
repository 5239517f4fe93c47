/*
 * Holds one string constant, VALUE, recovered once while the class initializes and returned by
 * getValue on the shared INSTANCE. The static block sets the counter fields, fills cipherKey
 * through initKey, then calls decode and interns its result. decode passes each key word through a
 * static int-to-int method found by reflection, then runs a 16-round Feistel network over the data
 * two ints at a time, producing four chars per pair. Further per-round steps are also called
 * through reflection. Any exception from decode propagates unchecked, so class initialization
 * fails with it.
 */
package app;

import java.lang.reflect.Method;
import o.BlockCipherState;
import o.ReflectionCache;

public final class EncryptedConstant extends ConstantValue {
    /**
     * Raw key words. decode never uses them directly but converts each one through the reflected
     * method into a fresh array.
     */
    private static int[] cipherKey;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decodeCounter is written only as decodeParity + 69 mod 128, and every write to decodeParity
     * is decodeCounter plus an odd number mod 128. Starting from 0 and 1, induction keeps
     * decodeCounter even and decodeParity odd, both within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * valueParity only ever receives odd values (29 in the static block, valueCounter + 19 in
     * getValue), and valueCounter is written only as valueParity + 19 mod 128. So valueCounter
     * stays even and valueParity stays odd.
     */
    private static int valueCounter;
    private static int valueParity;
    /**
     * The only instance, since the constructor is private.
     */
    public static final EncryptedConstant INSTANCE;
    /**
     * Interned, so it is the same object as any equal interned string.
     */
    private static final String VALUE;

    static {
        NAME_SEED = 240;
        decodeCounter = 0;
        decodeParity = 1;
        valueCounter = 0;
        valueParity = 1;
        // Must run before decode, which reads cipherKey.
        initKey();
        INSTANCE = new EncryptedConstant();
        int[] data = {};
        Object[] out = new Object[1];
        // decode delivers its string through the one-slot array. 21 is the number of chars kept
        // from the decoded buffer.
        decode(data, 21, out);
        VALUE = ((String) out[0]).intern();
        // valueCounter is 0 here, so counter is 29, valueParity becomes 29, and the odd value
        // selects 52, the default branch.
        int counter = valueCounter + 29;
        valueParity = counter % 128;
        switch (counter % 2 == 0 ? 27 : 52) {
            case 27:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    // Decrypts the packed data block by block with a 16-round Feistel cipher and stores a string of outLength chars in out[0].
    private static void decode(int[] data, int outLength, Object[] out) {
        // Errors leave by rethrowing: a reflective call's exception is unwrapped from its cause,
        // and anything thrown passes through sneakyThrow without a checked-exception declaration.
        // Preconditions: data[p + 1] must exist for every position p the loop visits, the
        // converted keys need at least 18 words because indices 0 to 17 are read, and outLength
        // must not exceed 2 × data.length.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keySource;
            Exception error;
            try {
                keySource = cipherKey;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            Throwable failure;
            decoding: {
                // The first lookup builds the method name with buildName, loads the class through
                // ReflectionCache and stores the Method under its id, so later calls reuse the
                // cached Method.
                if (keySource != null) {
                    int length = keySource.length;
                    int[] converted = new int[length];
                    int counter = decodeCounter + 89;
                    decodeParity = counter % 128;
                    int index;
                    if (counter % 2 == 0) {
                        index = 0;
                    } else {
                        index = 0;
                    }
                    while (index < length) {
                        int loopCounter = decodeCounter + 27;
                        decodeParity = loopCounter % 128;
                        if (loopCounter % 2 == 0) {}
                        int value = keySource[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methodCache.get(-1907295932);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                buildName(first, second, (byte) second, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, method);
                            }
                            // Method.invoke wraps any exception from the target in
                            // InvocationTargetException. The catch stores it and jumps to the
                            // unwrapping code after the decoding block.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decoding;
                        }
                        converted[index] = intValue;
                        index++;
                        int stepCounter = decodeCounter + 85;
                        decodeParity = stepCounter % 128;
                        if (stepCounter % 2 == 0) {}
                    }
                    keySource = converted;
                }
                // keys is sized from the converted array and filled below from a second conversion
                // of cipherKey.
                int[] keys = new int[keySource.length];
                int[] source = cipherKey;
                copying: switch (source != null ? 1 : 0) {
                    case 1:
                        {
                            // decodeParity is odd at this point, so counter is even and case 1
                            // runs, starting the copy at index 0.
                            int counter = decodeParity + 69;
                            decodeCounter = counter % 128;
                            int[] copy;
                            int index;
                            int length;
                            switch (counter % 2 != 0 ? 0 : 1) {
                                case 1:
                                    length = source.length;
                                    copy = new int[length];
                                    index = 0;
                                    break;
                                default:
                                    length = source.length;
                                    copy = new int[length];
                                    index = 1;
                                    break;
                            }
                            while (true) {
                                switch (index < length ? 1 : 0) {
                                    case 1:
                                        {
                                            int value = source[index];
                                            int intValue;
                                            try {
                                                Object[] args = {value};
                                                Object method = ReflectionCache.methodCache.get(-1907295932);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] nameOut = new Object[1];
                                                    buildName(first, second, (byte) second, nameOut);
                                                    method = type.getMethod((String) nameOut[0], int.class);
                                                    ReflectionCache.methodCache.put(-1907295932, method);
                                                }
                                                intValue = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break decoding;
                                            }
                                            copy[index] = intValue;
                                            index++;
                                            continue;
                                        }
                                    default:
                                        source = copy;
                                        break copying;
                                }
                            }
                        }
                    default:
                        break;
                }
                // Copies the converted words into keys, which the block loop then reuses, and
                // starts reading at position 0.
                int length = keys.length;
                try {
                    System.arraycopy(source, 0, keys, 0, length);
                    state.position = 0;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                blocks: while (true) {
                    if (state.position < data.length) {
                        int counter;
                        Exception stepError;
                        try {
                            counter = decodeCounter;
                        } catch (Exception caught) {
                            stepError = caught;
                            throw stepError;
                        }
                        int next = counter + 65;
                        int parity = next % 128;
                        try {
                            decodeParity = parity;
                        } catch (Exception caught) {
                            stepError = caught;
                            throw stepError;
                        }
                        if (next % 2 == 0) {}
                        // Each int is split into its high and low 16-bit halves and reassembled,
                        // so left equals data[p] and right equals data[p + 1]. For example,
                        // 0x12345678 splits into 0x1234 and 0x5678. The arithmetic shift does not
                        // matter because the char cast keeps only 16 bits.
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // keys is passed to permuteKeys here and again after the block's output,
                        // and the same array carries over to the next block.
                        BlockCipherState.permuteKeys(keys);
                        // Each round XORs a subkey into left, mixes it, and combines it with state
                        // through the reflected call. The old right then becomes left, and the
                        // call's result becomes the new right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= keys[round];
                            int mixed = BlockCipherState.mix(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1961624268);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1961624268, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Undoes the last round's swap, then XORs keys[16] and keys[17] into the
                        // halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int[] result = {state.left, state.right};
                        // Unsigned shifts split each half back into two chars, the reverse of the
                        // split above.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.permuteKeys(keys);
                        // For position p the block fills chars[2p] to chars[2p + 3]. With p = 2
                        // that is chars 4 to 7.
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        // This reflected call receives state and is the only step in the loop that
                        // can advance state.position. An exception here also ends decoding through
                        // the failure path.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1839068945);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1839068945, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    // Only the first outLength chars form the result; the rest of the buffer is
                    // dropped.
                    out[0] = new String(chars, 0, outLength);
                    return;
                }
            }
            // Rethrows the target's exception when the stored failure wraps one, otherwise the
            // failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private EncryptedConstant() {
    }

    static void initKey() {
        cipherKey = new int[]{};
    }

    @Override
    public String getValue() {
        // Since valueCounter is even on entry, counter is odd and case 1 runs. next is odd
        // valueParity plus 19, so it is even and the default branch below runs. On the first call,
        // 0 + 19 = 19, then 19 + 19 = 38 is stored in valueCounter.
        int counter = valueCounter + 19;
        valueParity = counter % 128;
        String value;
        switch (counter % 2 == 0 ? 0 : 1) {
            case 1:
                value = VALUE;
                break;
            default:
                value = VALUE;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int next = valueParity + 19;
        valueCounter = next % 128;
        switch (next % 2 != 0 ? 55 : 11) {
            case 55:
                try {
                    int quotient = 77 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
        return value;
    }

    // Builds a reflective method name from NAME_BYTES into out[0].
    private static void buildName(short start, int offset, short size, Object[] out) {
        // Writes size × 2 + 1 bytes. The first is 103 − 4 × offset, and each later byte is the
        // previous value minus the next NAME_BYTES entry, starting at index 4 − 3 × start. With
        // size 1, three bytes are written and two entries are read. String(byte[], int) with high
        // byte 0 maps each byte to one char holding its low 8 bits.
        byte[] source = NAME_BYTES;
        int position = 4 - start * 3;
        int current = 103 - offset * 4;
        int length = size * 2 + 1;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            current = length + -position;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            index++;
            if (index == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            current += -source[position];
            position++;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the erased cast does nothing at
     * runtime, so any Throwable, checked or not, is rethrown unchanged. The return type lets
     * callers write throw sneakyThrow(t) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

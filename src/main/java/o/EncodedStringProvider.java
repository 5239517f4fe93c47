/*
 * Holds one string, VALUE, which the class initializer produces by running an int array through
 * decode and then interns; getString returns that field. decode maps each key entry through a
 * static int-to-int method found by reflection. It then pushes each pair of ints through sixteen
 * Feistel rounds and writes four chars per pair. Reflected methods are cached in
 * ReflectionCache.methods under fixed int ids, so each lookup happens once. Static seed and state
 * counters are stepped mod 128 along the way.
 */
package o;

import java.lang.reflect.Method;

public final class EncodedStringProvider
    extends StringProvider {
    /**
     * Raw key table, filled by initKey; decode reads it in each of its two mapping passes.
     */
    private static int[] key;
    /**
     * Delta bytes that decodeName sums into a method name; the first element also derives the
     * seeds passed to decodeName.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_OFFSET;
    /**
     * decodeSeed and decodeState are stepped in decode, and accessSeed and accessState in
     * getString and the initializer. Each step takes a sum mod 128 and writes it to the partner
     * field, so the values stay between 0 and 127.
     */
    private static int decodeSeed;
    private static int decodeState;
    private static int accessSeed;
    private static int accessState;
    public static final EncodedStringProvider INSTANCE;
    private static final String VALUE;

    static {
        NAME_OFFSET = 202;
        decodeSeed = 0;
        decodeState = 1;
        accessSeed = 0;
        accessState = 1;
        // initKey must run before decode, which reads key through the static field.
        initKey();
        INSTANCE = new EncodedStringProvider();
        int[] encoded = {};
        Object[] decoded = new Object[1];
        // decode reports its string through a one-slot array rather than a return value; 43 is the
        // number of chars kept from the output buffer.
        decode(encoded, 43, decoded);
        // intern makes VALUE the canonical pooled instance of the decoded text.
        VALUE = ((String) decoded[0]).intern();
        // Steps the access counter the way getString does, with a different increment.
        int next = accessState + 3;
        accessSeed = next % 128;
        switch (next % 2 != 0 ? 0 : 1) {
            case 1:
                break;
            default:
                try {
                    int quotient = 39 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decodes the packed character pairs of encoded with the key table into a string of outputLength characters.
    private static void decode(int[] encoded, int outputLength, Object[] result) {
        // Every throwable, checked or not, reaches the outer catch and leaves through rethrow
        // without being declared.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the output needs twice as many chars as there
            // are ints.
            char[] output = new char[encoded.length * 2];
            int[] keyTable = key;
            Exception error;
            // With a key present, case 54 maps it and then falls through into default, because the
            // case has no break; without a key, control goes straight to default.
            switch (keyTable != null ? 54 : 13) {
                case 54:
                    {
                        int count = keyTable.length;
                        int[] mapped = new int[count];
                        int position = 0;
                        // First mapping pass: each key entry goes through the reflected int-to-int
                        // method, and the mapped table is used afterwards only for the length of
                        // roundKeys.
                        while (position < count) {
                            int entry = keyTable[position];
                            int mappedValue;
                            try {
                                Object[] args = {entry};
                                // The method is resolved once: its owner comes from
                                // ReflectionCache.loadClass and its name from decodeName, and it
                                // is then stored under this id for later calls.
                                Object method = ReflectionCache.methods.get(-1907295932);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                    byte first = (byte) (NAME_BYTES[0] - 1);
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-1907295932, method);
                                }
                                // Method.invoke returns a boxed Integer that is unboxed here. A
                                // failure inside the target arrives wrapped, so the catch below
                                // throws its cause when one is present.
                                mappedValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Exception exception) {
                                    error = exception;
                                    throw error;
                                }
                            }
                            mapped[position] = mappedValue;
                            position++;
                            // Counter step; both switch arms continue the loop, so only decodeSeed
                            // changes.
                            int counter = decodeState + 75;
                            decodeSeed = counter % 128;
                            switch (counter % 2 != 0 ? 37 : 36) {
                                case 36:
                                    continue;
                                default:
                                    continue;
                            }
                        }
                        keyTable = mapped;
                    }
                default:
                    {
                        // Sized from the first pass's table; the second pass below supplies the
                        // contents.
                        int[] roundKeys = new int[keyTable.length];
                        int[] keySource = key;
                        Throwable failure;
                        process: {
                            // Second mapping pass over the original key, again through the
                            // reflected method.
                            if (keySource != null) {
                                int seed;
                                try {
                                    seed = decodeSeed;
                                } catch (Exception exception) {
                                    error = exception;
                                    break;
                                }
                                // Advances decodeState from decodeSeed, keeping it below 128.
                                int sum = seed + 101;
                                int next = sum % 128;
                                try {
                                    decodeState = next;
                                    int parity = sum % 2;
                                } catch (Exception exception) {
                                    throw exception;
                                }
                                int count = keySource.length;
                                int[] mapped = new int[count];
                                int position = 0;
                                mapping: while (true) {
                                    switch (position < count ? 43 : 29) {
                                        // Once every entry is mapped, the mapped table replaces
                                        // keySource and control leaves the loop for the copy
                                        // below.
                                        case 29:
                                            try {
                                                keySource = mapped;
                                                break mapping;
                                            } catch (Throwable exception) {
                                                failure = exception;
                                                break;
                                            }
                                        default:
                                            {
                                                int counter = decodeSeed + 59;
                                                decodeState = counter % 128;
                                                // The counter's parity picks one of two arms; each
                                                // maps keySource[position] through the reflected
                                                // method and stores it in mapped.
                                                if (counter % 2 == 0) {
                                                    int entry = keySource[position];
                                                    int mappedValue;
                                                    try {
                                                        Object[] args = {entry};
                                                        Object method = ReflectionCache.methods.get(-1907295932);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.loadClass('\u7705',
                                                                    867, 40);
                                                            byte first = (byte) (NAME_BYTES[0] - 1);
                                                            byte second = (byte) first;
                                                            Object[] name = new Object[1];
                                                            decodeName(first, second, (byte) second, name);
                                                            method = owner.getMethod((String) name[0], int.class);
                                                            ReflectionCache.methods.put(-1907295932,
                                                                    method);
                                                        }
                                                        mappedValue = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable exception) {
                                                        failure = exception;
                                                        break;
                                                    }
                                                    mapped[position] = mappedValue;
                                                    position %= 1;
                                                    continue;
                                                }
                                                int entry = keySource[position];
                                                int mappedValue;
                                                try {
                                                    Object[] args = {entry};
                                                    Object method = ReflectionCache.methods.get(-1907295932);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.loadClass('\u7705', 867,
                                                                40);
                                                        byte first = (byte) (NAME_BYTES[0] - 1);
                                                        byte second = (byte) first;
                                                        Object[] name = new Object[1];
                                                        decodeName(first, second, (byte) second, name);
                                                        method = owner.getMethod((String) name[0], int.class);
                                                        ReflectionCache.methods.put(-1907295932, method);
                                                    }
                                                    mappedValue = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable exception) {
                                                    failure = exception;
                                                    break;
                                                }
                                                mapped[position] = mappedValue;
                                                position++;
                                                continue;
                                            }
                                    }
                                    break process;
                                }
                            }
                            // roundKeys receives the mapped key. The rounds read entries 0 to 15
                            // and the final step reads 16 and 17, so the key must hold at least 18
                            // entries.
                            System.arraycopy(keySource, 0, roundKeys, 0, roundKeys.length);
                            state.index = 0;
                            // state.index counts ints, two per block, and the loop ends once it
                            // reaches encoded.length.
                            blocks: while (true) {
                                if (state.index < encoded.length) {
                                    // Splits two ints into four 16-bit chars and rejoins them into
                                    // two 32-bit halves; each char cast keeps the low 16 bits of
                                    // its shifted value.
                                    block[0] = (char) (encoded[state.index] >> 16);
                                    block[1] = (char) encoded[state.index];
                                    block[2] = (char) (encoded[state.index + 1] >> 16);
                                    block[3] = (char) encoded[state.index + 1];
                                    state.left = (block[0] << 16) + block[1];
                                    state.right = (block[2] << 16) + block[3];
                                    // prepareKey runs on roundKeys before and after each block.
                                    CipherState.prepareKey(roundKeys);
                                    int round = 0;
                                    // Each round XORs left with that round's key and mixes it with
                                    // roundFunction. It passes the mixed value and state to the
                                    // reflected four-argument method, then shifts right into left
                                    // and the result into right.
                                    while (round < 16) {
                                        state.left ^= roundKeys[round];
                                        int mixed = CipherState.roundFunction(state.left);
                                        int roundValue;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = state;
                                            args[2] = state;
                                            args[1] = mixed;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-1961624268);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                                        .getMethod("", Object.class, int.class, Object.class,
                                                        Object.class);
                                                ReflectionCache.methods.put(-1961624268, method);
                                            }
                                            roundValue = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable exception) {
                                            failure = exception;
                                            break blocks;
                                        }
                                        state.left = state.right;
                                        state.right = roundValue;
                                        round++;
                                        int counter = decodeState + 77;
                                        decodeSeed = counter % 128;
                                        switch (counter % 2 != 0 ? 54 : 32) {
                                            default:
                                                continue;
                                        }
                                    }
                                    // Undoes the swap made by the last round, then XORs the halves
                                    // with round keys 16 and 17.
                                    int swap = state.left;
                                    state.left = state.right;
                                    state.right = swap;
                                    state.right ^= roundKeys[16];
                                    state.left ^= roundKeys[17];
                                    int[] pair = {state.left, state.right};
                                    // The unsigned shift and the char cast together take exactly
                                    // the high and the low 16 bits of each half.
                                    block[0] = (char) (state.left >>> 16);
                                    block[1] = (char) state.left;
                                    block[2] = (char) (state.right >>> 16);
                                    block[3] = (char) state.right;
                                    CipherState.prepareKey(roundKeys);
                                    // Four chars per block at twice the int index: the block at
                                    // index 2 reads encoded[2] and encoded[3] and writes output[4]
                                    // to output[7].
                                    output[state.index * 2] = block[0];
                                    output[state.index * 2 + 1] = block[1];
                                    output[state.index * 2 + 2] = block[2];
                                    output[state.index * 2 + 3] = block[3];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        // This reflected call receives state and is the only step
                                        // between writing a block and the next loop test, so any
                                        // change to state.index happens inside it.
                                        Object method = ReflectionCache.methods.get(1839068945);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass('\0', 3321, 39))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(1839068945, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable exception) {
                                        failure = exception;
                                        break;
                                    }
                                }
                                // Keeps only the first outputLength chars of the buffer.
                                result[0] = new String(output, 0, outputLength);
                                return;
                            }
                        }
                        // Errors from the reflected calls are unwrapped to their cause before
                        // being rethrown.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private EncodedStringProvider() {
    }

    /**
     * Replaces key; decode reads it through the static field, so this must run before any decode.
     */
    static void initKey() {
        key = new int[]{};
    }

    @Override
    public String getString() {
        // Advances the access counter mod 128; its parity picks the switch arm, and both arms read
        // VALUE.
        int branch;
        try {
            int next = accessSeed + 5;
            accessState = next % 128;
            branch = next % 2 == 0 ? 97 : 58;
        } catch (Exception e) {
            throw e;
        }
        String value;
        switch (branch) {
            case 58:
                try {
                    value = VALUE;
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                value = VALUE;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return value;
    }

    // Builds a string from NAME_BYTES as a running sum of byte deltas.
    private static void decodeName(byte indexSeed, byte valueSeed, int lengthSeed, Object[] result) {
        // The seeds set the byte count (lengthSeed*4+1, so 9 bytes for a seed of 2), the start
        // position in NAME_BYTES and the first byte's value.
        int length = lengthSeed * 4 + 1;
        int position = 4 - indexSeed * 2;
        int value = 103 - valueSeed * 3;
        int index = -1;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int last = length - 1;
        // A null source shifts the start value by the last index and moves the start position
        // forward by one.
        if (source == null) {
            value = last + value;
            position++;
        }
        // Each pass stores the running value as a byte, keeping its low 8 bits, and stops after
        // the last index; otherwise it adds the next delta from source.
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes one char
                // from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so any throwable leaves here without a
        // throws clause. The RuntimeException return type lets callers write throw rethrow(x),
        // though the method never returns.
        throw (T) thrown;
    }
}

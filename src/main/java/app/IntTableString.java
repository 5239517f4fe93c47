/*
 * Produces one fixed string for a shared INSTANCE by decrypting an int array once, when the class
 * is initialized. The static initializer fills encodedInts through initTable. decode maps each
 * table entry through an int-to-int method found by reflection to build the key. It then runs each
 * pair of input ints through 16 Feistel rounds and writes four chars per pair. The length argument
 * cuts the output to the final string, which is interned and returned by value(). Reflective
 * methods are cached in RuntimeClasses.methodCache, with names built by decodeName over nameData.
 */
package app;

import java.lang.reflect.Method;

public final class IntTableString extends StringHolder {
    /**
     * Key source that decode maps entry by entry. Only initTable assigns it, and it must be set
     * before decode runs.
     */
    private static int[] encodedInts;
    private static final byte[] nameData = {};
    private static final int nameKey;
    /**
     * decodeCounter and decodeCounterNext update each other as (other + constant) % 128, so both
     * stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int accessCounter;
    private static int accessCounterNext;
    /**
     * Sole instance, since the constructor is private.
     */
    public static final IntTableString INSTANCE;
    private static final String decoded;

    static {
        nameKey = 8;
        decodeCounter = 0;
        decodeCounterNext = 1;
        accessCounter = 0;
        accessCounterNext = 1;
        initTable();
        INSTANCE = new IntTableString();
        int[] data = {};
        Object[] result = new Object[1];
        // 34 is the number of chars kept from the decrypted output; it must not exceed twice the
        // input length.
        decode(data, 34, result);
        // Interned, so value() always returns the canonical pooled String.
        decoded = ((String) result[0]).intern();
        int state = accessCounter + 89;
        accessCounterNext = state % 128;
        switch (state % 2 == 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int unused = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Decrypts pairs of ints with a 16-round Feistel network keyed by the int table
    private static void decode(int[] input, int length, Object[] out) {
        // All throwables, checked or not, reach the outer catch and are rethrown through
        // sneakyThrow.
        try {
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            // Each input int becomes two chars, so the output has room for the whole decrypted
            // input before it is cut to length.
            char[] output = new char[input.length * 2];
            int[] table = encodedInts;
            Throwable error;
            failed: {
                int[] decodedTable;
                if (table != null) {
                    int tableLength = table.length;
                    decodedTable = new int[tableLength];
                    int index = 0;
                    while (true) {
                        switch (index < tableLength ? 80 : 63) {
                            case 80:
                                {
                                    int entry = table[index];
                                    int intValue;
                                    try {
                                        Object[] args = {entry};
                                        // On a cache miss, the mapping Method is resolved and
                                        // named through decodeName, then stored. The second loop
                                        // over the table reuses it under the same key.
                                        Object method = RuntimeClasses.methodCache.get(-1907295932);
                                        if (method == null) {
                                            Class owner = (Class) RuntimeClasses.resolve('\u7705', 867, 40);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            // seed 0, count 0 and start -1 give decodeName a
                                            // one-byte name.
                                            decodeName(first, second, (byte) (second - 1), name);
                                            method = owner.getMethod((String) name[0], int.class);
                                            RuntimeClasses.methodCache.put(-1907295932, method);
                                        }
                                        intValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break failed;
                                    }
                                    decodedTable[index] = intValue;
                                    index++;
                                    int counter = decodeCounter + 37;
                                    decodeCounterNext = counter % 128;
                                    if (counter % 2 == 0) {}
                                    continue;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    decodedTable = table;
                }
                // key has the table's length and is filled from the mapped copy of encodedInts;
                // the rounds index key up to 17, so at least 18 entries are needed.
                int[] key = new int[decodedTable.length];
                int[] source = encodedInts;
                if (source != null) {
                    int counter = decodeCounterNext + 109;
                    decodeCounter = counter % 128;
                    if (counter % 2 != 0) {}
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int entry = source[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = RuntimeClasses.methodCache.get(-1907295932);
                            if (method == null) {
                                Class owner = (Class) RuntimeClasses.resolve('\u7705', 867, 40);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                RuntimeClasses.methodCache.put(-1907295932, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        converted[index] = intValue;
                    }
                    try {
                        source = converted;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                // Copies into a separate key array, so the mapped table is not touched when key is
                // later changed.
                System.arraycopy(source, 0, key, 0, key.length);
                state.index = 0;
                blocks: while (true) {
                    // input is read two ints at a time (index and index + 1), so it needs an even
                    // length.
                    switch (state.index < input.length ? 0 : 1) {
                        case 1:
                            {
                                // Keeps only the first length chars of the decrypted output.
                                String s = new String(output, 0, length);
                                int counter = decodeCounter + 11;
                                decodeCounterNext = counter % 128;
                                if (counter % 2 == 0) {}
                                out[0] = s;
                                return;
                            }
                        default:
                            {
                                // Each int is split into its high and low chars. With input
                                // 0x00410042, block[0] is 0x0041 and block[1] is 0x0042.
                                block[0] = (char) (input[state.index] >> 16);
                                block[1] = (char) input[state.index];
                                block[2] = (char) (input[state.index + 1] >> 16);
                                block[3] = (char) input[state.index + 1];
                                // Rebuilds each half from its two chars, so left equals the
                                // original int: 0x0041 << 16 plus 0x0042 gives 0x00410042.
                                state.left = (block[0] << 16) + block[1];
                                state.right = (block[2] << 16) + block[3];
                                // Called before the rounds and again after each block. key is the
                                // same array across all blocks, so any change it makes carries
                                // into the next block.
                                FeistelState.transformKey(key);
                                int counter = decodeCounterNext + 25;
                                decodeCounter = counter % 128;
                                if (counter % 2 != 0) {}
                                int round = 0;
                                while (true) {
                                    switch (round < 16 ? 84 : 96) {
                                        case 96:
                                            {
                                                // After 16 rounds, the last swap is undone. The
                                                // halves are then combined with key[16] and key[17]
                                                // by XOR.
                                                int swap = state.left;
                                                state.left = state.right;
                                                state.right = swap;
                                                state.right ^= key[16];
                                                state.left ^= key[17];
                                                int[] halves = {state.left, state.right};
                                                block[0] = (char) (state.left >>> 16);
                                                block[1] = (char) state.left;
                                                block[2] = (char) (state.right >>> 16);
                                                block[3] = (char) state.right;
                                                FeistelState.transformKey(key);
                                                // Writes four chars starting at output[2 * index].
                                                // The reflective call made with state after each
                                                // block is what moves index on.
                                                output[state.index * 2] = block[0];
                                                output[state.index * 2 + 1] = block[1];
                                                output[state.index * 2 + 2] = block[2];
                                                output[state.index * 2 + 3] = block[3];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = RuntimeClasses.methodCache.get(1839068945);
                                                    if (method == null) {
                                                        method = ((Class) RuntimeClasses.resolve('\0', 3321, 39))
                                                                .getMethod("", Object.class, Object.class);
                                                        RuntimeClasses.methodCache.put(1839068945, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    // Goes straight on to the next block; only a failure
                                                    // falls through to the exit below.
                                                    continue blocks;
                                                } catch (Throwable e) {
                                                    error = e;
                                                    break;
                                                }
                                            }
                                        default:
                                            {
                                                // Each round combines left with that round's key
                                                // word by XOR and passes it through
                                                // FeistelState.mix. The reflective result becomes
                                                // the new right, and the old right becomes left.
                                                state.left ^= key[round];
                                                int mixed = FeistelState.mix(state.left);
                                                int intValue;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = state;
                                                    args[2] = state;
                                                    args[1] = mixed;
                                                    args[0] = state;
                                                    Object method = RuntimeClasses.methodCache.get(-1961624268);
                                                    if (method == null) {
                                                        method = ((Class) RuntimeClasses.resolve('\u4bbe', 65, 17))
                                                                .getMethod("", Object.class, int.class, Object.class,
                                                                Object.class);
                                                        RuntimeClasses.methodCache.put(-1961624268, method);
                                                    }
                                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    // Like every failure here, this ends decoding
                                                    // through the cause-unwrapping rethrow after the
                                                    // labeled block.
                                                    error = e;
                                                    break;
                                                }
                                                state.left = state.right;
                                                state.right = intValue;
                                                round++;
                                                continue;
                                            }
                                    }
                                    break blocks;
                                }
                            }
                    }
                }
            }
            // Unwraps one level, so the exception thrown inside the invoked method is rethrown
            // instead of its reflective wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private IntTableString() {
    }

    /**
     * Assigns a new array on each call; the static initializer calls it once, before decode.
     */
    static void initTable() {
        encodedInts = new int[]{};
    }

    /**
     * Returns the string decoded during class initialization, so no work is repeated per call;
     * both access counters advance mod 128.
     */
    @Override
    public String value() {
        int counter = accessCounter + 87;
        accessCounterNext = counter % 128;
        if (counter % 2 == 0) {}
        String result;
        try {
            result = IntTableString.decoded;
        } catch (Exception e) {
            throw e;
        }
        int next = accessCounterNext + 113;
        accessCounter = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
            case 0:
                break;
            default:
                try {
                    int unused = 55 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return result;
    }

    // Builds a reflective method name from nameData
    private static void decodeName(byte seed, int count, byte start, Object[] out) {
        // size is 4*count + 1 bytes. With count 0, a single byte, 103 - 2*seed, is written and no
        // data byte is read.
        int size = count * 4 + 1;
        int index = start + 4;
        int value = 103 - seed * 2;
        byte[] data = nameData;
        byte[] bytes = new byte[size];
        int position;
        // With no data table, the first byte is offset by index.
        if (data == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        // Each pass writes value and stops once size bytes are written. Otherwise it adds the next
        // data byte, so each byte is the previous one plus a step.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // The hibyte constructor maps each byte to a char with its unsigned value and a
                // zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte step = data[index];
            position = next;
            value += step;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged without a checked-exception
        // declaration.
        throw (T) thrown;
    }
}

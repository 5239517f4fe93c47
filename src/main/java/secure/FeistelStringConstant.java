/*
 * Holds one string that the static initializer decrypts once from packed int blocks, interns, and
 * then returns from write() on every call. The initializer runs in a fixed order: it sets the
 * counters, fills the key array with initKeys, builds the singleton, and then calls decode. decode
 * maps every raw key through a method found by reflection and cached in ReflectCache.methods. It
 * then runs each pair of ints through a 16-round Feistel network whose round function is also
 * reached by reflection, with one FeistelState shared across those calls. Any failure from a
 * reflective call is unwrapped to its cause and thrown unchecked through rethrow.
 */
package secure;

import java.lang.reflect.Method;
import o.ReflectCache;

public final class FeistelStringConstant extends StringConstant {
    /**
     * Raw key words, filled by initKeys. decode needs this to be non-null, because the round-key
     * array is sized from the mapped copy of it.
     */
    private static int[] write;
    /**
     * Source of the byte differences that decodeName subtracts, one per character after the first.
     */
    private static final byte[] table = {};
    private static final int tableSeed;
    /**
     * Counters that decode and write() step forward. Each update takes a sum modulo 128, so every
     * counter stays in the range 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int accessCounter;
    private static int accessState;
    /**
     * The only instance, because the constructor is private.
     */
    public static final FeistelStringConstant INSTANCE;
    /**
     * The decoded, interned string that write() returns.
     */
    private static final String read;

    static {
        tableSeed = 65;
        decodeCounter = 0;
        decodeState = 1;
        accessCounter = 0;
        accessState = 1;
        // initKeys must run before decode, because decode reads the key array.
        initKeys();
        INSTANCE = new FeistelStringConstant();
        int[] encoded = {};
        Object[] result = new Object[1];
        // 20 is the number of chars kept from the decrypted buffer. The buffer holds two chars per
        // encoded int, so the encoded data must hold at least ten ints, and in pairs, because each
        // block consumes two.
        decode(encoded, 20, result);
        // Interning makes equal strings share one instance. The cast assumes decode stored a
        // String in slot 0.
        read = ((String) result[0]).intern();
        // Steps the access counters once: accessState 1 + 39 = 40, so accessCounter becomes 40.
        int flow = accessState + 39;
        accessCounter = flow % 128;
        if (flow % 2 != 0) {}
    }

    // Decrypts the packed blocks with a 16-round Feistel network keyed by the mapped key table.
    private static void decode(int[] data, int length, Object[] result) {
        // Every Throwable, checked or not, leaves through rethrow, so the method declares no
        // throws clause.
        try {
            // Shared mutable holder passed to the reflective helpers. Its index, left and read
            // fields carry the block position and the two 32-bit halves.
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            // Two chars per encoded int, because each int yields a high and a low 16-bit char.
            char[] output = new char[data.length * 2];
            int[] keys = FeistelStringConstant.write;
            Throwable failure;
            // Labelled block: any mapping or per-block failure breaks out to the
            // unwrap-and-rethrow code that follows it.
            decoding: {
                // First pass: maps each raw key through the reflected method into a new array. The
                // result only fixes the length of roundKeys, because the key values used below
                // come from a second pass over write.
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    int index = 0;
                    while (true) {
                        // An index in range selects the default case, which maps one key. At the
                        // end, case 1 swaps in the mapped array and the trailing break leaves the
                        // loop.
                        switch (index < count ? 0 : 1) {
                            case 1:
                                keys = mapped;
                                break;
                            default:
                                {
                                    int key = keys[index];
                                    int value;
                                    try {
                                        Object[] args = {key};
                                        // Looks the method up in the shared cache by a fixed id.
                                        // On a miss it loads the class, builds the name with
                                        // decodeName and stores the method, so later keys skip the
                                        // lookup.
                                        Object method = ReflectCache.methods.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) ReflectCache.loadClass('\u7705', 867, 40);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            // All three arguments are zero, so decodeName builds a
                                            // one-character name without reading the table.
                                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectCache.methods.put(-1907295932, method);
                                        }
                                        // The receiver is null, so a static method is expected.
                                        // Unboxing assumes it returns an Integer.
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decoding;
                                    }
                                    mapped[index] = value;
                                    index++;
                                    continue;
                                }
                        }
                        break;
                    }
                }
                // Sized from the first pass but filled from the second. Both passes map the same
                // write array, so their lengths match.
                int[] roundKeys = new int[keys.length];
                int[] source = FeistelStringConstant.write;
                // Second pass: repeats the same reflective mapping over write, and its result
                // supplies the actual round-key values.
                switch (source != null ? 1 : 0) {
                    case 1:
                        {
                            int count = source.length;
                            int[] mapped = new int[count];
                            int index = 0;
                            while (index < count) {
                                int key = source[index];
                                int value;
                                try {
                                    Object[] args = {key};
                                    Object method = ReflectCache.methods.get(-1907295932);
                                    if (method == null) {
                                        Class type = (Class) ReflectCache.loadClass('\u7705', 867, 40);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectCache.methods.put(-1907295932, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                mapped[index] = value;
                                index++;
                                int flow = decodeCounter + 89;
                                decodeState = flow % 128;
                                if (flow % 2 == 0) {}
                            }
                            source = mapped;
                            break;
                        }
                    default:
                        break;
                }
                // The block loop reads 18 entries: 16 per-round keys plus entries 16 and 17 for
                // the final XOR. The mapped keys must therefore number at least 18.
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.length);
                state.index = 0;
                while (true) {
                    switch (state.index < data.length ? 0 : 1) {
                        case 0:
                            {
                                // Splits two ints into four 16-bit chars and rejoins them, so left
                                // ends up equal to data[i] and read equal to data[i+1], as full
                                // 32-bit values.
                                block[0] = (char) (data[state.index] >> 16);
                                block[1] = (char) data[state.index];
                                block[2] = (char) (data[state.index + 1] >> 16);
                                block[3] = (char) data[state.index + 1];
                                state.left = (block[0] << 16) + block[1];
                                state.read = (block[2] << 16) + block[3];
                                FeistelState.write(roundKeys);
                                int round = 0;
                                // Each round XORs the left half with its key, mixes it, and passes
                                // the mixed value to the reflected round function. It then shifts
                                // the halves: the old read becomes left, and the function's result
                                // becomes the new read.
                                while (round < 16) {
                                    try {
                                        state.left ^= roundKeys[round];
                                        int mixed = FeistelState.write(state.left);
                                        int value;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = state;
                                            args[2] = state;
                                            args[1] = mixed;
                                            args[0] = state;
                                            Object method = ReflectCache.methods.get(-1961624268);
                                            if (method == null) {
                                                method = ((Class) ReflectCache.loadClass('\u4bbe', 65, 17))
                                                        .getMethod("", Object.class, int.class, Object.class,
                                                        Object.class);
                                                ReflectCache.methods.put(-1961624268, method);
                                            }
                                            value = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            // Reflection wraps exceptions thrown by the target.
                                            // Throwing the cause surfaces the original exception
                                            // instead of the wrapper.
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        state.left = state.read;
                                        state.read = value;
                                        round++;
                                    } catch (Exception thrown) {
                                        throw thrown;
                                    }
                                }
                                // Undoes the swap left by the last round, then XORs read with key
                                // 16 and left with key 17.
                                int swap = state.left;
                                state.left = state.read;
                                state.read = swap;
                                state.read ^= roundKeys[16];
                                state.left ^= roundKeys[17];
                                int[] halves = {state.left, state.read};
                                // Unsigned shifts here and signed shifts on input give the same
                                // chars, because the cast to char keeps only the low 16 bits.
                                block[0] = (char) (state.left >>> 16);
                                block[1] = (char) state.left;
                                block[2] = (char) (state.read >>> 16);
                                block[3] = (char) state.read;
                                FeistelState.write(roundKeys);
                                // The output offset is index*2 because each encoded int becomes
                                // two chars. With index 2, this block fills chars 4 to 7.
                                output[state.index * 2] = block[0];
                                output[state.index * 2 + 1] = block[1];
                                output[state.index * 2 + 2] = block[2];
                                output[state.index * 2 + 3] = block[3];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Nothing in this method advances state.index. The reflective
                                    // calls that receive state must move it forward, or the loop
                                    // never reaches data.length.
                                    Object method = ReflectCache.methods.get(1839068945);
                                    if (method == null) {
                                        method = ((Class) ReflectCache.loadClass('\0', 3321, 39))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectCache.methods.put(1839068945, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                // decodeState + 41, taken modulo 128, keeps decodeCounter in the
                                // range 0 to 127.
                                int flow = decodeState + 41;
                                decodeCounter = flow % 128;
                                if (flow % 2 != 0) {}
                                continue;
                            }
                        default:
                            // Keeps only the first length chars. Any remaining chars from the
                            // final block are dropped.
                            result[0] = new String(output, 0, length);
                            return;
                    }
                    break;
                }
            }
            // Reached only through a labelled break, so failure is always assigned here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private FeistelStringConstant() {}

    /**
     * Assigns the raw key words. The static initializer calls this before decode.
     */
    static void initKeys() {
        write = new int[]{};
    }

    @Override
    public String write() {
        try {
            int flow = accessCounter + 3;
            accessState = flow % 128;
            if (flow % 2 == 0) {}
            String read = FeistelStringConstant.read;
            int current;
            Exception failure;
            try {
                current = accessState;
            } catch (Exception thrown) {
                failure = thrown;
                throw failure;
            }
            // After initialization accessCounter is 40, so a first call sets accessState to 43 and
            // accessCounter to 104.
            int next = current + 61;
            int counter = next % 128;
            try {
                accessCounter = counter;
            } catch (Exception thrown) {
                failure = thrown;
                throw failure;
            }
            if (next % 2 != 0) {}
            return read;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the byte table by successive differences.
    private static void decodeName(int count, int offset, short base, Object[] result) {
        // Reading starts at 4 minus four times offset. The size is four bytes per count plus one,
        // so a count of 0 gives one byte and no table reads.
        int position = 4 - offset * 4;
        byte[] source = table;
        int index = -1;
        // The first byte is twice base plus 103. Each later byte is the previous value minus the
        // next table entry.
        int value = base * 2 + 103;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        // A null table lowers the start value by last and skips one position.
        if (source == null) {
            value += -last;
            position++;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // Uses the String(byte[], int hibyte) constructor with hibyte 0, so each char is
                // the unsigned byte value.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
            position++;
        }
    }

    /**
     * Casts to an inferred unchecked type, so any Throwable, checked ones included, is thrown
     * without being declared. The return type lets callers write throw rethrow(...); it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

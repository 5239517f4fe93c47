/*
 * Nests a small hierarchy of state types under ResultMarker: an abstract State, an abstract
 * ValueState, an EmptyState, and FlagState, which holds one immutable boolean. FlagState compares
 * and hashes by that boolean alone. Its toString wraps the value between two pieces of text
 * produced by decryptString. Every FlagState method also writes to static counters shared by all
 * instances. decryptString maps cipherKey through a reflected static method to get round keys and
 * then processes each pair of ints as one block, with decodeSeed supplying the reflected method
 * name.
 */
package app;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectCache;

public final class FlagStates {

    public static abstract class State implements ResultMarker {

        public static abstract class ValueState extends State {

            public static final class FlagState extends ValueState {
                /**
                 * Byte deltas that decodeSeed adds, one for each output character after the first.
                 */
                private static final byte[] SEED = {};
                private static final int SEED_BASE = 49;
                /**
                 * The four counters are static, so every FlagState and every decryptString call
                 * share them; each update takes another counter plus a constant, modulo 128, which
                 * keeps the values in 0 to 127.
                 */
                private static int stepCounter = 0;
                private static int phaseCounter = 1;
                private static int accessCounter = 0;
                private static int accessParity = 1;
                /**
                 * Source of the round keys; decryptString transforms each entry before use, and
                 * the block loop reads roundKeys[0] through roundKeys[17].
                 */
                private static int[] cipherKey = {};
                /**
                 * The only instance state, fixed at construction.
                 */
                private final boolean flag;

                /**
                 * Delegates through FlagState(byte), which ignores its byte and calls
                 * FlagState(true), so a FlagState built with no arguments holds true.
                 */
                public FlagState() {
                    this((byte) 0);
                }

                public FlagState(byte b) {
                    this(true);
                }

                /**
                 * Returns the stored flag; the counter writes around it do not change the result.
                 */
                public final boolean getFlag() {
                    int step = accessCounter + 35;
                    accessParity = step % 128;
                    boolean value = this.flag;
                    int next = accessCounter + 63;
                    accessParity = next % 128;
                    return value;
                }

                @Override
                public String toString() {
                    // The result is prefix + flag + suffix; for example, a false flag gives the
                    // prefix, then the text false, then the suffix.
                    boolean value = this.flag;
                    int[] prefixData = {};
                    Object[] prefix = new Object[1];
                    decryptString(prefixData, 27, prefix);
                    // intern returns the pooled instance, so repeated calls share one String for
                    // each distinct text.
                    String start = ((String) prefix[0]).intern();
                    StringBuilder builder = new StringBuilder(start).append(value);
                    // One two-int block decrypts to four chars, and the length argument 1 keeps
                    // only the first of them.
                    int[] suffixData = {-1609523904, -434802754};
                    Object[] suffix = new Object[1];
                    decryptString(suffixData, 1, suffix);
                    String result = builder.append(((String) suffix[0]).intern()).toString();
                    int step = accessCounter + 63;
                    accessParity = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    return result;
                }

                @Override
                public int hashCode() {
                    int step = accessParity + 43;
                    accessCounter = step % 128;
                    // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with
                    // equals, since equals also compares only flag.
                    int hashCode = Boolean.hashCode(this.flag);
                    int next = accessCounter + 115;
                    accessParity = next % 128;
                    return hashCode;
                }

                @Override
                public boolean equals(Object obj) {
                    boolean equal = true;
                    if (this != obj) {
                        if (!(obj instanceof FlagState)) {
                            int step = accessCounter + 107;
                            accessParity = step % 128;
                            if (step % 2 != 0) {
                                equal = false;
                            }
                        } else if (this.flag != ((FlagState) obj).flag) {
                            int step = accessParity + 29;
                            accessCounter = step % 128;
                            return false;
                        }
                    }
                    return equal;
                }

                /**
                 * Passes the byte tag to select ValueState's public constructor; every other
                 * FlagState constructor ends here.
                 */
                public FlagState(boolean flag) {
                    super((byte) 0);
                    this.flag = flag;
                }

                // Decrypts packed 32-bit words into a string of the given length with a
                // 16-round Feistel cipher keyed by the transformed cipherKey
                private static void decryptString(int[] data, int length, Object[] out) {
                    try {
                        CipherState state = new CipherState();
                        char[] block = new char[4];
                        // Each int carries two 16-bit chars, so each block of two ints yields four
                        // chars; data is read in pairs.
                        char[] chars = new char[data.length * 2];
                        int[] key = cipherKey;
                        // When cipherKey is set, each entry is replaced by the result of a static
                        // int-to-int method found by reflection; the transformed values go into a
                        // new array and cipherKey itself is left as it is.
                        if (key != null) {
                            int step = stepCounter + 5;
                            phaseCounter = step % 128;
                            int keyLength = key.length;
                            int[] transformed = new int[keyLength];
                            for (int i = 0; i < keyLength; i++) {
                                int loopStep = stepCounter + 87;
                                phaseCounter = loopStep % 128;
                                int value;
                                try {
                                    Object[] args = {key[i]};
                                    // The Method is looked up once and cached under a fixed int
                                    // key, so later calls skip class loading and getMethod.
                                    Object method = ReflectCache.methodCache.get(-1907295932);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) ReflectCache.loadClass('\u7705', 867, 40);
                                        Object[] name = new Object[1];
                                        decodeSeed((byte) 0, (byte) 0, (byte) 0, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectCache.methodCache.put(-1907295932, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                transformed[i] = value;
                            }
                            key = transformed;
                        }
                        // roundKeys takes its length from the transformed key and its contents
                        // from a second pass over cipherKey that applies the same reflected
                        // method.
                        int[] roundKeys = new int[key.length];
                        int[] source = cipherKey;
                        int[] expanded;
                        if (source != null) {
                            int sourceLength = source.length;
                            expanded = new int[sourceLength];
                            int i = 0;
                            while (i < sourceLength) {
                                int step = phaseCounter + 5;
                                stepCounter = step % 128;
                                int value;
                                try {
                                    Object[] args = {source[i]};
                                    Object method = ReflectCache.methodCache.get(-1907295932);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) ReflectCache.loadClass('\u7705', 867, 40);
                                        Object[] name = new Object[1];
                                        decodeSeed((byte) 0, (byte) 0, (byte) 0, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectCache.methodCache.put(-1907295932, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                expanded[i] = value;
                                // an odd step leaves the index where it is
                                if (step % 2 == 0) {
                                    i++;
                                }
                            }
                        } else {
                            expanded = source;
                        }
                        // Both arrays have cipherKey's length, so the copy fills roundKeys
                        // completely.
                        System.arraycopy(expanded, 0, roundKeys, 0, roundKeys.length);
                        state.index = 0;
                        // state.index is not changed in this method; the loop advances only
                        // through the calls that receive state.
                        while (state.index < data.length) {
                            // Splitting each int into high and low chars and shifting back
                            // rebuilds it: 0x00010002 gives chars 0x0001 and 0x0002, and left
                            // becomes 0x00010002 again.
                            block[0] = (char) (data[state.index] >> 16);
                            block[1] = (char) data[state.index];
                            block[2] = (char) (data[state.index + 1] >> 16);
                            block[3] = (char) data[state.index + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            CipherState.applyKey(roundKeys);
                            // Each round XORs the left half with its round key and mixes it with
                            // roundFunction. A reflected call then combines the result with state,
                            // and the halves shift so that the call's result becomes the new right
                            // half.
                            for (int round = 0; round < 16; round++) {
                                state.left = state.left ^ roundKeys[round];
                                int mixed = CipherState.roundFunction(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectCache.methodCache.get(-1961624268);
                                    if (method == null) {
                                        method = ((Class<?>) ReflectCache.loadClass('\u4bbe', 65, 17))
                                                .getMethod("", Object.class, int.class, Object.class,
                                                Object.class);
                                        ReflectCache.methodCache.put(-1961624268, method);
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
                            }
                            // Undoing the last round's swap and XORing keys 16 and 17 into the
                            // halves completes the block.
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            int[] halves = {state.left, state.right};
                            // Only the low 16 bits survive each char cast, so the unsigned shift
                            // yields the top half without sign bits.
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            CipherState.applyKey(roundKeys);
                            // A block at index i writes chars 2i to 2i+3; for i = 2 that is chars
                            // 4 to 7.
                            chars[state.index * 2] = block[0];
                            chars[state.index * 2 + 1] = block[1];
                            chars[state.index * 2 + 2] = block[2];
                            chars[state.index * 2 + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Called once per block with the shared state, under its own cache
                                // key.
                                Object method = ReflectCache.methodCache.get(1839068945);
                                if (method == null) {
                                    method = ((Class<?>) ReflectCache.loadClass('\0', 3321, 39))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectCache.methodCache.put(1839068945, method);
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
                        // Keeps only the first length chars and drops the rest of the last block.
                        out[0] = new String(chars, 0, length);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Builds a string from SEED; used to resolve a reflected method name
                private static void decodeSeed(int lengthArg, int offsetArg, short baseArg, Object[] out) {
                    // With every argument 0, as decryptString passes them, length is 1 - 0*3 = 1
                    // and last is 0, so the loop writes one byte and returns before reading SEED.
                    int seedIndex = offsetArg * 2 + 4;
                    byte[] seed = SEED;
                    int length = 1 - lengthArg * 3;
                    int value = 103 - baseArg * 3;
                    byte[] result = new byte[length];
                    int last = length - 1;
                    int position = 0;
                    // A null seed shifts the start value by last and skips one seed entry.
                    if (seed == null) {
                        value = last + value;
                        seedIndex++;
                    }
                    while (true) {
                        result[position] = (byte) value;
                        if (position == last) {
                            // The hibyte constructor with 0 maps each byte to a char in 0 to 255.
                            out[0] = new String(result, 0);
                            return;
                        }
                        position++;
                        value += seed[seedIndex];
                        seedIndex++;
                    }
                }

                // Rethrows any throwable without declaring it
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // The unchecked cast to T is erased, so the original throwable is thrown
                    // unchanged; the RuntimeException return type only lets callers write throw.
                    throw (T) thrown;
                }
            }

            /**
             * Private no-argument constructors are reachable only from within FlagStates; the
             * public byte overloads delegate to them and ignore the byte.
             */
            private ValueState() {
                super((byte) 0);
            }

            public ValueState(byte b) {
                this();
            }
        }

        public static final class EmptyState extends State {
            static {
                // Runs once at class initialization; the created instance is not stored.
                new EmptyState();
            }

            private EmptyState() {
                super((byte) 0);
            }
        }

        private State() {
        }

        /**
         * The byte only selects this public overload; ValueState and EmptyState call it with 0.
         */
        public State(byte b) {
            this();
        }
    }
}

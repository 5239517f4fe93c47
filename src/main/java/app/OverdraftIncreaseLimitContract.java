/*
 * Holds one status value read from a JSON key and gives it value semantics through equals,
 * hashCode and toString. toString builds its text by running two char arrays through decodeString.
 * decodeString first maps a static alphabet and a grid width through a method that is looked up by
 * reflection and cached in ReflectionCache. It then rewrites the input two chars at a time by row
 * and column, and finally XORs every char. decodeName supplies the method names for those lookups.
 * Every public method also steps the static counters accessState and accessSeed, and the decoder
 * steps decodeState and decodeSeed; each write is taken modulo 128, so all four stay within 0 to
 * 127 and are shared across instances.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class OverdraftIncreaseLimitContract {
    public static final int $stable = 0;
    /**
     * Empty; decodeName only reads it for names longer than one byte, and the calls here never ask
     * for one.
     */
    private static final byte[] encodedNames = {};
    private static final int seed;
    /**
     * The decoder's two counters advance each other modulo 128, and their parity chooses branches
     * in decodeString.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * Advanced by the public methods, each write being a sum taken modulo 128.
     */
    private static int accessState;
    private static int accessSeed;
    /**
     * Source for the decoding grid; decodeString maps each char one to one into grid. It is empty
     * here, so grid has length zero.
     */
    private static char[] alphabet;
    /**
     * Mapped through the same reflected method to give the grid width used for row and column
     * arithmetic.
     */
    private static char gridSize;
    /**
     * Read from the JSON key named in the annotation, which differs from the field name.
     */
    @JsonKey(value = "increaseCreditCardStatus")
    private IncreaseLimitContractStatus overdraftIncreaseLimitContractStatus;

    static {
        // Starting values for the counters; each pair begins at 0 and 1.
        seed = 187;
        decodeState = 0;
        decodeSeed = 1;
        accessState = 0;
        accessSeed = 1;
        alphabet = new char[]{};
        gridSize = '\u54b1';
    }

    /**
     * Returns the stored status; the counter updates around the read do not change the value
     * returned.
     */
    public final IncreaseLimitContractStatus getOverdraftIncreaseLimitContractStatus() {
        int counter = accessState + 35;
        accessSeed = counter % 128;
        IncreaseLimitContractStatus status = this.overdraftIncreaseLimitContractStatus;
        int next = accessSeed + 121;
        accessState = next % 128;
        if (next % 2 != 0) {
            int failure = 22 / 0;
        }
        return status;
    }

    /**
     * Uses only the status's hash, so equal statuses give equal hashes; a null status makes the
     * call throw NullPointerException.
     */
    @Override
    public int hashCode() {
        int counter = accessSeed + 83;
        accessState = counter % 128;
        int hashCode;
        if (counter % 2 != 0) {
            hashCode = this.overdraftIncreaseLimitContractStatus.hashCode();
            ((Object) null).hashCode();
        } else {
            hashCode = this.overdraftIncreaseLimitContractStatus.hashCode();
        }
        int next = accessState + 113;
        accessSeed = next % 128;
        return hashCode;
    }

    /**
     * Text is a decoded prefix, then the status through StringBuilder.append (which writes "null"
     * for a null status), then a decoded suffix of one char. Both decoded pieces are interned, so
     * repeated calls share the same String instances.
     */
    @Override
    public String toString() {
        IncreaseLimitContractStatus status = this.overdraftIncreaseLimitContractStatus;
        char[] encodedHead = {};
        Object[] head = new Object[1];
        // The output length comes from the 77 passed here, not from the size of the char array.
        decodeString((byte) 48, 77, encodedHead, head);
        StringBuilder stringBuilder = new StringBuilder(((String) head[0]).intern()).append(status);
        char[] encodedTail = {'\u35d0'};
        Object[] tail = new Object[1];
        decodeString((byte) 29, 1, encodedTail, tail);
        String str = stringBuilder.append(((String) tail[0]).intern()).toString();
        int counter = accessSeed + 35;
        accessState = counter % 128;
        return str;
    }

    /**
     * Identity returns true at once and any object that is not an instance, null included, returns
     * false. Otherwise the statuses are compared with !=, so two distinct status objects that are
     * equal by equals count as different.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        int counter = accessState + 55;
        accessSeed = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (this == obj) {
            int next = accessSeed + 59;
            accessState = next % 128;
            return result;
        }
        if (!(obj instanceof OverdraftIncreaseLimitContract)) {
            int next = accessSeed + 43;
            accessState = next % 128;
            if (next % 2 != 0) {
                int failure = 81 / 0;
            }
            return false;
        }
        OverdraftIncreaseLimitContract other = (OverdraftIncreaseLimitContract) obj;
        if (this.overdraftIncreaseLimitContractStatus != other.overdraftIncreaseLimitContractStatus) {
            int next = accessSeed + 43;
            accessState = next % 128;
            if (next % 2 == 0) {
                result = false;
            }
        }
        return result;
    }

    // Decodes the encoded characters into result[0].
    private static void decodeString(byte offset, int length, char[] input, Object[] result) {
        // Work runs in stages: build grid from alphabet, get gridWidth, handle an odd trailing
        // char, rewrite the pairs, then XOR every char. Any Throwable, including one unwrapped
        // from reflection, leaves through sneakyThrow without being wrapped.
        try {
            DecodeState state = new DecodeState();
            char[] source = alphabet;
            char[] grid;
            // A null alphabet leaves grid null; a non-null one gives a grid of the same length.
            if (source != null) {
                int size = source.length;
                grid = new char[size];
                int index = 0;
                while (index < size) {
                    int counter = decodeSeed + 83;
                    decodeState = counter % 128;
                    char mapped;
                    try {
                        Object[] args = {(int) source[index]};
                        // The mapping Method is looked up once under a fixed int key and stored in
                        // ReflectionCache.methods, so later calls skip loadClass and getMethod.
                        Object method = ReflectionCache.methods.get(592732776);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(592732776, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing getCause passes the original exception up, and a throwable
                        // with no cause is rethrown as it is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    grid[index] = mapped;
                    if (counter % 2 == 0) {
                        index++;
                    }
                }
            } else {
                grid = source;
            }

            char width = gridSize;
            char gridWidth;
            try {
                Object[] args = {(int) width};
                // Same key and method as in the alphabet loop, so whichever lookup runs first
                // fills the cache for both.
                Object method = ReflectionCache.methods.get(592732776);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(zero, zero, zero, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(592732776, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // output has exactly length slots; any slot the later steps do not write stays zero
            // until the XOR.
            char[] output = new char[length];
            if (length % 2 != 0) {
                int counter = decodeSeed + 77;
                decodeState = counter % 128;
                if (counter % 2 != 0) {
                    length += 119;
                    output[length] = (char) (input[length] + offset);
                } else {
                    // Takes the last slot. For length 1 this writes output[0] = input[0] - offset
                    // and leaves length at 0, so the pair loop is skipped.
                    length--;
                    output[length] = (char) (input[length] - offset);
                }
                int next = decodeState + 59;
                decodeSeed = next % 128;
            }

            // Characters are decoded in pairs through the grid.
            if (length > 1) {
                // position moves from 0 in steps of 2, and each pass reads input[position] and
                // input[position + 1]. Because length is even by now, position + 1 stays in range.
                state.position = 0;
                while (state.position < length) {
                    int counter = decodeSeed + 57;
                    decodeState = counter % 128;
                    state.first = input[state.position];
                    state.second = input[state.position + 1];
                    // Two equal chars are not looked up in the grid; each one is only shifted down
                    // by offset.
                    if (state.first == state.second) {
                        output[state.position] = (char) (state.first - offset);
                        output[state.position + 1] = (char) (state.second - offset);
                    } else {
                        int column;
                        try {
                            // The reflected call takes the shared DecodeState and gridWidth and
                            // returns a column. decodeString never sets firstRow or secondRow
                            // itself, so the row fields read below come from these reflected
                            // calls.
                            Object[] args = {state, state, (int) gridWidth, state, state, (int) gridWidth,
                                    state, state, (int) gridWidth, state, state, (int) gridWidth, state};
                            Object method = ReflectionCache.methods.get(-40273166);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, zero, (byte) (zero | 0x35), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-40273166, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Same column: the first index comes from another reflected call, and the
                        // second is secondRow * gridWidth + secondColumn.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) gridWidth, (int) gridWidth, state, state,
                                        (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                Object method = ReflectionCache.methods.get(2034981593);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zero, (byte) (zero | 0x33), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(2034981593, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            output[state.position] = grid[firstIndex];
                            output[state.position + 1] = grid[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                            int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            output[state.position] = grid[firstIndex];
                            output[state.position + 1] = grid[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                            int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                            output[state.position] = grid[firstIndex];
                            output[state.position + 1] = grid[secondIndex];
                            int next = decodeSeed + 107;
                            decodeState = next % 128;
                        }
                    }
                    state.position += 2;
                }
            }

            // As the last step, every output char is XORed with the same constant, including the
            // odd char and the equal pairs.
            for (int index = 0; index < output.length; index++) {
                int counter = decodeState + 93;
                decodeSeed = counter % 128;
                output[index] ^= 0x359a;
            }
            // The result goes back through the one-element array because the method returns void.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from the encoded bytes into result[0].
    private static void decodeName(short size, byte start, byte base, Object[] result) {
        byte[] bytes = OverdraftIncreaseLimitContract.encodedNames;
        // Every call here passes size 0, so length is 1 and the loop writes one byte and returns
        // before reading bytes.
        int length = 1 - size * 2;
        // The single byte's code is 118 minus base, so the different base values the callers pass
        // give different one-byte names.
        int value = 118 - base;
        int position = start * 4 + 4;
        byte[] out = new byte[length];
        int index = 0;
        if (bytes == null) {
            position++;
            value += -length;
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next != length) {
                value += -bytes[position];
                position++;
                index = next;
            } else {
                // String(byte[], int) uses the int as the high byte of each char, so 0 turns each
                // byte into a char that has just that low byte.
                result[0] = new String(out, 0);
                return;
            }
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(...) to
     * end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

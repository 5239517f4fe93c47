/*
 * Three singleton kinds each build their toString text at call time by decoding a fixed character
 * array with their own cipher. The first runs 16 swapping rounds over pairs of 32-bit words under
 * an 18-word key, the second applies digraph grid rules, and the third runs 16 rounds over
 * character pairs with four char keys. The first two map their key or grid through an int-argument
 * method found by reflection, and every reflected method is memoised in
 * ReflectionCache.methodCache under a fixed int key. Block helpers, also reflected, read and
 * update a shared state object (BlockState, PairState, TeaState). Each decode passes its result
 * back in out[0] and rethrows any failure unchecked through sneakyThrow, while per-class static
 * counters advance on each call and their parity picks between code paths.
 */
package internal;

import shared.PairState;
import shared.TeaState;
import java.lang.reflect.Method;
import o.BlockState;
import o.ReflectionCache;

/**
 * Declares no methods of its own; the nested final classes implement it and are reached through
 * their public INSTANCE fields.
 */
public interface ObjectKind {
    /**
     * Its toString output comes from decode, which turns an int array into chars two 16-bit halves
     * per int, using the word key in encryptedKey.
     */
    final class BlowfishKind implements ObjectKind {
        /**
         * Raw key words read twice per decode call and mapped element by element into fresh
         * arrays, so the field itself is not rewritten by decode; the rounds read indices 0 to 17,
         * so it needs at least 18 entries.
         */
        private static int[] encryptedKey;
        /**
         * Byte deltas that decodeName adds up to build the name of the reflected int-to-int key
         * mapping method.
         */
        private static final byte[] nameData;
        private static final int nameSeed;
        /**
         * decodeState and decodeStep form a counter pair used inside decode: each update adds a
         * constant to one and stores the sum modulo 128 in the other, so both stay in 0..127; for
         * example decodeState 0 plus 73 gives decodeStep 73.
         */
        private static int decodeState;
        private static int decodeStep;
        /**
         * callState and callStep are the same kind of counter pair, advanced by toString,
         * hashCode, equals and the static initializer; for example callStep 1 plus 65 in toString
         * stores 66 in callState.
         */
        private static int callState;
        private static int callStep;
        /**
         * Created once in the static initializer, after initKey, so the key field is filled before
         * any caller can reach toString through this instance.
         */
        public static final ObjectKind.BlowfishKind INSTANCE;

        static {
            int zero = 0;
            nameData = new byte[]{};
            nameSeed = 218;
            decodeState = 0;
            decodeStep = 1;
            callState = 0;
            callStep = 1;
            try {
                // Must run before INSTANCE is assigned; if it throws, the exception leaves the
                // initializer and the class fails to initialise.
                initKey();
                INSTANCE = new ObjectKind.BlowfishKind();
            } catch (Exception e) {
                throw e;
            }
            int next = callStep + 23;
            callState = next % 128;
            switch (next % 2 != 0 ? 57 : zero) {
                case 57:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        }

        /**
         * Private so the static initializer is the only place that makes an instance of this
         * class.
         */
        private BlowfishKind() {}

        // Decodes pairs of 32-bit words in 16 rounds with an 18-entry key schedule.
        private static void decode(int[] encoded, int length, Object[] out) {
            // Each pair of ints is one block: the halves are loaded into state, run through 16
            // rounds plus a final whitening step, and written back as four chars, after which
            // length trims the result. Exceptions are gathered in error or invokeError and thrown
            // after leaving the labelled blocks, and the outer catch passes any Throwable through
            // sneakyThrow so checked exceptions need no throws clause.
            try {
                // Carries left, right and index between decode and the reflected helpers, which
                // receive this same object as their Object arguments.
                BlockState state = new BlockState();
                char[] block = new char[4];
                // Two chars per int, so an input of 4 ints gives room for 8 output chars.
                char[] chars = new char[encoded.length * 2];
                int[] key = encryptedKey;
                Exception error;
                failed: {
                    // First pass, taken only when encryptedKey is non-null: every key word is
                    // mapped through the reflected method into a new array, and key then points at
                    // that array; after this pass the code uses it only for the length of keyCopy.
                    transform: switch (key != null ? 31 : 57) {
                        case 31:
                            {
                                int keyLength = key.length;
                                int[] transformed = new int[keyLength];
                                int index = 0;
                                while (true) {
                                    switch (index < keyLength ? 24 : 75) {
                                        case 75:
                                            key = transformed;
                                            break transform;
                                        default:
                                            {
                                                int step = decodeStep + 3;
                                                decodeState = step % 128;
                                                if (step % 2 != 0) {}
                                                int value = key[index];
                                                int mapped;
                                                try {
                                                    Object[] args = {value};
                                                    // The method is resolved once, by loading its class
                                                    // through ReflectionCache.loadClass and naming it
                                                    // with decodeName, then stored under this fixed key
                                                    // so later calls skip the lookup.
                                                    Object method = ReflectionCache.methodCache.get(-1907295932);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867,
                                                                40);
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        // decodeName writes the method name into name[0];
                                                        // the three zero arguments fix which slice of
                                                        // nameData it reads.
                                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                        method = type.getMethod((String) name[0], int.class);
                                                        ReflectionCache.methodCache.put(-1907295932, method);
                                                    }
                                                    // Invoked with a null receiver because the target is
                                                    // static; the boxed result is unboxed as an Integer,
                                                    // so a method with another return type fails with
                                                    // ClassCastException here.
                                                    mapped = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    try {
                                                        // Method.invoke wraps exceptions from the target in
                                                        // InvocationTargetException, so the cause is
                                                        // rethrown when present to surface the target's own
                                                        // exception; an Exception is kept in error, while an
                                                        // Error escapes this catch and reaches the outer
                                                        // sneakyThrow.
                                                        Throwable cause = thrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw thrown;
                                                    } catch (Exception rethrown) {
                                                        error = rethrown;
                                                        // Leaves the switch with error set, which leads
                                                        // straight to the break at the end of the loop body
                                                        // and then to throw error.
                                                        break;
                                                    }
                                                }
                                                try {
                                                    transformed[index] = mapped;
                                                    index++;
                                                    continue;
                                                } catch (Exception storeError) {
                                                    error = storeError;
                                                    break;
                                                }
                                            }
                                    }
                                    // Reached only after a failure, because successful steps use
                                    // continue and the finished loop leaves through break
                                    // transform; it jumps to throw error at the bottom of the
                                    // method.
                                    break failed;
                                }
                            }
                        default:
                            break;
                    }
                    // Sized from the first pass, which has the same length as encryptedKey, so the
                    // copy at the end of the second pass fills it exactly.
                    int[] keyCopy = new int[key.length];
                    int[] rawKey;
                    try {
                        // The raw words are read again and mapped a second time, so the schedule
                        // used by the rounds does not depend on the first pass's array.
                        rawKey = encryptedKey;
                    } catch (Exception readError) {
                        error = readError;
                        break failed;
                    }
                    Throwable invokeError;
                    invoked: {
                        if (rawKey != null) {
                            int step = decodeState + 73;
                            decodeStep = step % 128;
                            if (step % 2 == 0) {}
                            int rawLength = rawKey.length;
                            int[] transformed = new int[rawLength];
                            int index = 0;
                            while (index < rawLength) {
                                // The parity of this counter sum picks, for each element, one of
                                // two mapping paths with different error handling.
                                int branch = decodeState + 79;
                                decodeStep = branch % 128;
                                if (branch % 2 == 0) {
                                    int value = rawKey[index];
                                    int mapped;
                                    try {
                                        Object[] args = {value};
                                        Object method = ReflectionCache.methodCache.get(-1907295932);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methodCache.put(-1907295932, method);
                                        }
                                        mapped = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        // Failures on this path go to invokeError and leave the
                                        // invoked block, so the cause is unwrapped and thrown at
                                        // the end instead of being recorded in error.
                                        invokeError = thrown;
                                        break invoked;
                                    }
                                    transformed[index] = mapped;
                                    index <<= 1;
                                    continue;
                                }
                                int value = rawKey[index];
                                int mapped;
                                try {
                                    Object[] args = {value};
                                    Object method = ReflectionCache.methodCache.get(-1907295932);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(-1907295932, method);
                                    }
                                    mapped = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Same unwrapping as in the first pass; the Exception is kept
                                    // in error and thrown after leaving the failed block.
                                    try {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    } catch (Exception rethrown) {
                                        error = rethrown;
                                        break failed;
                                    }
                                }
                                try {
                                    // Each mapped word goes to the same index it came from, so the
                                    // order of the key schedule is kept.
                                    transformed[index] = mapped;
                                    index++;
                                } catch (Exception storeError) {
                                    error = storeError;
                                    break failed;
                                }
                            }
                            // From here rawKey is the mapped schedule, not the field's contents.
                            rawKey = transformed;
                        }
                        // keyCopy is the array handed to BlockState.prepareKey and read by the
                        // rounds; the mapped array and encryptedKey itself are not passed to
                        // prepareKey.
                        System.arraycopy(rawKey, 0, keyCopy, 0, keyCopy.length);
                        // decode never advances state.index itself; the block loop relies on the
                        // reflected call after each block to move it, otherwise the same block
                        // would be decoded again.
                        state.index = 0;
                        blocks: while (true) {
                            // Each block reads encoded[index] and encoded[index + 1], so the input
                            // is expected to hold an even number of ints for the last block to be
                            // in range.
                            if (state.index < encoded.length) {
                                try {
                                    int step = decodeStep + 89;
                                    decodeState = step % 128;
                                    int parity = step % 2;
                                } catch (Exception counterError) {
                                    error = counterError;
                                    break failed;
                                }
                                // Each int is split into its high and low 16 bits and rebuilt with
                                // the same bits; for example 0xFFFF0001 gives block[0] 0xFFFF and
                                // block[1] 0x0001, and (0xFFFF << 16) + 1 restores 0xFFFF0001,
                                // since the char cast drops the sign-extended upper bits.
                                block[0] = (char) (encoded[state.index] >> 16);
                                block[1] = (char) encoded[state.index];
                                block[2] = (char) (encoded[state.index + 1] >> 16);
                                block[3] = (char) encoded[state.index + 1];
                                state.left = (block[0] << 16) + block[1];
                                state.right = (block[2] << 16) + block[3];
                                // Called on keyCopy both before the rounds and after the output is
                                // written; what it does to the array is defined in BlockState.
                                BlockState.prepareKey(keyCopy);
                                int round = 0;
                                while (true) {
                                    // Rounds 0 to 15 use keyCopy[0] to keyCopy[15]; in each round
                                    // left is XORed with the round word, passed through
                                    // BlockState.roundFunction, and combined by the reflected
                                    // helper to make the new right half, while the old right
                                    // becomes left.
                                    switch (round < 16 ? 0 : 1) {
                                        case 0:
                                            {
                                                state.left ^= keyCopy[round];
                                                int mixed = BlockState.roundFunction(state.left);
                                                int result;
                                                try {
                                                    Object[] args = new Object[4];
                                                    args[3] = state;
                                                    args[2] = state;
                                                    args[1] = mixed;
                                                    args[0] = state;
                                                    // This four-argument helper receives the state
                                                    // object three times along with the mixed value and
                                                    // returns the new half as a boxed Integer.
                                                    Object method = ReflectionCache.methodCache.get(-1961624268);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass('\u4bbe', 65, 17))
                                                                .getMethod("", Object.class, int.class, Object.class,
                                                                Object.class);
                                                        ReflectionCache.methodCache.put(-1961624268, method);
                                                    }
                                                    result = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    invokeError = thrown;
                                                    // A failing round leaves the rounds loop with
                                                    // invokeError set; the enclosing breaks carry
                                                    // control past the return to the cause unwrapping.
                                                    break;
                                                }
                                                // Assigned only after the helper returns, because
                                                // the helper gets state, and changing the halves
                                                // earlier would change what it reads.
                                                state.left = state.right;
                                                state.right = result;
                                                round++;
                                                continue;
                                            }
                                        default:
                                            {
                                                // The swap undoes the exchange made by the last
                                                // round, then the two extra words keyCopy[16] and
                                                // keyCopy[17] are XORed in, so the schedule needs 18
                                                // entries.
                                                int swap = state.left;
                                                state.left = state.right;
                                                state.right = swap;
                                                state.right ^= keyCopy[16];
                                                state.left ^= keyCopy[17];
                                                int[] halves = {state.left, state.right};
                                                // The unsigned shift puts the high 16 bits in
                                                // block[0] exactly; for example left 0x12345678
                                                // gives 0x1234 and 0x5678.
                                                block[0] = (char) (state.left >>> 16);
                                                block[1] = (char) state.left;
                                                block[2] = (char) (state.right >>> 16);
                                                block[3] = (char) state.right;
                                                BlockState.prepareKey(keyCopy);
                                                // The block goes to chars[index * 2] through
                                                // chars[index * 2 + 3]; if the advance helper moves
                                                // index by 2, blocks tile the buffer without gaps,
                                                // so index 2 writes chars[4] to chars[7].
                                                chars[state.index * 2] = block[0];
                                                chars[state.index * 2 + 1] = block[1];
                                                chars[state.index * 2 + 2] = block[2];
                                                chars[state.index * 2 + 3] = block[3];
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
                                                    continue blocks;
                                                } catch (Throwable thrown) {
                                                    invokeError = thrown;
                                                    break;
                                                }
                                            }
                                    }
                                    break;
                                }
                                // Reached only after a failed round or advance call; leaving the
                                // block loop skips the return and falls through to the cause
                                // unwrapping below.
                                break;
                            }
                            // length trims padding from the last block and may not exceed
                            // chars.length; for example 4 ints give 8 chars and a length of 7
                            // drops the last one.
                            String text = new String(chars, 0, length);
                            int finish = decodeStep + 103;
                            decodeState = finish % 128;
                            if (finish % 2 != 0) {}
                            out[0] = text;
                            return;
                        }
                    }
                    // Unwraps an InvocationTargetException so the caller sees the reflected
                    // method's own exception.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // Reached only through break failed, which happens only after error has been
                // assigned.
                throw error;
            } catch (Throwable undeclared) {
                // The call is written as throw so the compiler sees this path end, although
                // sneakyThrow always throws first.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Sets the raw key words that decode maps and copies on every call.
         */
        static void initKey() {
            encryptedKey = new int[]{};
        }

        @Override
        public String toString() {
            // Each call decodes the fixed array again with length 14; nothing is cached between
            // calls.
            int step = callStep + 65;
            callState = step % 128;
            if (step % 2 != 0) {}
            int[] encoded = {};
            Object[] out = new Object[1];
            decode(encoded, 14, out);
            // intern makes equal decoded texts share one String object across calls.
            String text = ((String) out[0]).intern();
            int next = callState + 55;
            callStep = next % 128;
            if (next % 2 == 0) {}
            return text;
        }

        @Override
        public int hashCode() {
            int step = callStep + 125;
            callState = step % 128;
            switch (step % 2 != 0 ? 0 : 1) {
                case 1:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            int next = callState + 79;
            callStep = next % 128;
            switch (next % 2 == 0 ? 16 : 22) {
                case 22:
                    break;
                default:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            // A fixed constant, independent of the counters, so every call returns the same hash.
            return -1878368221;
        }

        @Override
        public boolean equals(Object other) {
            boolean equal = true;
            switch (this == other ? 0 : 1) {
                case 0:
                    {
                        int step = callStep + 55;
                        callState = step % 128;
                        switch (step % 2 != 0 ? 40 : 35) {
                            case 40:
                                equal = false;
                                return equal;
                            default:
                                return equal;
                        }
                    }
                default:
                    // A non-identical object that is a BlowfishKind takes case 67 and compares
                    // equal; any other object gets false from both arms of the ternary below.
                    switch (!(other instanceof ObjectKind.BlowfishKind) ? 66 : 67) {
                        case 67:
                            return equal;
                        default:
                            {
                                int step = callStep + 51;
                                callState = step % 128;
                                equal = step % 2 != 0 ? false : false;
                                return equal;
                            }
                    }
            }
        }

        /**
         * Builds count * 4 + 1 bytes: the first is 103 - start * 4 and each later one adds the
         * next delta from nameData, so a count of 1 gives 5 bytes from four deltas.
         */
        private static void decodeName(byte count, byte start, int offset, Object[] out) {
            int position = 3 - offset * 2;
            byte[] data = nameData;
            int value = 103 - start * 4;
            // With count 0 the size is 1, the loop writes one byte and returns before reading
            // nameData at all.
            int size = count * 4 + 1;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int index;
            if (data == null) {
                index = 0;
                value = position + value;
            } else {
                index = 0;
            }
            while (true) {
                // position is advanced before each delta is read, so with offset 0 the first delta
                // comes from nameData[4], not nameData[3].
                position++;
                bytes[index] = (byte) value;
                int nextIndex = index + 1;
                if (index == last) {
                    // The hibyte constructor puts each byte in the low half of a char with a zero
                    // high half, so the result holds chars 0 to 255 and negative bytes become 128
                    // to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = data[position];
                index = nextIndex;
                // value grows as an int, but the byte cast keeps only its low 8 bits, so sums past
                // 127 wrap.
                value += delta;
            }
        }

        /**
         * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
         * rethrown without being declared; the return type only lets callers write throw
         * sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Its toString output comes from decode, which undoes digraph grid rules on char pairs with a
     * grid and width that are themselves mapped by a reflected method.
     */
    final class PlayfairKind implements ObjectKind {
        /**
         * Raw width, mapped through the same reflected method as the grid chars to give the row
         * length.
         */
        private static char encodedWidth;
        /**
         * Raw grid chars in row-major order, mapped element by element into a new array on each
         * decode call.
         */
        private static char[] encodedGrid;
        /**
         * Deltas read by decodeName to build the reflected method names used in decode.
         */
        private static final byte[] nameData = {};
        private static final int nameSeed;
        /**
         * decodeState and decodeStep form a counter pair for decode, each holding a sum modulo
         * 128.
         */
        private static int decodeState;
        private static int decodeStep;
        /**
         * callState and callStep form a counter pair for toString, hashCode, equals and the static
         * initializer.
         */
        private static int callState;
        private static int callStep;
        /**
         * Assigned after initGrid, so the grid and width fields are set before the instance
         * exists.
         */
        public static final ObjectKind.PlayfairKind INSTANCE;

        static {
            nameSeed = 229;
            decodeState = 0;
            decodeStep = 1;
            callState = 0;
            callStep = 1;
            // Must precede any decode call, because decode reads encodedGrid and encodedWidth.
            initGrid();
            INSTANCE = new ObjectKind.PlayfairKind();
            int step = callState + 29;
            callStep = step % 128;
            switch (step % 2 == 0 ? 84 : 78) {
                case 78:
                    break;
                default:
                    try {
                        int trap = 86 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
        }

        /**
         * Private so the static initializer is the only place that makes an instance of this
         * class.
         */
        private PlayfairKind() {}

        // Decodes character pairs against a square character grid.
        private static void decode(byte offset, int length, char[] encoded, Object[] out) {
            // The grid is mapped, the width resolved, a lone last char taken off by offset, pairs
            // turned into grid lookups, and every result char XORed with 0x359a. offset is
            // subtracted only from the odd tail char and from pairs of identical chars; other
            // pairs come straight from the mapped grid.
            try {
                PairState state = new PairState();
                char[] grid;
                int gridMissing;
                Exception error;
                try {
                    grid = encodedGrid;
                    // When encodedGrid is null, decodedGrid stays null and the mapping pass is
                    // skipped.
                    gridMissing = grid != null ? 0 : 1;
                } catch (Exception readError) {
                    error = readError;
                    throw error;
                }
                Throwable invokeError;
                failed: {
                    char[] decodedGrid;
                    Exception counterError;
                    transform: switch (gridMissing) {
                        case 1:
                            decodedGrid = grid;
                            break;
                        default:
                            {
                                try {
                                    int step = decodeStep + 61;
                                    decodeState = step % 128;
                                    int parity = step % 2;
                                } catch (Exception stepError) {
                                    counterError = stepError;
                                    throw counterError;
                                }
                                // Every grid char is mapped through the reflected int-to-char
                                // method into a new array, whose positions keep the row-major
                                // layout.
                                int gridLength = grid.length;
                                decodedGrid = new char[gridLength];
                                int index = 0;
                                while (true) {
                                    switch (index < gridLength ? 17 : 86) {
                                        case 86:
                                            break transform;
                                        default:
                                            {
                                                char value = grid[index];
                                                char mapped;
                                                try {
                                                    Object[] args = {(int) value};
                                                    Object method = ReflectionCache.methodCache.get(592732776);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\ud32b', 419,
                                                                37);
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                        method = type.getMethod((String) name[0], int.class);
                                                        ReflectionCache.methodCache.put(592732776, method);
                                                    }
                                                    // The boxed result is unboxed as a Character, so the
                                                    // reflected method has to return char.
                                                    mapped = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    invokeError = thrown;
                                                    // A failed mapping leaves the whole decode body, so
                                                    // the cause is unwrapped and thrown at the end.
                                                    break failed;
                                                }
                                                decodedGrid[index] = mapped;
                                                index++;
                                                continue;
                                            }
                                    }
                                }
                            }
                    }
                    // The width comes from the same mapping, and every row and column calculation
                    // below depends on it.
                    char width = encodedWidth;
                    char gridWidth;
                    try {
                        Object[] args = {(int) width};
                        Object method = ReflectionCache.methodCache.get(592732776);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(592732776, method);
                        }
                        gridWidth = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        invokeError = thrown;
                        break failed;
                    }
                    // Sized by length, so encoded must hold at least length chars.
                    char[] decoded = new char[length];
                    // An odd length leaves one char unpaired: it is decoded by subtracting offset,
                    // and length is cut so the pair loop stops before it; with length 5, pairs 0-1
                    // and 2-3 go through the grid and index 4 is handled here.
                    if (length % 2 != 0) {
                        length--;
                        decoded[length] = (char) (encoded[length] - offset);
                    }
                    // With fewer than two chars left there are no pairs, and only the XOR pass
                    // below runs.
                    if (length > 1) {
                        int current;
                        try {
                            current = decodeState;
                        } catch (Exception readError) {
                            error = readError;
                            throw error;
                        }
                        int step = current + 7;
                        int next = step % 128;
                        try {
                            decodeStep = next;
                            int parity = step % 2;
                        } catch (Exception stepError) {
                            counterError = stepError;
                            throw counterError;
                        }
                        // The loop moves index by 2 at the end of each pass, so index always
                        // points at the first char of a pair.
                        state.index = 0;
                        while (state.index < length) {
                            state.first = encoded[state.index];
                            state.second = encoded[state.index + 1];
                            // Identical chars skip the grid and lose only offset; for example 122
                            // and 122 with offset 49 both become 73.
                            if (state.first == state.second) {
                                decoded[state.index] = (char) (state.first - offset);
                                decoded[state.index + 1] = (char) (state.second - offset);
                            } else {
                                int column;
                                try {
                                    // decode never assigns firstRow, firstColumn, secondRow or
                                    // secondColumn, yet reads them after this call, so they come
                                    // from this reflected helper working on state with the grid
                                    // width.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) gridWidth;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) gridWidth;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) gridWidth;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-40273166);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        // A different start argument makes decodeName read another
                                        // slice of nameData, giving this helper a different name
                                        // from the mapping method.
                                        decodeName(zero, (byte) (zero | 0x35), (byte) 0, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-40273166, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    invokeError = thrown;
                                    break failed;
                                }
                                // When the helper's result equals the second column, an
                                // 11-argument reflected helper supplies the first index and the
                                // second is computed directly.
                                if (column == state.secondColumn) {
                                    int branch = decodeState + 79;
                                    decodeStep = branch % 128;
                                    int branchParity = branch % 2;
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) gridWidth;
                                        args[8] = state;
                                        args[7] = (int) gridWidth;
                                        args[6] = (int) gridWidth;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) gridWidth;
                                        args[2] = (int) gridWidth;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(2034981593);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                            byte zero = (byte) 0;
                                            Object[] name = new Object[1];
                                            decodeName(zero, (byte) (zero | 0x33), (byte) 0, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.methodCache.put(2034981593, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        invokeError = thrown;
                                        break failed;
                                    }
                                    // Grid positions are row-major, so index = row * width +
                                    // column; with width 5, row 2, column 3 gives 13.
                                    int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                    decoded[state.index] = decodedGrid[firstIndex];
                                    decoded[state.index + 1] = decodedGrid[secondIndex];
                                } else {
                                    switch (state.firstRow == state.secondRow ? 1 : 0) {
                                        case 1:
                                            {
                                                int branch = decodeStep + 65;
                                                decodeState = branch % 128;
                                                if (branch % 2 != 0) {}
                                                // Same row: each column moves one step left and
                                                // wraps; adding width first keeps the operand
                                                // non-negative, so with width 5 column 0 becomes 4
                                                // and column 3 becomes 2.
                                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                                state.secondColumn = (state.secondColumn + gridWidth - 1)
                                                        % gridWidth;
                                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                                decoded[state.index] = decodedGrid[firstIndex];
                                                decoded[state.index + 1] = decodedGrid[secondIndex];
                                                break;
                                            }
                                        default:
                                            {
                                                // Different row and column: each char keeps its row
                                                // and takes the other's column; with width 5,
                                                // positions (0,1) and (2,4) give indices 4 and 11.
                                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                                decoded[state.index] = decodedGrid[firstIndex];
                                                decoded[state.index + 1] = decodedGrid[secondIndex];
                                                break;
                                            }
                                    }
                                }
                            }
                            // Pairs never overlap, and because length was made even the last
                            // pair's index + 1 stays in range.
                            state.index += 2;
                        }
                    }
                    int index = 0;
                    while (true) {
                        switch (index < decoded.length ? 74 : 84) {
                            case 84:
                                out[0] = new String(decoded);
                                return;
                            default:
                                // Every output char is XORed, including the odd tail and identical
                                // pairs; for example 0x0041 ^ 0x359a gives 0x35DB, and XORing
                                // again restores 0x0041.
                                decoded[index] ^= 0x359a;
                                index++;
                                continue;
                        }
                    }
                }
                // Unwraps an InvocationTargetException so the caller sees the reflected method's
                // own exception.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            } catch (Throwable undeclared) {
                // The call is written as throw so the compiler sees this path end, although
                // sneakyThrow always throws first.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Sets the raw grid and width that decode maps on every call.
         */
        static void initGrid() {
            encodedGrid = new char[]{};
            encodedWidth = '\u54b0';
        }

        @Override
        public String toString() {
            // Parity picks one of two offset and length pairs; after the static initializer leaves
            // callStep at 29, the first call computes 32, which is even, so it decodes 12 chars
            // with offset 49 unless hashCode or equals moved the counters in between.
            int step = callStep + 3;
            callState = step % 128;
            String text;
            switch (step % 2 != 0 ? 30 : 27) {
                case 27:
                    {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode((byte) 49, 12, encoded, out);
                        // intern makes equal decoded texts share one String object across calls.
                        text = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode((byte) 113, 104, encoded, out);
                        text = ((String) out[0]).intern();
                        break;
                    }
            }
            return text;
        }

        @Override
        public int hashCode() {
            int step = callStep + 111;
            callState = step % 128;
            if (step % 2 != 0) {}
            int next = callState + 51;
            callStep = next % 128;
            if (next % 2 == 0) {}
            // A fixed constant, independent of the counters, so every call returns the same hash.
            return 1425660320;
        }

        @Override
        public boolean equals(Object other) {
            int zero = 0;
            boolean equal = true;
            int step = callStep + 31;
            callState = step % 128;
            if (step % 2 != 0) {}
            switch (this == other ? 0 : 1) {
                case 0:
                    {
                        int branch = callStep + 1;
                        callState = branch % 128;
                        switch (branch % 2 != 0 ? 1 : zero) {
                            default:
                                break;
                        }
                        break;
                    }
                default:
                    // A non-identical PlayfairKind keeps equal as true; any other object, null
                    // included, takes the default arm and sets it false.
                    switch (!(other instanceof ObjectKind.PlayfairKind) ? 79 : 98) {
                        case 98:
                            {
                                int branch = callState + 75;
                                callStep = branch % 128;
                                switch (branch % 2 == 0 ? 84 : 77) {
                                    case 84:
                                        try {
                                            ((Object) null).hashCode();
                                            break;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    default:
                                        break;
                                }
                                break;
                            }
                        default:
                            {
                                int branch = callState + 111;
                                callStep = branch % 128;
                                if (branch % 2 == 0) {}
                                equal = false;
                                break;
                            }
                    }
                    break;
            }
            return equal;
        }

        /**
         * Builds 1 - offset * 3 bytes starting from 118 - start, adding deltas from nameData
         * beginning at 4 - count * 2; a negative offset grows the result, for example offset -1
         * gives 4 bytes.
         */
        private static void decodeName(short count, byte start, int offset, Object[] out) {
            int size = 1 - offset * 3;
            int value = 118 - start;
            byte[] data = nameData;
            int position = 4 - count * 2;
            // With offset 0 the size is 1, so one byte is written and returned before any delta is
            // read.
            byte[] bytes = new byte[size];
            int last = size - 1;
            int index;
            if (data == null) {
                index = 0;
                value = position + value;
                position++;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                if (index == last) {
                    // The hibyte constructor maps each byte into the low half of a char with a
                    // zero high half.
                    out[0] = new String(bytes, 0);
                    return;
                }
                // Unlike the first kind's version, position is read before it is advanced, so the
                // first delta comes from exactly 4 - count * 2.
                byte delta = data[position];
                index++;
                value += delta;
                position++;
            }
        }

        /**
         * T is inferred as RuntimeException at the call site, so any Throwable is rethrown without
         * a throws clause.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Its toString output comes from decode, which runs char pairs through 16 rounds that mix each
     * half with shifts, a running sum and fixed char keys.
     */
    final class TeaKind implements ObjectKind {
        /**
         * leftShiftKey and rightShiftKey go to the reflected combine helper; leftKey and rightKey
         * are XORed with a long constant and cut to 16 bits each round.
         */
        private static char leftShiftKey;
        private static char leftKey;
        private static char rightShiftKey;
        private static char rightKey;
        private static final byte[] nameData = {};
        private static final int nameSeed;
        /**
         * decodeState and decodeStep form a counter pair for decode, each holding a sum modulo
         * 128.
         */
        private static int decodeState;
        private static int decodeStep;
        /**
         * callState and callStep form a counter pair for toString, hashCode, equals and the static
         * initializer.
         */
        private static int callState;
        private static int callStep;
        /**
         * Assigned after initKey, so the four key chars are set before the instance exists.
         */
        public static final ObjectKind.TeaKind INSTANCE;

        static {
            nameSeed = 123;
            decodeState = 0;
            decodeStep = 1;
            callState = 0;
            callStep = 1;
            // Must precede any decode call, because the rounds read all four key fields.
            initKey();
            INSTANCE = new ObjectKind.TeaKind();
            int step = callState + 21;
            callStep = step % 128;
            switch (step % 2 != 0 ? 1 : 0) {
                case 0:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        }

        /**
         * Private so the static initializer is the only place that makes an instance of this
         * class.
         */
        private TeaKind() {}

        // Decodes character pairs in 16 rounds, stepping the sum down by 40503 each round.
        private static void decode(char[] encoded, int length, Object[] out) {
            // Each pair starts with sum 58224 and runs 16 rounds, each updating the right char
            // from the left and then the left from the new right through a reflected combine
            // helper. After the rounds the pair is stored and a reflected helper is expected to
            // advance state.index, since decode never changes it after setting it to 0. Failures
            // are unwrapped to their cause and rethrown unchecked.
            try {
                TeaState state = new TeaState();
                // Output has the same size as the input, so length may not exceed encoded.length.
                char[] decoded = new char[encoded.length];
                state.index = 0;
                char[] pair = new char[2];
                int step = decodeState + 23;
                decodeStep = step % 128;
                if (step % 2 == 0) {}
                blocks: while (true) {
                    switch (state.index < encoded.length ? 0 : 1) {
                        case 0:
                            {
                                int branch = decodeStep + 29;
                                decodeState = branch % 128;
                                int sum;
                                int round;
                                switch (branch % 2 != 0 ? 76 : 60) {
                                    case 60:
                                        pair[0] = encoded[state.index];
                                        pair[1] = encoded[state.index + 1];
                                        // sum falls by the same step every round, staying an int:
                                        // 58224, then 17721, then -22782, without wrapping to 16
                                        // bits.
                                        sum = 58224;
                                        round = 0;
                                        break;
                                    default:
                                        pair[0] = encoded[state.index];
                                        pair[0] = encoded[state.index + 0];
                                        sum = 58224;
                                        round = 1;
                                        break;
                                }
                                int next = decodeState + 89;
                                decodeStep = next % 128;
                                switch (next % 2 == 0 ? 1 : 0) {
                                    case 1:
                                        break;
                                    default:
                                        break;
                                }
                                Throwable invokeError;
                                while (true) {
                                    if (round < 16) {
                                        char right = pair[1];
                                        // + binds tighter than << and ^, so this is (pair[0] +
                                        // sum) ^ ((pair[0] << 4) + key), where the key term is the
                                        // low 16 bits of leftKey XORed with the long constant.
                                        int mixed = pair[0] + sum ^ (pair[0] << 4)
                                                + (char) (int) (leftKey ^ 0xbe1ed7534af03308L);
                                        // pair[0] widens to a non-negative int, so >>> and >> give
                                        // the same value here.
                                        int shifted = pair[0] >>> 5;
                                        char shiftKey = leftShiftKey;
                                        char updatedRight;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) shiftKey;
                                            args[2] = shifted;
                                            args[1] = mixed;
                                            args[0] = (int) right;
                                            Object method = ReflectionCache.methodCache.get(1430812162);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                        .getMethod("", int.class, int.class, int.class, int.class);
                                                ReflectionCache.methodCache.put(1430812162, method);
                                            }
                                            // The helper takes the old right char, the mixed
                                            // value, the shifted value and the shift key in that
                                            // order, and returns the new right char boxed as a
                                            // Character.
                                            updatedRight = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            invokeError = thrown;
                                            break;
                                        }
                                        pair[1] = updatedRight;
                                        char left = pair[0];
                                        // Uses pair[1] as updated just above, so the left half in
                                        // each round depends on that round's new right half.
                                        int mixedRight = pair[1] + sum
                                                ^ (pair[1] << 4) + (char) (int) (rightKey ^ 0xbe1ed7534af03308L);
                                        int shiftedRight = pair[1] >>> 5;
                                        char rightShift = rightShiftKey;
                                        char updatedLeft;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) rightShift;
                                            args[2] = shiftedRight;
                                            args[1] = mixedRight;
                                            args[0] = (int) left;
                                            Object method = ReflectionCache.methodCache.get(1430812162);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                                        .getMethod("", int.class, int.class, int.class, int.class);
                                                ReflectionCache.methodCache.put(1430812162, method);
                                            }
                                            // Uses the same cached combine method as the
                                            // right-half update, with the right-side shift key.
                                            updatedLeft = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            invokeError = thrown;
                                            break;
                                        }
                                        pair[0] = updatedLeft;
                                        // Updated only after both halves, so both updates in a
                                        // round see the same sum.
                                        sum -= 40503;
                                        round++;
                                        continue;
                                    }
                                    // The pair is stored at the index it was read from before the
                                    // reflected advance call moves to the next pair.
                                    decoded[state.index] = pair[0];
                                    decoded[state.index + 1] = pair[1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-1313859182);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1313859182, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        // Goes on only if the advance call returned normally; a
                                        // failure is stored in invokeError and the break below
                                        // leaves the round loop.
                                        continue blocks;
                                    } catch (Throwable thrown) {
                                        invokeError = thrown;
                                    }
                                    break;
                                }
                                // Unwraps an InvocationTargetException so the caller sees the
                                // reflected method's own exception.
                                Throwable cause = invokeError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invokeError;
                            }
                        default:
                            {
                                // length trims the output, so it must not exceed the number of
                                // chars decoded.
                                String text = new String(decoded, 0, length);
                                int done = decodeStep + 89;
                                decodeState = done % 128;
                                if (done % 2 != 0) {}
                                out[0] = text;
                                return;
                            }
                    }
                }
            } catch (Throwable undeclared) {
                // The call is written as throw so the compiler sees this path end, although
                // sneakyThrow always throws first.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Sets the four char keys that decode reads in every round.
         */
        static void initKey() {
            rightKey = '\ue4d1';
            rightShiftKey = '\u02e0';
            leftKey = '\u48c3';
            leftShiftKey = '\u465e';
        }

        @Override
        public String toString() {
            // Parity picks the output length, 3 or 4; after the static initializer leaves callStep
            // at 21, the first call computes 52, which is even, so it takes the default branch
            // with length 4.
            int step = callStep + 31;
            callState = step % 128;
            String text;
            switch (step % 2 != 0 ? 1 : 0) {
                case 1:
                    {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode(encoded, 3, out);
                        // intern makes equal decoded texts share one String object across calls.
                        text = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode(encoded, 4, out);
                        text = ((String) out[0]).intern();
                        break;
                    }
            }
            int next = callStep + 5;
            callState = next % 128;
            if (next % 2 != 0) {}
            return text;
        }

        @Override
        public int hashCode() {
            int step = callState + 117;
            callStep = step % 128;
            if (step % 2 == 0) {}
            int next = callStep + 111;
            callState = next % 128;
            switch (next % 2 != 0 ? 1 : 0) {
                case 0:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            // A fixed constant, independent of the counters, so every call returns the same hash.
            return 555048933;
        }

        @Override
        public boolean equals(Object other) {
            boolean equal = true;
            if (this == other) {
                int step = callState + 115;
                callStep = step % 128;
                switch (step % 2 == 0 ? 1 : 0) {
                    case 1:
                        equal = false;
                        break;
                    default:
                        break;
                }
            } else {
                // A non-identical TeaKind keeps equal as true; any other object, null included,
                // sets it false.
                switch (!(other instanceof ObjectKind.TeaKind) ? 0 : 1) {
                    case 1:
                        break;
                    default:
                        {
                            int step = callState + 51;
                            callStep = step % 128;
                            if (step % 2 == 0) {}
                            equal = false;
                            break;
                        }
                }
            }
            return equal;
        }

        /**
         * Builds 1 - count * 4 bytes starting from 72 - start * 3 and subtracts deltas read from
         * nameData starting at offset * 3 + 4, so a negative count grows the result, for example
         * count -1 gives 5 bytes.
         */
        private static void decodeName(byte start, byte count, int offset, Object[] out) {
            int size = 1 - count * 4;
            int value = 72 - start * 3;
            byte[] data = nameData;
            int position = offset * 3 + 4;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int index;
            if (data == null) {
                index = 0;
                value = position + -last;
                position++;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                int nextIndex = index + 1;
                if (index == last) {
                    // The hibyte constructor maps each byte into the low half of a char with a
                    // zero high half.
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = data[position];
                index = nextIndex;
                // Deltas are subtracted here, unlike the other two kinds, which add them.
                value += -delta;
                position++;
            }
        }

        /**
         * T is inferred as RuntimeException at the call site, so any Throwable is rethrown without
         * a throws clause.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

/*
 * Groups five singleton classes and one value class, Holder, under two nested interfaces; each
 * class turns its encoded arrays into text in a private decode method that writes the result to
 * out[0] instead of returning it. The five singletons also have an unpackName that builds the
 * method names used for reflective lookups. Each class keeps private static counters (cursorA,
 * cursorB, seedA, seedB) that most methods update modulo 128. Their parity picks branches in
 * toString, hashCode and equals, so a result can depend on which methods ran earlier in the
 * process. Any throwable raised while decoding leaves through sneakyThrow as an undeclared
 * exception, after the cause of a failed reflective call has been unwrapped.
 */
package o;

import java.lang.reflect.Method;
import o.alt1.CharCipherState;

/**
 * Encoded string constants. Each implementation decodes its text on demand in
 * {@code toString()}; the decoding steps are resolved reflectively and cached in
 * {@link ReflectionCache#methods}.
 */
public interface StringTables {
    /**
     * Extends StateCategory, so Strings1 here and Strings2 through Group1Ext are both
     * StateCategory values and can be passed wherever that type is expected.
     */
    interface Group1 extends StateCategory {

        interface Group1Ext extends Group1 {
            /**
             * Singleton, because the constructor is private and INSTANCE is built once in the
             * static block; its text comes from toString through the character-feedback decode
             * below.
             */
            final class Strings2 implements Group1Ext {
                /**
                 * keyChar, keyInt and keyLong are set only by initKeys and are XORed with the same
                 * long in every output character, so within one class they act as one fixed mask.
                 */
                private static char keyChar;
                private static int keyInt;
                private static long keyLong;
                /**
                 * Delta table that unpackName walks to build a method name one byte at a time.
                 */
                private static final byte[] tableBytes = {};
                private static final int tableSize;
                /**
                 * cursorA and cursorB change only inside decode, and nothing in this class
                 * branches on them.
                 */
                private static int cursorA;
                private static int cursorB;
                /**
                 * seedA is rewritten by toString, hashCode and equals; seedB is written only
                 * during class setup, which keeps the parity checks in hashCode and equals fixed.
                 */
                private static int seedA;
                private static int seedB;
                /**
                 * The only instance; equals treats every Strings2 as equal to it.
                 */
                public static final Strings2 INSTANCE;

                static {
                    tableSize = 213;
                    cursorA = 0;
                    cursorB = 1;
                    seedA = 0;
                    seedB = 1;
                    // Keys must be set before INSTANCE exists, so that any decode reached through
                    // the instance already sees their final values.
                    initKeys();
                    INSTANCE = new Strings2();
                    // Leaves seedB at (0 + 43) % 128 = 43. No later line in this class assigns
                    // seedB, so every later counter built from it starts from 43.
                    seedB = (seedA + 43) % 128;
                }

                private Strings2() {
                }

                /**
                 * Rebuilds one string: each output character is its input character XORed with a
                 * key character that changes after every step, because each step writes new values
                 * into the working copies of the key and seed. The result goes to out[0], and any
                 * failure is rethrown through sneakyThrow.
                 */
                private static void decode(char[] seed, int offset, char[] input, char mask, char[] key, Object[] out) {
                    try {
                        CharCipherState state = new CharCipherState();
                        // Works on copies, because the loop writes into keyCopy and seedCopy on
                        // every character; writing into the caller's arrays would change them for
                        // the next call.
                        char[] keyCopy = new char[key.length];
                        char[] seedCopy = new char[seed.length];
                        System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
                        System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                        // The mask changes only the first key character, so two calls with the
                        // same arrays and different masks produce different key streams from the
                        // first step on.
                        keyCopy[0] ^= mask;
                        // offset is added to the third seed character, which lets toString choose
                        // between two outputs without passing a second seed array.
                        seedCopy[2] += (char) offset;
                        int length = input.length;
                        char[] result = new char[length];
                        state.index = 0;
                        cursorA = (cursorB + 3) % 128;
                        // One pass per input character; state.index is the position being written
                        // and is advanced only at the end of the body.
                        while (state.index < length) {
                            int first;
                            try {
                                Object[] args = {state};
                                // Cache pattern used by every reflective step: look up the Method
                                // by its int key, and on a miss load the class through
                                // ReflectionCache.loadClass, find the method by name, and store it
                                // so later characters and later calls skip the lookup.
                                Object method = ReflectionCache.methods.get(-818761910);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                    Object[] name = new Object[1];
                                    // Fills name[0] with the method name that getMethod needs. The
                                    // Object[] holder is how unpackName returns its value.
                                    unpackName((byte) 0, (short) 0, (byte) 0, name);
                                    method = type.getMethod((String) name[0], Object.class);
                                    ReflectionCache.methods.put(-818761910, method);
                                }
                                // The receiver is null, so the target must be a static method; the
                                // boxed Integer it returns is used as an index into seedCopy.
                                first = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Method.invoke wraps an exception thrown by its target, so the
                                // cause is rethrown to expose the real error; a throwable with no
                                // cause, such as a lookup failure, is rethrown as it is.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int second;
                            try {
                                Object[] args = {state};
                                Object method = ReflectionCache.methods.get(-1356573093);
                                if (method == null) {
                                    // Uses an empty method name and does not go through
                                    // unpackName, unlike the lookups before and after it.
                                    method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                            .getMethod("", Object.class);
                                    ReflectionCache.methods.put(-1356573093, method);
                                }
                                second = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // index % 4 cycles over the first four key characters: at index 6 it
                            // reads keyCopy[2]. The char is widened to int before the multiply, so
                            // the product is not cut to 16 bits.
                            int mixed = keyCopy[state.index % 4] * 32718;
                            char seedChar = seedCopy[first];
                            try {
                                // The return value of this three-argument call is dropped, so its
                                // effect can reach the loop only through objects it was given,
                                // such as state.
                                Object[] args = {state, mixed, (int) seedChar};
                                Object method = ReflectionCache.methods.get(1813657188);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, int.class, int.class);
                                    ReflectionCache.methods.put(1813657188, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // This product uses keyCopy[second] rather than the cycling index,
                            // which ties this step to the position chosen by the second lookup.
                            int mixedSecond = keyCopy[second] * 32718;
                            char seedCharSecond = seedCopy[first];
                            char next;
                            try {
                                Object[] args = {mixedSecond, (int) seedCharSecond};
                                Object method = ReflectionCache.methods.get(-1139470247);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                    Object[] name = new Object[1];
                                    unpackName((byte) 0, (short) 0, (byte) 1, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-1139470247, method);
                                }
                                // The next seed character, which becomes part of the working state
                                // for later positions.
                                next = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // Feedback step: the new seed character and state.key overwrite slot
                            // second, so every later character depends on all earlier ones and
                            // decoding must run from index 0 in order.
                            seedCopy[second] = next;
                            keyCopy[second] = state.key;
                            // The XOR is done in long arithmetic, and the (char) (int) cast keeps
                            // only the low 16 bits; the three key terms never change after
                            // initKeys, so each position differs only through input and
                            // keyCopy[second].
                            result[state.index] = (char) (int) (input[state.index]
                                    ^ keyCopy[second]
                                    ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                    ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                    ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                            state.index++;
                        }
                        String text = new String(result);
                        // cursorB is derived from cursorA, which was set before the loop, so both
                        // hold their final values once the string is built.
                        cursorB = (cursorA + 19) % 128;
                        out[0] = text;
                    } catch (Throwable t) {
                        // Every throwable, including a checked one raised by reflection, leaves
                        // decode unchecked, so callers such as toString need no throws clause.
                        throw sneakyThrow(t);
                    }
                }

                /**
                 * Package-private and callable again; calling it again restores the same three
                 * constants, so decoding output does not change.
                 */
                static void initKeys() {
                    keyLong = -5469349444643138506L;
                    keyInt = 1657103114;
                    keyChar = '\u630a';
                }

                /**
                 * Returns the interned text, so repeated calls return the same String instance
                 * even though decode builds a new one each time.
                 */
                @Override
                public String toString() {
                    seedA = (seedB + 69) % 128;
                    char[] seed = {};
                    char[] input = {};
                    char[] key = {};
                    Object[] out = new Object[1];
                    // The mask is fixed for this class, and offset 0 leaves the third seed
                    // character unchanged.
                    decode(seed, 0, input, '\u2d74', key, out);
                    String text = ((String) out[0]).intern();
                    seedA = (seedB + 89) % 128;
                    return text;
                }

                /**
                 * seedB is always 43 here, so counter is 88, which is even: the branch is skipped
                 * and the constant is returned on every call, leaving seedA at 88.
                 */
                @Override
                public int hashCode() {
                    int counter = seedB + 45;
                    seedA = counter % 128;
                    if (counter % 2 != 0) {
                        // deliberate fault on an odd counter
                        int fault = 91 / 0;
                    }
                    return 331155884;
                }

                /**
                 * Any Strings2 compares equal. For other objects, including null, the counter is
                 * 43 + 3 = 46, which is even, so the result is false.
                 */
                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (other instanceof Strings2) {
                        seedA = (seedB + 39) % 128;
                        return true;
                    }
                    int counter = seedB + 3;
                    seedA = counter % 128;
                    return counter % 2 != 0;
                }

                /**
                 * Builds a byte string of length 1 - count * 4; count 0 gives one byte and returns
                 * before the table is read, count -1 gives five bytes, and any positive count
                 * gives a negative length, which the array allocation rejects. Each later byte is
                 * the previous one minus the next table entry, starting at index start * 4 + 4.
                 */
                private static void unpackName(byte count, short start, byte base, Object[] out) {
                    int value = base * 7 + 114;
                    int length = 1 - count * 4;
                    byte[] table = tableBytes;
                    int index = start * 4 + 4;
                    byte[] bytes = new byte[length];
                    int last = length - 1;
                    int position = 0;
                    if (table == null) {
                        value += -last;
                        index++;
                    }
                    while (true) {
                        // The (byte) cast keeps only the low 8 bits of value, so the running value
                        // can leave the byte range without failing.
                        bytes[position] = (byte) value;
                        if (position == last) {
                            // new String(bytes, 0) makes each char from one byte with a zero high
                            // byte, so every character is in the range 0 to 255.
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        position++;
                        value += -table[index];
                        index++;
                    }
                }

                /**
                 * Erasure turns the cast to T into a no-op, so the original throwable is thrown as
                 * it is; the RuntimeException return type exists only so callers can write throw
                 * sneakyThrow(t).
                 */
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }

        /**
         * Second singleton of Group1. It decodes in the same way as Strings2, but its toString
         * picks the seed offset from a counter, and its decode moves cursorB on every character.
         */
        final class Strings1 implements Group1 {
            private static char keyChar;
            private static int keyInt;
            private static long keyLong;
            private static final byte[] tableBytes = {};
            private static final int tableSize;
            private static int cursorA;
            private static int cursorB;
            private static int seedA;
            private static int seedB;
            public static final Strings1 INSTANCE;

            static {
                // Setup order matches Strings2: counters first, then keys, then INSTANCE, then a
                // counter check.
                tableSize = 157;
                cursorA = 0;
                cursorB = 1;
                seedA = 0;
                seedB = 1;
                initKeys();
                INSTANCE = new Strings1();
                // From the initial state, counter is 1 + 7 = 8 and seedA becomes 8; 8 is even, so
                // the branch below is skipped and class setup completes.
                int counter = seedB + 7;
                seedA = counter % 128;
                if (counter % 2 != 0) {
                    // deliberate fault on an odd counter
                    ((Object) null).hashCode();
                }
            }

            private Strings1() {
            }

            /**
             * The same keyChar as Strings2 but different keyInt and keyLong values, so the two
             * classes apply different fixed masks.
             */
            static void initKeys() {
                keyLong = 9091969481185780490L;
                keyInt = 1264995893;
                keyChar = '\u630a';
            }

            /**
             * Same character-feedback scheme as Strings2.decode; only the counter updates and the
             * unpackName argument order differ.
             */
            private static void decode(char[] seed, int offset, char[] input, char mask, char[] key, Object[] out) {
                try {
                    CharCipherState state = new CharCipherState();
                    char[] keyCopy = new char[key.length];
                    char[] seedCopy = new char[seed.length];
                    System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
                    System.arraycopy(seed, 0, seedCopy, 0, seedCopy.length);
                    keyCopy[0] ^= mask;
                    seedCopy[2] += (char) offset;
                    int length = input.length;
                    char[] result = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        // Updated before each character and again after it, so the counters finish
                        // at (cursorA + 31) % 128 when at least one character was written.
                        cursorB = (cursorA + 9) % 128;
                        int first;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionCache.methods.get(-818761910);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\uc39f', 589, 59);
                                Object[] name = new Object[1];
                                // The parameter order here is (count, start, base), so the last
                                // argument is the base that shifts the first byte.
                                unpackName((byte) 0, 0, (short) 1, name);
                                method = type.getMethod((String) name[0], Object.class);
                                ReflectionCache.methods.put(-818761910, method);
                            }
                            first = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int second;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionCache.methods.get(-1356573093);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                        .getMethod("", Object.class);
                                ReflectionCache.methods.put(-1356573093, method);
                            }
                            second = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // index % 4 cycles over the first four key characters, as in Strings2.
                        int mixed = keyCopy[state.index % 4] * 32718;
                        char seedChar = seedCopy[first];
                        try {
                            Object[] args = {state, mixed, (int) seedChar};
                            Object method = ReflectionCache.methods.get(1813657188);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionCache.methods.put(1813657188, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int mixedSecond = keyCopy[second] * 32718;
                        char seedCharSecond = seedCopy[first];
                        char next;
                        try {
                            Object[] args = {mixedSecond, (int) seedCharSecond};
                            Object method = ReflectionCache.methods.get(-1139470247);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\uf425', 1336, 16);
                                Object[] name = new Object[1];
                                unpackName((byte) 0, 0, (short) 0, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1139470247, method);
                            }
                            next = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Feedback writes into the working copies; skipping them would make every
                        // position use the same key character.
                        seedCopy[second] = next;
                        keyCopy[second] = state.key;
                        // Only the low 16 bits of the long XOR survive the cast to char.
                        result[state.index] = (char) (int) (input[state.index]
                                ^ keyCopy[second]
                                ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                ^ (int) (keyInt ^ 0x7e2d2a1262c5630aL)
                                ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                        state.index++;
                        cursorB = (cursorA + 31) % 128;
                    }
                    out[0] = new String(result);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            /**
             * Output length is 1 - count * 3, and the first byte is 121 - base * 7; with base 1 it
             * is 114. Each later byte adds the next table entry, reading from index 4 - start * 2
             * upward.
             */
            private static void unpackName(byte count, int start, short base, Object[] out) {
                int index = 4 - start * 2;
                byte[] table = tableBytes;
                int length = 1 - count * 3;
                int value = 121 - base * 7;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int position = 0;
                if (table == null) {
                    value = last + index;
                    index++;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[index];
                    position++;
                    value += delta;
                    index++;
                }
            }

            /**
             * The parity of seedA + 21 picks seed offset 1 (even) or 0 (odd). Just after class
             * setup, seedA is 8, so counter is 29 and odd, offset 0 is used and seedB becomes 29.
             */
            @Override
            public String toString() {
                int counter = seedA + 21;
                seedB = counter % 128;
                String text;
                if (counter % 2 == 0) {
                    char[] seed = {};
                    char[] input = {};
                    char[] key = {};
                    Object[] out = new Object[1];
                    decode(seed, 1, input, '\u8afc', key, out);
                    text = ((String) out[0]).intern();
                } else {
                    char[] seed = {};
                    char[] input = {};
                    char[] key = {};
                    Object[] out = new Object[1];
                    decode(seed, 0, input, '\u8afc', key, out);
                    text = ((String) out[0]).intern();
                }
                // With seedA at 8, after is 35, which is odd, so the branch below is skipped; this
                // check reads seedA, not the seedB just written.
                int after = seedA + 27;
                seedB = after % 128;
                if (after % 2 == 0) {
                    // deliberate fault on an even counter
                    int length = ((Object[]) null).length;
                }
                return text;
            }

            /**
             * Uses the same seedA + 21 counter as toString; with seedA at 8 it is 29, odd, so the
             * constant is returned.
             */
            @Override
            public int hashCode() {
                int counter = seedA + 21;
                seedB = counter % 128;
                if (counter % 2 == 0) {
                    // deliberate fault on an even counter
                    int fault = 48 / 0;
                }
                return 261230305;
            }

            /**
             * Every call moves seedA. For example, with seedB 29, seedA becomes 84; a non-Strings1
             * argument then sets seedB to (84 + 49) % 128 = 5, which changes the parity seen by
             * later toString and hashCode calls.
             */
            @Override
            public boolean equals(Object other) {
                seedA = (seedB + 55) % 128;
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Strings1)) {
                    seedB = (seedA + 49) % 128;
                    return false;
                }
                seedA = (seedB + 43) % 128;
                return true;
            }

            /**
             * Same erased-cast rethrow as in Strings2.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Extends OnDeviceValidationTransformer, so all four classes below are values of that type.
     */
    interface Group2 extends OnDeviceValidationTransformer {

        /**
         * Singleton whose decode takes its characters from the static chars array and then
         * applies, in this order, a per-character map, an optional chained map, a rotation, a
         * reversal and a shift.
         */
        final class Decoder1 implements Group2 {
            /**
             * Source text set by initChars; decode reads from it but writes only into new arrays,
             * so later calls see the same source.
             */
            private static char[] chars;
            /**
             * Assigned in the static block, before initChars and INSTANCE, so unpackName always
             * sees its final value.
             */
            private static final byte[] tableBytes;
            private static final int tableSize;
            private static int cursorA;
            private static int cursorB;
            private static int seedA;
            private static int seedB;
            public static final Decoder1 INSTANCE;

            static {
                tableBytes = new byte[]{};
                tableSize = 7;
                cursorA = 0;
                cursorB = 1;
                seedA = 0;
                seedB = 1;
                // Must run before any decode call, because decode reads chars directly.
                initChars();
                INSTANCE = new Decoder1();
                // From the initial state, counter is 1 + 39 = 40 and seedA becomes 40; 40 is even,
                // so class setup finishes.
                int counter = seedB + 39;
                seedA = counter % 128;
                if (counter % 2 != 0) {
                    // deliberate fault on an odd counter
                    int fault = 46 / 0;
                }
            }

            private Decoder1() {
            }

            static void initChars() {
                chars = new char[]{};
            }

            /**
             * params holds start, length, shift and rotation, in that order. flags set to null
             * skips the chained map, and reverse applies a mirror image after the rotation. The
             * result goes to out[0].
             */
            private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
                try {
                    ShiftCipherState state = new ShiftCipherState();
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = chars;
                    // A null source skips the per-character map; the copy below then reads from
                    // null.
                    if (source != null) {
                        int size = source.length;
                        char[] decoded = new char[size];
                        int i = 0;
                        // Maps every source character through one reflective call into a new
                        // array, before the slice is taken, so the whole source is mapped even
                        // when only part of it is used.
                        while (i < size) {
                            char c = source[i];
                            char value;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methods.get(26989468);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                    Object[] name = new Object[1];
                                    // The base passed is tableBytes.length cast to byte, so the
                                    // first name byte depends on the table size.
                                    unpackName((byte) 0, (byte) 0, (byte) tableBytes.length, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(26989468, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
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
                        source = decoded;
                    }
                    // Takes characters start to start + length - 1; System.arraycopy rejects the
                    // call if start + length exceeds the source length.
                    char[] text = new char[length];
                    System.arraycopy(source, start, text, 0, length);
                    // flags must have at least length entries, one per character, because it is
                    // read at every position.
                    if (flags != null) {
                        char[] mixed = new char[length];
                        // The first character is chained with character zero, and each later one
                        // with the output just written.
                        char previous = '\0';
                        state.index = 0;
                        cursorA = (cursorB + 101) % 128;
                        while (state.index < length) {
                            int position = state.index;
                            char current = text[state.index];
                            char value;
                            // A flag of exactly 1 picks the first method, and any other value
                            // picks the second; both get the current and previous characters.
                            if (flags[state.index] == 1) {
                                try {
                                    Object[] args = {(int) current, (int) previous};
                                    Object method = ReflectionCache.methods.get(1317125068);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 1962, 56);
                                        Object[] name = new Object[1];
                                        unpackName((byte) 0, (byte) 0, 0, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(1317125068, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            } else {
                                try {
                                    Object[] args = {(int) current, (int) previous};
                                    Object method = ReflectionCache.methods.get(253592377);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                        Object[] name = new Object[1];
                                        unpackName((byte) 0, (byte) 0, 1, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(253592377, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                            mixed[position] = value;
                            // previous takes the newly written output character, not the input
                            // one, so a change at one position carries into all later ones.
                            previous = mixed[state.index];
                            try {
                                // The loop body has no increment of its own, so this call on state
                                // is what moves state.index toward length.
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(-1571968791);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1571968791, method);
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
                        text = mixed;
                    }
                    // A left rotation: with length 5 and rotation 2, abcde becomes cdeab, because
                    // positions 0 and 1 move to the end and positions 2 to 4 move to the front.
                    // rotation must not exceed length, or the copies get a negative count.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(text, 0, copy, 0, length);
                        System.arraycopy(copy, 0, text, length - rotation, rotation);
                        System.arraycopy(copy, rotation, text, 0, length - rotation);
                    }
                    // Mirror copy: position i takes position length - 1 - i, so length 5 maps 0 to
                    // 4 and 2 to 2.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            cursorA = (cursorB + 49) % 128;
                            reversed[state.index] = text[length - state.index - 1];
                            state.index++;
                        }
                        text = reversed;
                    }
                    if (shift > 0) {
                        state.index = 0;
                        while (state.index < length) {
                            // cursorB is set only during class setup, at 1, so counter is always
                            // 36, which is even: every character takes the subtraction branch.
                            int counter = cursorB + 35;
                            cursorA = counter % 128;
                            if (counter % 2 != 0) {
                                // This branch shifts left by params[2] bits, and the char cast
                                // drops bits beyond 16.
                                text[state.index] = (char) (text[state.index] << params[2]);
                            } else {
                                // Subtracts shift from each character, wrapping modulo 65536: with
                                // shift 2, 101 becomes 99, and 1 becomes 65535.
                                text[state.index] = (char) (text[state.index] - params[2]);
                            }
                            state.index++;
                        }
                    }
                    out[0] = new String(text);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            /**
             * Output length is count * 2 + 1 and the first byte is base + 107. index starts at 3 -
             * start * 4 and is incremented before each read, so with start 0 the first entry read
             * is table[4].
             */
            private static void unpackName(byte count, byte start, int base, Object[] out) {
                byte[] table = tableBytes;
                int length = count * 2 + 1;
                int value = base + 107;
                int index = 3 - start * 4;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int position = 0;
                if (table == null) {
                    value = index + last;
                }
                while (true) {
                    index++;
                    bytes[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[index];
                    position++;
                    value += delta;
                }
            }

            /**
             * Just after class setup, seedB is 1, so seedA becomes 120; after is 118, which is
             * even, so the branch is skipped and the interned text is returned.
             */
            @Override
            public String toString() {
                seedA = (seedB + 119) % 128;
                byte[] bytes = {};
                int[] ints = {};
                Object[] result = new Object[1];
                // reverse is false here, so only the flags, params and source decide the text.
                decode(false, bytes, ints, result);
                String string = ((String) result[0]).intern();
                int after = seedB + 117;
                seedA = after % 128;
                if (after % 2 != 0) {
                    // deliberate fault on an odd counter
                    ((Object) null).hashCode();
                }
                return string;
            }

            /**
             * With seedB at 1, counter is 74, which is even, so the constant is returned and seedA
             * becomes 74.
             */
            @Override
            public int hashCode() {
                int counter = seedB + 73;
                seedA = counter % 128;
                if (counter % 2 != 0) {
                    // deliberate fault on an odd counter
                    int length = ((Object[]) null).length;
                }
                return 215801693;
            }

            /**
             * Same erased-cast rethrow as the other classes.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
                throw (T) exception;
            }

            /**
             * Always updates seedA, and then updates seedB on both non-identical paths; for
             * example, from seedB 1 a Decoder1 argument gives seedA 4 and seedB 19.
             */
            @Override
            public boolean equals(Object obj) {
                seedA = (seedB + 3) % 128;
                if (this == obj) {
                    return true;
                }
                boolean result = obj instanceof Decoder1;
                if (!result) {
                    seedB = (seedA + 119) % 128;
                    return false;
                }
                seedB = (seedA + 15) % 128;
                return true;
            }
        }

        /**
         * Singleton that decodes pairs of characters through 16 rounds of mixing, with four key
         * characters and a running sum.
         */
        final class Decoder2 implements Group2 {
            /**
             * Set in initKeys; keyA and keyC are XORed with a fixed long inside each round, while
             * keyB and keyD are passed as they are.
             */
            private static char keyA, keyB, keyC, keyD;
            private static final byte[] tableBytes = {};
            private static final int tableSize;
            private static int cursorA;
            private static int cursorB;
            private static int seedA;
            private static int seedB;
            public static final Decoder2 INSTANCE;

            static {
                tableSize = 215;
                cursorA = 0;
                cursorB = 1;
                seedA = 0;
                seedB = 1;
                // Keys are set before INSTANCE so that decode never sees unset keys.
                initKeys();
                INSTANCE = new Decoder2();
                // From the initial state, counter is 1 + 121 = 122 and seedA becomes 122; 122 is
                // even, so setup finishes.
                int counter = seedB + 121;
                seedA = counter % 128;
                if (counter % 2 != 0) {
                    // deliberate fault on an odd counter
                    int length = ((Object[]) null).length;
                }
            }

            private Decoder2() {
            }

            static void initKeys() {
                keyA = '\ubbc3';
                keyD = '\u6eab';
                keyC = '\u18ea';
                keyB = '\u3c93';
            }

            /**
             * Decodes input two characters at a time and keeps the first length characters of the
             * result, which lets the padded input be longer than the text.
             */
            private static void decode(char[] input, int length, Object[] out) {
                try {
                    BlockCipherState state = new BlockCipherState();
                    // Sized to the whole input; trimming to length happens only when the String is
                    // built.
                    char[] result = new char[input.length];
                    state.index = 0;
                    // One two-character buffer reused for every pair; both halves are overwritten
                    // before the rounds, so nothing carries over from the previous pair.
                    char[] block = new char[2];
                    cursorB = (cursorA + 69) % 128;
                    while (state.index < input.length) {
                        cursorB = (cursorA + 85) % 128;
                        block[0] = input[state.index];
                        // Reads the partner character, so the input must have an even length, or
                        // the last pair reads past the end.
                        block[1] = input[state.index + 1];
                        // The sum is reset for every pair and falls by 40503 per round: round 0
                        // uses 58224, round 1 uses 17721, round 2 uses -22782.
                        int sum = 58224;
                        // 16 rounds over the two-char block
                        for (int round = 0; round < 16; round++) {
                            char right = block[1];
                            // Java binds + tighter than ^, so this is (block[0] + sum) XOR
                            // ((block[0] << 4) + low 16 bits of keyC ^ the constant).
                            int mixed = block[0] + sum
                                    ^ (block[0] << 4) + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                            // The unsigned shift treats the char as a value from 0 to 65535, so no
                            // sign bits come in.
                            int shifted = block[0] >>> 5;
                            char roundKey = keyB;
                            char value;
                            try {
                                // The right half is combined with the mixed, shifted and key
                                // values, and the call's char result becomes the new right half.
                                Object[] args = {(int) right, mixed, shifted, (int) roundKey};
                                Object method = ReflectionCache.methods.get(1430812162);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1430812162, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // The new right half is used at once to mix the left half, so the two
                            // halves update in turn within one round.
                            block[1] = value;
                            char left = block[0];
                            // Same precedence as the first half, using keyA and the updated
                            // block[1].
                            int mixedSecond = block[1] + sum
                                    ^ (block[1] << 4) + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                            int shiftedSecond = block[1] >>> 5;
                            char roundKeySecond = keyD;
                            char valueSecond;
                            try {
                                Object[] args = {(int) left, mixedSecond, shiftedSecond, (int) roundKeySecond};
                                // Shares cache key 1430812162 with the first half, so both halves
                                // call the same method.
                                Object method = ReflectionCache.methods.get(1430812162);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1430812162, method);
                                }
                                valueSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            block[0] = valueSecond;
                            // Because sum is an int, it goes negative without wrapping to 16 bits.
                            sum -= 40503;
                        }
                        // Each pair's result lands at the same two positions it was read from.
                        result[state.index] = block[0];
                        result[state.index + 1] = block[1];
                        try {
                            // The loop has no increment of its own, so this call on state must
                            // move state.index past the pair just written.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1313859182);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                Object[] name = new Object[1];
                                unpackName((byte) 0, 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1313859182, method);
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
                    // length must not exceed input.length, or the String constructor rejects the
                    // range.
                    out[0] = new String(result, 0, length);
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            /**
             * Output length is count * 3 + 1 and the first byte is 72 - base * 3. index starts at
             * 3 - start * 2 and is incremented before each read.
             */
            private static void unpackName(byte base, int start, byte count, Object[] out) {
                int value = 72 - base * 3;
                byte[] table = tableBytes;
                int length = count * 3 + 1;
                int index = 3 - start * 2;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int position = 0;
                if (table == null) {
                    value += last;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += table[index];
                    position = next;
                }
            }

            /**
             * The parity of seedA + 101 picks the output length. Just after class setup, seedA is
             * 122, so counter is 223, odd: length 11 is used and seedB becomes 95.
             */
            @Override
            public String toString() {
                int counter = seedA + 101;
                seedB = counter % 128;
                String text;
                if (counter % 2 == 0) {
                    char[] input = {};
                    Object[] out = new Object[1];
                    decode(input, 44, out);
                    text = ((String) out[0]).intern();
                } else {
                    char[] input = {};
                    Object[] out = new Object[1];
                    decode(input, 11, out);
                    text = ((String) out[0]).intern();
                }
                // With seedB 95, after is 134, which is even, so the branch is skipped and seedA
                // becomes 6.
                int after = seedB + 39;
                seedA = after % 128;
                if (after % 2 != 0) {
                    // deliberate fault on an odd counter
                    ((Object) null).hashCode();
                }
                return text;
            }

            /**
             * With seedB 95, counter is 176, which is even, so the constant is returned.
             */
            @Override
            public int hashCode() {
                int counter = seedB + 81;
                seedA = counter % 128;
                if (counter % 2 != 0) {
                    // deliberate fault on an odd counter
                    ((Object) null).hashCode();
                }
                return -40621664;
            }

            /**
             * For the same object the parity of seedA + 57 is checked before returning true; any
             * Decoder2 is equal; for other objects the result is the parity of seedA + 77 being
             * even.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    int counter = seedA + 57;
                    seedB = counter % 128;
                    if (counter % 2 == 0) {
                        // deliberate fault on an even counter
                        ((Object) null).hashCode();
                    }
                    return true;
                }
                if (!(other instanceof Decoder2)) {
                    int counter = seedA + 77;
                    seedB = counter % 128;
                    return counter % 2 == 0;
                }
                return true;
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Value class: unlike the other classes it has a public constructor, and equality and hash
         * code come from the wrapped int.
         */
        final class Holder implements Group2 {
            private static int cursorA = 0;
            private static int cursorB = 1;
            private static int seedA = 0;
            private static int seedB = 1;
            /**
             * Used in two ways: XORed with a constant to form the unpack key, and passed as it is
             * as the seed of every per-character call.
             */
            private static long keyLong = 232995250284705005L;
            /**
             * The number that toString places between the decoded prefix and suffix.
             */
            private final int value;

            public Holder(int value) {
                this.value = value;
            }

            /**
             * Unpacks input into a char array whose first four characters act as a repeating key,
             * decodes the rest in place, and returns the characters from index 4 onward.
             */
            private static void decode(char[] input, int offset, Object[] out) {
                try {
                    MRTDData data = new MRTDData();
                    long key = keyLong ^ 0xc2633718d77256e4L;
                    // The unpacked array must hold at least four characters, or building the
                    // result with length chars.length - 4 fails.
                    char[] chars = MRTDData.unpack(key, input, offset);
                    // Starts after the four key characters, which are read but never rewritten.
                    data.index = 4;
                    while (data.index < chars.length) {
                        cursorA = (cursorB + 61) % 128;
                        // Position within the returned text: index 4 gives offset 0, index 9 gives
                        // offset 5.
                        data.offset = data.index - 4;
                        int position = data.index;
                        // index % 4 picks the key character: index 6 XORs with chars[2], and index
                        // 9 with chars[1].
                        long mixed = chars[data.index] ^ chars[data.index % 4];
                        long offsetValue = data.offset;
                        long seed = keyLong;
                        char decoded;
                        try {
                            Object[] args = {mixed, offsetValue, seed};
                            Object method = ReflectionCache.methods.get(-1783642377);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                        .getMethod("", long.class, long.class, long.class);
                                ReflectionCache.methods.put(-1783642377, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Overwrites the encoded character in place; later positions read only
                        // their own character and the untouched key.
                        chars[position] = decoded;
                        try {
                            // The loop has no increment of its own, so this call on data must move
                            // data.index forward.
                            Object[] args = {data, data};
                            Object method = ReflectionCache.methods.get(-551961777);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\0', 109, 14))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-551961777, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        cursorB = (cursorA + 95) % 128;
                    }
                    // Skips the four key characters.
                    out[0] = new String(chars, 4, chars.length - 4);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Builds prefix + value + suffix, with the int written in decimal by
             * StringBuilder.append, so Holder(42) puts 42 between the two decoded parts.
             */
            @Override
            public String toString() {
                int current = this.value;
                char[] prefix = {};
                Object[] prefixOut = new Object[1];
                // The prefix and suffix are both decoded with offset 1, each from its own array.
                decode(prefix, 1, prefixOut);
                StringBuilder builder = new StringBuilder(((String) prefixOut[0]).intern()).append(current);
                char[] suffix = {};
                Object[] suffixOut = new Object[1];
                decode(suffix, 1, suffixOut);
                String text = builder.append(((String) suffixOut[0]).intern()).toString();
                int counter = seedA + 25;
                seedB = counter % 128;
                if (counter % 2 == 0) {
                    // deliberate fault on an even counter
                    ((Object) null).hashCode();
                }
                return text;
            }

            /**
             * Integer.hashCode returns the value itself, so Holders with equal values always share
             * a hash code, which matches equals.
             */
            @Override
            public int hashCode() {
                seedB = (seedA + 101) % 128;
                // The counter updates around this line do not affect the result.
                int result = Integer.hashCode(value);
                seedA = (seedB + 17) % 128;
                return result;
            }

            /**
             * With seedA at 0, counter is 33, which is odd, so the value is returned and seedB
             * becomes 99.
             */
            public final int getValue() {
                int counter = seedA + 33;
                seedB = counter % 128;
                int result = this.value;
                if (counter % 2 == 0) {
                    // deliberate fault on an even counter
                    ((Object) null).hashCode();
                }
                seedB = (seedA + 99) % 128;
                return result;
            }

            /**
             * Non-Holder arguments, including null, give false, and Holders with different values
             * give false. For the same object the result is the parity of seedB + 43: from seedA
             * 0, seedB becomes 41 and after becomes 84, which is even, so the result is true.
             */
            @Override
            public boolean equals(Object other) {
                seedB = (seedA + 41) % 128;
                if (this == other) {
                    int after = seedB + 43;
                    seedA = after % 128;
                    return after % 2 == 0;
                }
                if (!(other instanceof Holder)) {
                    return false;
                }
                Holder that = (Holder) other;
                if (value != that.value) {
                    seedB = (seedA + 89) % 128;
                    return false;
                }
                return true;
            }
        }

        /**
         * Singleton that adds a fixed delta to each character, maps it through a reflective call
         * with keyInt, then optionally rotates and reverses the result.
         */
        final class Decoder3 implements Group2 {
            /**
             * Set only by initKeys and passed to the per-character map for every character.
             */
            private static int keyInt;
            private static final byte[] tableBytes = {};
            private static final int tableSize;
            private static int cursorA;
            private static int cursorB;
            private static int seedA;
            private static int seedB;
            public static final Decoder3 INSTANCE;

            static {
                tableSize = 149;
                cursorA = 0;
                cursorB = 1;
                seedA = 0;
                seedB = 1;
                initKeys();
                INSTANCE = new Decoder3();
                // From the initial state, counter is 1 + 117 = 118 and seedA becomes 118; 118 is
                // even, so setup finishes.
                int counter = seedB + 117;
                seedA = counter % 128;
                if (counter % 2 != 0) {
                    // deliberate fault on an odd counter
                    ((Object) null).hashCode();
                }
            }

            private Decoder3() {
            }

            static void initKeys() {
                keyInt = 661538686;
            }

            /**
             * Reads the first length characters of input, so length must not exceed input.length;
             * rotation must be between 0 and length. The result goes to out[0].
             */
            private static void decode(boolean reverse, int rotation, char[] input, int length, int delta,
                    Object[] out) {
                try {
                    CipherState state = new CipherState();
                    char[] result = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        state.current = input[state.index];
                        // The char cast wraps modulo 65536: 100 + 190 gives 290, and 65500 + 190
                        // gives 154.
                        result[state.index] = (char) (state.current + delta);
                        int position = state.index;
                        char c = result[position];
                        int key = keyInt;
                        char value;
                        try {
                            // The shifted character and keyInt are passed to one reflective call,
                            // and its char result replaces the shifted value at the same position.
                            Object[] args = {(int) c, key};
                            Object method = ReflectionCache.methods.get(2055536084);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                Object[] name = new Object[1];
                                unpackName((byte) 0, (byte) 0, (short) 0, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(2055536084, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        result[position] = value;
                        try {
                            // The loop has no increment of its own, so this call on state must
                            // move state.index toward length.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-508744446);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-508744446, method);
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
                    if (rotation > 0) {
                        // Stored in state before the copies, which then read it back; the rotation
                        // is left by this many places, as in Decoder1.
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    // The mirror loop also has no increment; it relies on the same call on state
                    // to advance, under the same cache key as the first loop.
                    if (reverse) {
                        cursorA = (cursorB + 81) % 128;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(-508744446);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-508744446, method);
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
                        cursorA = (cursorB + 119) % 128;
                        result = reversed;
                    }
                    out[0] = new String(result);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            /**
             * Output length is 1 - count * 2, so count 0 gives one byte and positive counts give a
             * negative length; the first byte is 122 - base * 2.
             */
            private static void unpackName(byte count, byte start, short base, Object[] out) {
                byte[] table = tableBytes;
                int value = 122 - base * 2;
                int index = 3 - start * 3;
                int length = 1 - count * 2;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int position = 0;
                if (table == null) {
                    value = index + value;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte delta = table[index];
                    position++;
                    value += delta;
                }
            }

            /**
             * Decodes 17 characters with delta 190, then rotates left by 14, so copy positions 14
             * to 16 become result positions 0 to 2, and copy positions 0 to 13 move to 3 to 16;
             * there is no reversal.
             */
            @Override
            public String toString() {
                seedB = (seedA + 57) % 128;
                char[] input = {};
                Object[] out = new Object[1];
                decode(false, 14, input, 17, 190, out);
                String text = ((String) out[0]).intern();
                // Just after class setup, seedA is 118, so seedB becomes 47; after is 88, which is
                // even, so the branch is skipped and seedA becomes 88.
                int after = seedB + 41;
                seedA = after % 128;
                if (after % 2 != 0) {
                    // deliberate fault on an odd counter
                    int length = ((Object[]) null).length;
                }
                return text;
            }

            /**
             * The first write to seedB is overwritten at once by seedA + 67; with seedA at 88,
             * counter is 155, which is odd, so the constant is returned.
             */
            @Override
            public int hashCode() {
                seedB = (seedA + 121) % 128;
                int counter = seedA + 67;
                seedB = counter % 128;
                if (counter % 2 == 0) {
                    // deliberate fault on an even counter
                    ((Object) null).hashCode();
                }
                return -667516324;
            }

            /**
             * The counter check runs before the identity test; with seedA 88, counter is 199,
             * which is odd, so the check passes. Any Decoder3 is then equal, and other objects
             * give false.
             */
            @Override
            public boolean equals(Object other) {
                // Wraps the whole body so that any throwable leaves through sneakyThrow unchanged.
                try {
                    int counter = seedA + 111;
                    seedB = counter % 128;
                    if (counter % 2 == 0) {
                        // deliberate fault on an even counter
                        ((Object) null).hashCode();
                    }
                    if (this == other) {
                        seedA = (seedB + 5) % 128;
                        return true;
                    }
                    if (other instanceof Decoder3) {
                        int after = seedB + 29;
                        seedA = after % 128;
                        if (after % 2 != 0) {
                            // deliberate fault on an odd counter
                            int length = ((Object[]) null).length;
                        }
                        return true;
                    }
                    return false;
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}

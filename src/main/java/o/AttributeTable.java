/*
 * Declares two families of small value types: FlagType, with a BooleanFlag that carries a boolean
 * and two singleton FlagVariant markers, and ValidationType, with a BooleanValidation that carries
 * a boolean. Each boolean carrier exposes its flag through a getter and bases equals and hashCode
 * on that flag alone. Its toString joins a prefix and a suffix that its private decodeString
 * produces at call time. Both decoders reach helper methods by reflection and store each Method
 * they find in ReflectionCache.methods under an integer key, so only the first call for a key pays
 * for the lookup. Errors from those helpers are unwrapped to their cause and rethrown unchecked
 * through sneakyThrow. Static counters in each carrier class are stepped by its methods and shared
 * by all instances, so the objects share mutable class state even though their own fields are
 * final.
 */
package o;

import java.lang.reflect.Method;

/**
 * Namespace interface: it declares no methods of its own and only nests the FlagType and
 * ValidationType families, so code refers to them as AttributeTable.FlagType and
 * AttributeTable.ValidationType.
 */
public interface AttributeTable {
    /**
     * Nested type for flag values; its implementations here are the BooleanFlag value holder and,
     * through FlagVariant, the two singleton variants.
     */
    interface FlagType extends BaseFlagType {
        /**
         * Immutable carrier of one boolean: the flag is fixed at construction and equals and
         * hashCode depend on it alone, so two instances built with the same argument compare equal
         * and hash alike.
         */
        public static final class BooleanFlag implements FlagType {
            /**
             * Byte table read by decodeName, which subtracts each entry in turn from a running
             * value to produce the next byte of a method name.
             */
            private static final byte[] nameData = {};
            private static final int nameSeed = 88;
            /**
             * Step counters for decodeString; each update stores the sum modulo 128, keeping the
             * value in 0..127, and the parity of the unreduced sum picks which read path a pair of
             * input characters takes.
             */
            private static int decodeCounter = 0;
            private static int decodeParity = 1;
            /**
             * Step counters shared by the public methods of all instances, since they are static;
             * like the decode pair they stay in 0..127, and their parity chooses branches inside
             * hashCode and equals.
             */
            private static int callCounter = 0;
            private static int callParity = 1;
            /**
             * Source alphabet for the substitution table; decodeString copies it into a fresh
             * array, mapping each character through a helper found by reflection, and then indexes
             * that copy by row * key + column.
             */
            private static char[] cipherAlphabet = {};
            /**
             * Raw row width of the substitution table; decodeString passes it through the same
             * helper as the alphabet and uses the result as key in every index and modulo step.
             */
            private static char cipherKey = '\u54b1';
            /**
             * The carried flag; being final, it keeps equals and hashCode stable for the life of
             * the object, which matters when instances sit in hash-based collections.
             */
            private final boolean IsOverlapping;

            public BooleanFlag(boolean overlapping) {
                IsOverlapping = overlapping;
            }

            // Decodes a string through a digraph substitution table resolved by reflection.
            private static void decodeString(byte offset, int length, char[] input, Object[] out) {
                // Every throwable raised below, checked or not, ends in the outer catch and leaves
                // through sneakyThrow, so callers see the original exception type without a throws
                // clause.
                try {
                    // Shared cursor that carries the pair position and the two characters read,
                    // and is passed to the reflective helpers; its firstRow and secondRow fields
                    // are not set in this method and are read only after the cursor has been
                    // handed to the column helper.
                    DecodeCursor state = new DecodeCursor();
                    char[] alphabet = cipherAlphabet;
                    Throwable failure;
                    decode: {
                        char[] table;
                        Exception exception;
                        // A null alphabet is kept as a null table; otherwise each character is
                        // mapped one by one into a new array, so the static alphabet itself is
                        // left as it was.
                        switch (alphabet != null ? 1 : 0) {
                            case 0:
                                try {
                                    table = alphabet;
                                    break;
                                } catch (Exception caught) {
                                    exception = caught;
                                    throw exception;
                                }
                            default:
                                {
                                    int size = alphabet.length;
                                    table = new char[size];
                                    for (int index = 0; index < size; index++) {
                                        char original = alphabet[index];
                                        char mapped;
                                        try {
                                            Object[] args = {(int) original};
                                            // The lookup is cached under an integer key in
                                            // ReflectionCache.methods: the first call loads the
                                            // helper class, rebuilds the method name with
                                            // decodeName and finds a method taking one int, and
                                            // later calls reuse the stored Method.
                                            Object method = ReflectionCache.methods.get(592732776);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                                byte base = (byte) 0;
                                                byte position = (byte) base;
                                                Object[] name = new Object[1];
                                                decodeName(base, position, (byte) position, name);
                                                method = type.getMethod((String) name[0], int.class);
                                                ReflectionCache.methods.put(592732776, method);
                                            }
                                            // The helper is invoked with a null receiver, as a
                                            // static method must be, and its boxed Character
                                            // result is unboxed into the table slot; a null or
                                            // non-Character return throws here and goes to the
                                            // shared failure path.
                                            mapped = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            // Leaving the labeled block skips all decoding and
                                            // jumps to the unwrapping step after it, so a partly
                                            // filled table is not used.
                                            failure = caught;
                                            break decode;
                                        }
                                        table[index] = mapped;
                                    }
                                    break;
                                }
                        }
                        char key;
                        char[] result;
                        int odd;
                        try {
                            // The key goes through the same cached helper as the alphabet, so both
                            // describe the same table; here a failure is unwrapped on the spot
                            // rather than through the labeled block.
                            char rawKey = cipherKey;
                            try {
                                Object[] args = {(int) rawKey};
                                Object method = ReflectionCache.methods.get(592732776);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\ud32b', 419, 37);
                                    byte base = (byte) 0;
                                    byte position = (byte) base;
                                    Object[] name = new Object[1];
                                    decodeName(base, position, (byte) position, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(592732776, method);
                                }
                                key = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // Method.invoke wraps exceptions thrown by the helper in
                                // InvocationTargetException; taking the cause rethrows the
                                // helper's own exception, and the wrapper itself is rethrown only
                                // when it has no cause.
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            result = new char[length];
                            // Characters are decoded in pairs, so an odd length leaves one
                            // trailing character to handle separately.
                            odd = length % 2;
                        } catch (Exception caught) {
                            exception = caught;
                            throw exception;
                        }
                        // The trailing character is restored by subtracting offset, and length
                        // shrinks by one so the pair loop stays in bounds; for the one-character
                        // suffix in toString, length goes from 1 to 0 and the pair loop is
                        // skipped.
                        if (odd != 0) {
                            length--;
                            result[length] = (char) (input[length] - offset);
                        }
                        // With fewer than two characters left there is no pair to read, so the
                        // loop is bypassed and only the final XOR pass runs.
                        switch (length > 1 ? 18 : 94) {
                            case 94:
                                break;
                            default:
                                state.index = 0;
                                while (state.index < length) {
                                    // decodeParity is refreshed on every pair, while decodeCounter
                                    // changes only when a same-column pair is decoded, so the read
                                    // path chosen below can switch as decoding proceeds and
                                    // carries over between calls.
                                    int counter = decodeCounter + 19;
                                    decodeParity = counter % 128;
                                    decoded: {
                                        equalChars: {
                                            if (counter % 2 == 0) {
                                                state.first = input[state.index];
                                                state.second = input[state.index / 1];
                                                switch (state.first == state.second ? 84 : 16) {
                                                    case 16:
                                                        break;
                                                    default:
                                                        break equalChars;
                                                }
                                            } else {
                                                int branch;
                                                try {
                                                    // Normal pair read of the characters at index and
                                                    // index + 1; because length is even here and index
                                                    // starts at 0 and steps by 2, index + 1 stays below
                                                    // length.
                                                    state.first = input[state.index];
                                                    state.second = input[state.index + 1];
                                                    // Identical characters skip the table lookup and
                                                    // fall through to the plain offset subtraction after
                                                    // the block.
                                                    branch = state.first == state.second ? 32 : 83;
                                                } catch (Exception caught) {
                                                    throw caught;
                                                }
                                                switch (branch) {
                                                    case 32:
                                                        break equalChars;
                                                    default:
                                                        break;
                                                }
                                            }
                                            int column;
                                            try {
                                                // Arguments are filled from the last slot down,
                                                // alternating the cursor and the int key in the
                                                // order the helper's thirteen-parameter signature
                                                // expects; the Integer it returns is the column
                                                // compared with state.secondColumn next.
                                                Object[] args = new Object[13];
                                                args[12] = state;
                                                args[11] = (int) key;
                                                args[10] = state;
                                                args[9] = state;
                                                args[8] = (int) key;
                                                args[7] = state;
                                                args[6] = state;
                                                args[5] = (int) key;
                                                args[4] = state;
                                                args[3] = state;
                                                args[2] = (int) key;
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methods.get(-40273166);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\ue776', 1352, 16);
                                                    byte base = (byte) 0;
                                                    Object[] name = new Object[1];
                                                    decodeName((byte) 53, base, (byte) base, name);
                                                    // The parameter list must match the helper exactly,
                                                    // because getMethod looks up by name and parameter
                                                    // types; reordering the args array above requires
                                                    // the same change here.
                                                    method = type.getMethod((String) name[0], Object.class, Object.class,
                                                            int.class, Object.class, Object.class, int.class,
                                                            Object.class, Object.class, int.class, Object.class,
                                                            Object.class, int.class, Object.class);
                                                    ReflectionCache.methods.put(-40273166, method);
                                                }
                                                column = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break decode;
                                            }
                                            // Same-column pair: a second helper supplies the row,
                                            // the first output is table[row] and the second is the
                                            // cell at secondRow * key + secondColumn.
                                            if (column == state.secondColumn) {
                                                // Only this case advances decodeCounter, to
                                                // decodeParity + 95 modulo 128; for example
                                                // decodeParity 20 gives 115, so the next pair's
                                                // counter becomes 134, which is even.
                                                int step = decodeParity + 95;
                                                decodeCounter = step % 128;
                                                int parity = step % 2;
                                                int row;
                                                try {
                                                    // Same last-to-first fill as above, this time for
                                                    // the eleven-parameter row helper whose parameter
                                                    // types are listed in the getMethod call below.
                                                    Object[] args = new Object[11];
                                                    args[10] = state;
                                                    args[9] = (int) key;
                                                    args[8] = state;
                                                    args[7] = (int) key;
                                                    args[6] = (int) key;
                                                    args[5] = state;
                                                    args[4] = state;
                                                    args[3] = (int) key;
                                                    args[2] = (int) key;
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = ReflectionCache.methods.get(2034981593);
                                                    if (method == null) {
                                                        Class type = (Class) ReflectionCache.loadClass('\0', 147, 14);
                                                        byte base = (byte) 0;
                                                        Object[] name = new Object[1];
                                                        decodeName((byte) 51, base, (byte) base, name);
                                                        method = type.getMethod((String) name[0], Object.class, Object.class,
                                                                int.class, int.class, Object.class, Object.class,
                                                                int.class, int.class, Object.class, int.class,
                                                                Object.class);
                                                        ReflectionCache.methods.put(2034981593, method);
                                                    }
                                                    row = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break decode;
                                                }
                                                // Row width is key, so the cell at row r and column
                                                // c lives at r * key + c; with key 5, row 2 and
                                                // column 3 give index 13.
                                                int secondIndex = state.secondRow * key + state.secondColumn;
                                                result[state.index] = table[row];
                                                result[state.index + 1] = table[secondIndex];
                                                break decoded;
                                            }
                                            // Pairs in different rows swap columns: the first
                                            // output keeps its row with the second column, and the
                                            // second keeps its row with the first column; with key
                                            // 5, first (1,2) and second (3,4) read cells 9 and 17.
                                            switch (state.firstRow == state.secondRow ? 1 : 0) {
                                                case 0:
                                                    {
                                                        int firstIndex = state.firstRow * key
                                                                + state.secondColumn;
                                                        int secondIndex = state.secondRow * key + state.firstColumn;
                                                        result[state.index] = table[firstIndex];
                                                        result[state.index + 1] = table[secondIndex];
                                                        break;
                                                    }
                                                default:
                                                    {
                                                        // Pairs sharing a row move each column one place
                                                        // left, wrapping at the edge; adding key - 1 instead
                                                        // of subtracting 1 keeps the operand non-negative
                                                        // for Java's %, so with key 5 column 0 becomes 4 and
                                                        // column 3 becomes 2.
                                                        state.firstColumn = (state.firstColumn + key - 1) % key;
                                                        state.secondColumn = (state.secondColumn + key - 1)
                                                                % key;
                                                        int firstIndex = state.firstRow * key + state.firstColumn;
                                                        int secondIndex = state.secondRow * key + state.secondColumn;
                                                        result[state.index] = table[firstIndex];
                                                        result[state.index + 1] = table[secondIndex];
                                                        break;
                                                    }
                                            }
                                            break decoded;
                                        }
                                        // Pairs that skipped the table are restored by subtracting
                                        // offset from each character, the same rule used for an
                                        // odd trailing character.
                                        result[state.index] = (char) (state.first - offset);
                                        result[state.index + 1] = (char) (state.second - offset);
                                    }
                                    // Moves past both characters of the pair just written.
                                    state.index += 2;
                                }
                                break;
                        }
                        // The final pass XORs every output character, the odd trailing one
                        // included, with a fixed mask, after all pair and offset steps have
                        // written their values.
                        for (int i = 0; i < result.length; i++) {
                            result[i] ^= 0x359a;
                        }
                        // The result travels back through the one-element out array instead of a
                        // return value; callers read out[0].
                        out[0] = new String(result);
                        return;
                    }
                    // Reached only by breaking out of the decode block; when the failure has a
                    // cause, that cause is the helper's own exception and is rethrown in place of
                    // the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    // sneakyThrow does not return; writing throw in front of it tells the compiler
                    // this path ends here.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public String toString() {
                boolean value = IsOverlapping;
                char[] prefixChars = {};
                Object[] prefix = new Object[1];
                // Prefix and suffix are decoded afresh on each call with nothing kept between
                // calls, so every toString pays for two decodeString runs.
                decodeString((byte) 112, 45, prefixChars, prefix);
                // intern returns the pooled copy of the string, so repeated calls hand back the
                // same String instance for an equal prefix.
                String prefixText = ((String) prefix[0]).intern();
                // The text is the prefix, then the flag rendered as true or false by
                // StringBuilder.append(boolean), then the suffix.
                StringBuilder builder = new StringBuilder(prefixText).append(value);
                char[] suffixChars = {'\u35f7'};
                Object[] suffix = new Object[1];
                decodeString((byte) 68, 1, suffixChars, suffix);
                String text = builder.append(((String) suffix[0]).intern()).toString();
                // Steps the shared call counters from callParity; the returned text does not
                // depend on them.
                int counter = callParity + 39;
                callCounter = counter % 128;
                if (counter % 2 != 0) {}
                return text;
            }

            public final boolean isOverlapping() {
                // Counters are stepped before and after the read; the value returned is the final
                // field exactly as the constructor set it.
                int counter = callCounter + 7;
                callParity = counter % 128;
                if (counter % 2 == 0) {}
                boolean value = IsOverlapping;
                int next = callParity + 19;
                callCounter = next % 128;
                if (next % 2 != 0) {}
                return value;
            }

            @Override
            public int hashCode() {
                int branch;
                try {
                    // The parity of callParity + 7 picks the branch below, and callCounter keeps
                    // that sum modulo 128.
                    int counter = callParity + 7;
                    callCounter = counter % 128;
                    branch = counter % 2 != 0 ? 0 : 1;
                } catch (Exception e) {
                    throw e;
                }
                int hashCode;
                switch (branch) {
                    case 0:
                        hashCode = Boolean.hashCode(IsOverlapping);
                        try {
                            int trap = 73 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with
                        // equals, which compares only the flag.
                        hashCode = Boolean.hashCode(IsOverlapping);
                        break;
                }
                return hashCode;
            }

            @Override
            public boolean equals(Object other) {
                boolean equal = false;
                // The same reference goes to the default branch; any other argument is compared by
                // type and then by flag.
                switch (this == other ? 8 : 7) {
                    case 7:
                        {
                            boolean sameType;
                            try {
                                // instanceof is false for null, so equals(null) yields false
                                // without a separate null check.
                                sameType = other instanceof FlagType.BooleanFlag;
                            } catch (Exception e) {
                                throw e;
                            }
                            if (sameType) {
                                FlagType.BooleanFlag flag = (FlagType.BooleanFlag) other;
                                // Matching flags set the result to true; differing flags leave the
                                // initial false in place.
                                switch (IsOverlapping != flag.IsOverlapping ? 97 : 14) {
                                    case 14:
                                        equal = true;
                                        break;
                                    default:
                                        {
                                            int counter = callCounter + 89;
                                            callParity = counter % 128;
                                            switch (counter % 2 == 0 ? 55 : 58) {
                                                case 55:
                                                    try {
                                                        int trap = 96 / 0;
                                                        break;
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                                default:
                                                    break;
                                            }
                                            break;
                                        }
                                }
                            }
                            break;
                        }
                    default:
                        {
                            int counter = callCounter + 13;
                            callParity = counter % 128;
                            if (counter % 2 == 0) {}
                            int next = callParity + 39;
                            callCounter = next % 128;
                            if (next % 2 != 0) {
                                try {
                                    int length = ((Object[]) null).length;
                                    equal = true;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            equal = true;
                            break;
                        }
                }
                return equal;
            }

            // Rebuilds a reflective member name from the name data table.
            private static void decodeName(byte base, short position, byte size, Object[] out) {
                // Output length is 1 - size * 2, so the size 0 that decodeString passes gives a
                // one-byte name, and each unit of negative size adds two bytes.
                int length = 1 - size * 2;
                byte[] data = nameData;
                // The running value starts at 118 - base and becomes the first output byte.
                int value = 118 - base;
                // Reading starts at position * 4 + 4 in the table, so position 0 starts at index
                // 4.
                int index = position * 4 + 4;
                byte[] result = new byte[length];
                int written;
                // With a null table the start value is replaced by length - index, and index moves
                // one place further.
                if (data == null) {
                    written = 0;
                    value = length + -index;
                    index++;
                } else {
                    written = 0;
                }
                // Each pass writes the current value as a byte, returns once length bytes are
                // written, and otherwise subtracts the next table entry; with length 1 it returns
                // after the first byte without reading the table.
                while (true) {
                    int next = written + 1;
                    result[written] = (byte) value;
                    if (next == length) {
                        // The String(byte[], int hibyte) constructor builds each char from hibyte
                        // 0 and the byte's low 8 bits, so every char of the name lies in 0..255.
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte step = data[index];
                    written = next;
                    value += -step;
                    index++;
                }
            }

            /**
             * The unchecked cast to T lets a checked throwable pass without a throws clause, since
             * T is inferred as an unchecked type at each call; the RuntimeException return type
             * only lets callers write throw in front of the call.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Marker subtype of FlagType with two stateless singletons; neither overrides equals, so
         * they compare by identity, which the single shared INSTANCE of each makes reliable.
         */
        interface FlagVariant extends FlagType {
            final class ReadVariant implements FlagType.FlagVariant {
                /**
                 * Created once when the class initializes; the private constructor keeps other
                 * code from creating more.
                 */
                public static final ReadVariant INSTANCE = new ReadVariant();

                private ReadVariant() {
                }
            }

            final class WriteVariant implements FlagType.FlagVariant {
                /**
                 * Created once when the class initializes; like ReadVariant it has no fields, so
                 * only its identity tells it apart.
                 */
                public static final WriteVariant INSTANCE = new WriteVariant();

                private WriteVariant() {
                }
            }
        }
    }

    /**
     * Nested type for validation settings; BooleanValidation is its implementation here.
     */
    interface ValidationType extends OnDeviceValidationTransformer {
        /**
         * Immutable carrier of one boolean with value equality, built like BooleanFlag but with
         * its own counters and its own string decoder.
         */
        final class BooleanValidation implements ValidationType {
            /**
             * Counters for decodeString, stored modulo 128; the parity of decodeCounter + 83
             * chooses between the two mixing rules for each character.
             */
            private static int decodeCounter = 0;
            private static int decodeParity = 1;
            /**
             * Call counters stepped by toString, hashCode, isEnabled and equals; being static,
             * they are shared by all instances.
             */
            private static int callCounter = 0;
            private static int callParity = 1;
            /**
             * Long key combined with each helper result; it is not reassigned in this class, so
             * both mixing rules below see this starting value.
             */
            private static long cipherKey = -165386498243242627L;
            /**
             * The carried flag; final, so equals and hashCode stay stable for the life of the
             * object.
             */
            private final boolean enabled;

            public BooleanValidation(boolean enabled) {
                this.enabled = enabled;
            }

            // Decodes a string by mixing each character with a key through reflective helpers.
            private static void decodeString(char[] input, int key, Object[] out) {
                try {
                    // The int key is stored in the cursor, which is the only way it reaches the
                    // reflective helpers, since they receive the cursor and not the key itself.
                    DecodeCursor state = new DecodeCursor();
                    state.key = key;
                    // One long per input character holds the mixed value until the second loop
                    // narrows it to a char.
                    long[] values = new long[input.length];
                    state.index = 0;
                    Throwable failure;
                    decode: while (true) {
                        Exception exception;
                        // While index is below the input length each character is mixed; once it
                        // reaches the end, control moves to the narrowing loop in the default
                        // case.
                        switch (state.index < input.length ? 75 : 95) {
                            case 75:
                                {
                                    int branch;
                                    try {
                                        // decodeParity keeps the sum modulo 128, and the sum's
                                        // parity picks case 6 when odd and the default case when
                                        // even.
                                        int counter = decodeCounter + 83;
                                        decodeParity = counter % 128;
                                        branch = counter % 2 == 0 ? 50 : 6;
                                    } catch (Exception caught) {
                                        exception = caught;
                                        break;
                                    }
                                    switch (branch) {
                                        case 6:
                                            {
                                                int position = state.index;
                                                char ch = input[state.index];
                                                long mixed;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = state;
                                                    args[1] = state;
                                                    args[0] = (int) ch;
                                                    // The character helper is cached under its integer
                                                    // key like the lookups in BooleanFlag; it takes the
                                                    // character and the cursor twice and returns a boxed
                                                    // long.
                                                    Object method = ReflectionCache.methods.get(1402162071);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                                                .getMethod("", int.class, Object.class, Object.class);
                                                        ReflectionCache.methods.put(1402162071, method);
                                                    }
                                                    mixed = (Long) ((Method) method).invoke(null, args);
                                                } catch (Throwable caught) {
                                                    // A failure breaks out of the inner switch to the
                                                    // break decode below, which hands it to the
                                                    // unwrapping code after the loop.
                                                    failure = caught;
                                                    break;
                                                }
                                                // Odd path: the helper result is XORed with
                                                // cipherKey combined with a fixed constant.
                                                values[position] = mixed ^ (cipherKey ^ 0xee1ef0123c7519ceL);
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    // Nothing else in this loop changes state.index, so
                                                    // moving on to the next character depends on this
                                                    // helper call; continue then re-tests the loop
                                                    // condition.
                                                    Object method = ReflectionCache.methods.get(-1754542114);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                                .getMethod("", Object.class, Object.class);
                                                        ReflectionCache.methods.put(-1754542114, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue;
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break;
                                                }
                                            }
                                        default:
                                            {
                                                int position = state.index;
                                                char ch = input[state.index];
                                                long mixed;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = state;
                                                    args[1] = state;
                                                    args[0] = (int) ch;
                                                    Object method = ReflectionCache.methods.get(1402162071);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                                                                .getMethod("", int.class, Object.class, Object.class);
                                                        ReflectionCache.methods.put(1402162071, method);
                                                    }
                                                    mixed = (Long) ((Method) method).invoke(null, args);
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break;
                                                }
                                                // Division binds tighter than |, so cipherKey is
                                                // divided first; at its starting value its magnitude
                                                // is below the divisor's, the quotient truncates to
                                                // 0, and the stored value equals the helper result.
                                                values[position] = mixed | cipherKey / -1288328482266998322L;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = ReflectionCache.methods.get(-1754542114);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                                .getMethod("", Object.class, Object.class);
                                                        ReflectionCache.methods.put(-1754542114, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    // As on the odd path, this helper call is what moves
                                                    // the cursor on before the loop test runs again.
                                                    continue;
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break;
                                                }
                                            }
                                    }
                                    // Reached only after a helper failure has set failure; normal
                                    // progress leaves through continue.
                                    break decode;
                                }
                            default:
                                {
                                    // Narrowing pass: it starts again from index 0 and writes one
                                    // char for each stored long.
                                    char[] result = new char[values.length];
                                    state.index = 0;
                                    while (state.index < input.length) {
                                        try {
                                            int counter = decodeCounter + 25;
                                            decodeParity = counter % 128;
                                            int parity = counter % 2;
                                        } catch (Exception caught) {
                                            exception = caught;
                                            throw exception;
                                        }
                                        // Casting through int keeps the low 16 bits of each long,
                                        // so 0x12345 becomes 0x2345.
                                        result[state.index] = (char) (int) values[state.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            // This loop also relies on the helper to advance
                                            // state.index; a failure here goes straight to the
                                            // unwrapping code.
                                            Object method = ReflectionCache.methods.get(-1754542114);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methods.put(-1754542114, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break decode;
                                        }
                                    }
                                    // The decoded text is handed back in out[0], as in the
                                    // BooleanFlag decoder.
                                    out[0] = new String(result);
                                    return;
                                }
                        }
                        // Reached when the counter step throws before a branch is chosen; that
                        // exception is rethrown unchanged.
                        throw exception;
                    }
                    // A cause, when present, is the helper's own exception and is rethrown in
                    // place of the reflective wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public String toString() {
                int zero = 0;
                boolean value = enabled;
                char[] prefixChars = {};
                Object[] prefix = new Object[1];
                // Prefix and suffix are decoded with separate keys on each call and interned; the
                // text is prefix, then the flag as true or false, then suffix.
                decodeString(prefixChars, 36913, prefix);
                String prefixText = ((String) prefix[0]).intern();
                StringBuilder builder = new StringBuilder(prefixText).append(value);
                char[] suffixChars = {'\ucc9a'};
                Object[] suffix = new Object[1];
                decodeString(suffixChars, 5381, suffix);
                String text = builder.append(((String) suffix[0]).intern()).toString();
                // Steps the shared call counters; the text built above does not depend on them.
                int counter = callParity + 103;
                callCounter = counter % 128;
                switch (counter % 2 == 0 ? 1 : zero) {
                    case 1:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return text;
            }

            @Override
            public int hashCode() {
                // Steps the call counters before hashing; the hash itself depends only on the
                // flag.
                int counter = callCounter + 105;
                callParity = counter % 128;
                if (counter % 2 == 0) {}
                // Boolean.hashCode gives 1231 or 1237, consistent with equals, which compares only
                // enabled.
                int hashCode = Boolean.hashCode(enabled);
                int branch;
                try {
                    int next = callParity + 19;
                    callCounter = next % 128;
                    branch = next % 2 != 0 ? 0 : 1;
                } catch (Exception e) {
                    throw e;
                }
                switch (branch) {
                    case 1:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return hashCode;
            }

            public final boolean isEnabled() {
                // Counters are stepped around the read; the result is the final field as the
                // constructor set it.
                int counter = callParity + 43;
                callCounter = counter % 128;
                if (counter % 2 != 0) {}
                boolean value = enabled;
                int next = callParity + 1;
                callCounter = next % 128;
                if (next % 2 != 0) {}
                return value;
            }

            @Override
            public boolean equals(Object other) {
                boolean equal = true;
                int zero = 0;
                // The same reference keeps the initial true.
                if (this == other) {
                    int counter = callCounter + 5;
                    callParity = counter % 128;
                    switch (counter % 2 != 0 ? 1 : zero) {
                        case 1:
                            break;
                        default:
                            try {
                                ((Object) null).hashCode();
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                } else {
                    boolean sameType;
                    try {
                        // instanceof is false for null and for other ValidationType
                        // implementations, so both lead to false.
                        sameType = other instanceof ValidationType.BooleanValidation;
                    } catch (Exception e) {
                        throw e;
                    }
                    if (!sameType) {
                        int counter = callCounter + 117;
                        callParity = counter % 128;
                        if (counter % 2 == 0) {}
                        equal = false;
                    } else {
                        ValidationType.BooleanValidation validation = (ValidationType.BooleanValidation) other;
                        // Two instances of this class are equal exactly when their enabled flags
                        // match.
                        if (enabled != validation.enabled) {
                            int counter = callParity + 23;
                            callCounter = counter % 128;
                            if (counter % 2 != 0) {}
                            equal = false;
                        } else {
                            int counter = callParity + 121;
                            callCounter = counter % 128;
                            switch (counter % 2 != 0 ? 58 : 29) {
                                case 58:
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
                    }
                }
                return equal;
            }

            /**
             * Same unchecked rethrow as in BooleanFlag: the cast lets checked throwables escape
             * decodeString, whose signature declares none.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}

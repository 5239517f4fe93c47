/*
 * Defines single-object label classes in two abstract families, and each class produces its
 * toString text by running a private static decode routine over data embedded in the class. The
 * decoders differ per class: a char table sliced, re-mapped and rotated; per-char offsets fed with
 * a key through a helper; a 16-round Feistel-style pass over pairs of ints; a per-char long
 * combined by XOR with a long key; and a grid that substitutes chars two at a time. All of them
 * find their helper methods by reflection through RuntimeClasses and keep each resolved Method in
 * RuntimeClasses.methodCache under a fixed integer key, which some classes share. Each class keeps
 * static counters that its toString, hashCode and equals advance modulo 128, and the parity of
 * those counters picks the branch that runs. Failures from reflective calls are unwrapped to their
 * cause and rethrown unchanged through a per-class sneakyThrow, so callers can receive checked
 * exceptions that no signature declares.
 */
package o;

import common.RuntimeClasses;

import java.lang.reflect.Method;

/**
 * Serves only as an enclosing scope for the two label families; it declares no fields or methods
 * of its own.
 */
public final class StateObjects {
    /**
     * Abstract base for TableLabel and the InnerGroup labels; it adds no state, and its concrete
     * subclasses only override toString, hashCode and equals.
     */
    public abstract static class FirstGroup implements FirstStateType {
        /**
         * Private, so the no-argument form can only be chained from inside this class; subclasses
         * reach it through the byte constructor.
         */
        private FirstGroup() {
        }

        /**
         * The byte argument is ignored; it only gives subclasses a visible constructor to chain
         * to, and every subclass here passes (byte) 0.
         */
        public FirstGroup(byte b) {
            this();
        }

        /**
         * Label whose text comes from the static table: the table is re-mapped, sliced, optionally
         * transformed char by char under a mask, then rotated, reversed and shifted. The
         * constructor is private and only the static initializer calls it, so INSTANCE is the one
         * object of this class created in this code.
         */
        public static final class TableLabel extends FirstGroup {
            /**
             * Source chars for decode; every decode call maps each entry through a reflective
             * one-int helper into a fresh array, so the stored table itself is not changed after
             * initTable assigns it.
             */
            private static char[] table;
            /**
             * Byte deltas that methodName walks to build a helper's name; decode also casts its
             * length to a byte and passes it to methodName as the value seed of the table-mapping
             * lookup.
             */
            private static final byte[] keyBytes = {};
            /**
             * Cast to a byte in decode and passed to methodName as its length seed and, minus one,
             * as its index seed, so it controls how long the built names are.
             */
            private static final int keyOffset;
            /**
             * Step counters touched inside decode; each update adds a constant to one counter and
             * reduces the sum modulo 128 into the other, so both stay within 0 to 127.
             */
            private static int counterA;
            private static int counterB;
            /**
             * State counters advanced by toString, hashCode and equals; they wrap modulo 128 like
             * counterA and counterB, and the parity of the unreduced step decides which arm
             * hashCode and equals take.
             */
            private static int stateA;
            private static int stateB;
            /**
             * The shared instance, assigned in the static initializer once table is ready.
             */
            public static final FirstGroup.TableLabel INSTANCE;

            static {
                // Keys and counters are assigned before initTable and the INSTANCE construction,
                // so no code reached from here sees them unset.
                keyOffset = 0;
                counterA = 0;
                counterB = 1;
                stateA = 0;
                stateB = 1;
                // decode reads table directly and never fills it itself, so this call has to stay
                // in the initializer ahead of any toString.
                initTable();
                INSTANCE = new FirstGroup.TableLabel();
                // With stateB at 1 the step is 44, so stateA holds 44 once class initialisation
                // finishes.
                int step = stateB + 43;
                stateA = step % 128;
                if (step % 2 != 0) {}
            }

            private TableLabel() {
                super((byte) 0);
            }

            // Decodes the table-based obfuscated string into result[0].
            private static void decode(boolean reverse, byte[] mask, int[] params, Object[] result) {
                // Reads offset, length, shift and rotation from params[0] to params[3], slices
                // length chars of the mapped table from offset, optionally re-maps them one by one
                // under mask, then rotates left, reverses if asked and subtracts shift before
                // storing the String in result[0]. params needs at least four entries and result
                // at least one slot.
                try {
                    // Holds the loop index for the mask and reversal loops; in the mask loop the
                    // reflective advance helper is the only thing that moves cursor.index.
                    TableCursor cursor = new TableCursor();
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = table;
                    Throwable failure;
                    decoding: {
                        // A null table skips the mapping, and the arraycopy below then fails with
                        // NullPointerException, which reaches the caller through the outer catch.
                        if (source != null) {
                            int tableLength = source.length;
                            // The mapped copy is rebuilt on every call and replaces source only
                            // for this call.
                            char[] mapped = new char[tableLength];
                            int position = 0;
                            while (true) {
                                // 48 while position is in range falls to the default arm, which
                                // maps one char; 23 means every char has been mapped.
                                switch (position < tableLength ? 48 : 23) {
                                    case 23:
                                        // Swaps in the mapped copy; break leaves the switch, and
                                        // the break after the switch ends the while loop.
                                        source = mapped;
                                        break;
                                    default:
                                        {
                                            char original = source[position];
                                            char converted;
                                            try {
                                                Object[] args = {(int) original};
                                                // Resolved Methods are cached in
                                                // RuntimeClasses.methodCache under 26989468; on a
                                                // miss the owner class comes from
                                                // RuntimeClasses.loadClass, the name from
                                                // methodName, and getMethod requires one int
                                                // parameter before the Method is cached for later
                                                // calls.
                                                Object method = RuntimeClasses.methodCache.get(26989468);
                                                if (method == null) {
                                                    Class owner = (Class) RuntimeClasses.loadClass('\0', 2057, 20);
                                                    byte base = (byte) keyOffset;
                                                    byte count = (byte) keyBytes.length;
                                                    Object[] name = new Object[1];
                                                    // Seeds are keyOffset as a byte, one less than that,
                                                    // and the length of keyBytes as a byte; methodName
                                                    // turns them into the helper's name.
                                                    methodName(base, (byte) (base - 1), count, name);
                                                    method = owner.getMethod((String) name[0], int.class);
                                                    RuntimeClasses.methodCache.put(26989468, method);
                                                }
                                                // Invoked with a null receiver, so the helper must
                                                // be static; its boxed result is cast to Character,
                                                // so any other return type raises
                                                // ClassCastException, which the catch below
                                                // captures.
                                                converted = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable error) {
                                                // Stores the error and leaves the whole decoding
                                                // block, skipping the result assignment and landing
                                                // at the cause-unwrapping rethrow at the end of the
                                                // method.
                                                failure = error;
                                                break decoding;
                                            }
                                            mapped[position] = converted;
                                            position++;
                                            continue;
                                        }
                                }
                                break;
                            }
                        }
                        // Slice of length chars starting at offset; if offset plus length runs
                        // past source, arraycopy throws IndexOutOfBoundsException, which is
                        // rethrown below.
                        char[] copied = new char[length];
                        Exception copyFailure;
                        try {
                            System.arraycopy(source, offset, copied, 0, length);
                        } catch (Exception error) {
                            copyFailure = error;
                            // Rethrown straight to the outer catch, which passes it unchanged
                            // through sneakyThrow.
                            throw copyFailure;
                        }
                        char[] output;
                        // Without a mask the sliced chars are used as they are, and output simply
                        // aliases copied.
                        if (mask != null) {
                            output = new char[length];
                            // Seed for the chaining: the first char's helper sees 0 as its
                            // previous value, and every later char sees the output char produced
                            // just before it.
                            char previous = '\0';
                            cursor.index = 0;
                            masking: while (true) {
                                // 76 while cursor.index is below length, 77 (taken by the default
                                // arm) once every char has been handled.
                                switch (cursor.index < length ? 76 : 77) {
                                    case 76:
                                        // A mask entry of exactly 1 uses the helper cached under
                                        // 1317125068; any other value uses the one under
                                        // 253592377. Both receive (current char, previous output
                                        // char) as ints, so mask needs at least length entries.
                                        if (mask[cursor.index] == 1) {
                                            int index = cursor.index;
                                            char current = copied[cursor.index];
                                            char converted;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) current;
                                                Object method = RuntimeClasses.methodCache.get(1317125068);
                                                if (method == null) {
                                                    Class owner = (Class) RuntimeClasses.loadClass('\0', 1962, 56);
                                                    byte base = (byte) keyOffset;
                                                    // Unlike the table-mapping lookup, this one passes
                                                    // keyOffset itself, not the keyBytes length, as the
                                                    // third seed.
                                                    byte count = (byte) keyOffset;
                                                    Object[] name = new Object[1];
                                                    methodName(base, (byte) (base - 1), count, name);
                                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                                    RuntimeClasses.methodCache.put(1317125068, method);
                                                }
                                                converted = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable error) {
                                                failure = error;
                                                // This break only leaves the switch; the break
                                                // decoding after the switch then carries the stored
                                                // failure to the rethrow.
                                                break;
                                            }
                                            output[index] = converted;
                                            // Counter bookkeeping only; the parity test has an
                                            // empty body and does not change what is decoded.
                                            int step = counterA + 59;
                                            counterB = step % 128;
                                            if (step % 2 == 0) {}
                                        } else {
                                            int index = cursor.index;
                                            char current = copied[cursor.index];
                                            char converted;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) current;
                                                Object method = RuntimeClasses.methodCache.get(253592377);
                                                if (method == null) {
                                                    Class owner = (Class) RuntimeClasses.loadClass('\ufcc6', 1160, 42);
                                                    byte base = (byte) keyOffset;
                                                    byte second = (byte) (base - 1);
                                                    Object[] name = new Object[1];
                                                    // The third seed is the negation of base - 1, that
                                                    // is 1 - base.
                                                    methodName(base, second, (byte) -second, name);
                                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                                    RuntimeClasses.methodCache.put(253592377, method);
                                                }
                                                converted = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable error) {
                                                failure = error;
                                                break;
                                            }
                                            output[index] = converted;
                                        }
                                        // Must follow the write to output[index] and precede the
                                        // cursor advance, so the next char's helper receives this
                                        // char's decoded value rather than its raw one.
                                        previous = output[cursor.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            // Reflective helper cached under -1571968791 that
                                            // receives the cursor twice; nothing else in this loop
                                            // increments cursor.index, so the loop ends only
                                            // because this call moves it forward.
                                            Object method = RuntimeClasses.methodCache.get(-1571968791);
                                            if (method == null) {
                                                method = ((Class) RuntimeClasses.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                RuntimeClasses.methodCache.put(-1571968791, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable error) {
                                            failure = error;
                                            break;
                                        }
                                    default:
                                        try {
                                            // Reached once the mask loop has covered every char:
                                            // updates counterB and leaves the loop for the
                                            // rotation step.
                                            int step = counterA + 59;
                                            counterB = step % 128;
                                            int parity = step % 2;
                                            break masking;
                                        } catch (Exception error) {
                                            copyFailure = error;
                                            throw copyFailure;
                                        }
                                }
                                // Only reached after a helper call failed and a break left the
                                // switch.
                                break decoding;
                            }
                        } else {
                            output = copied;
                        }
                        // Left-rotates output by rotation places: for length 5 and rotation 2,
                        // 'abcde' becomes 'cdeab'. A rotation larger than length makes arraycopy
                        // throw, and zero or negative values skip the step.
                        if (rotation > 0) {
                            int step = counterA + 35;
                            counterB = step % 128;
                            if (step % 2 == 0) {}
                            char[] buffer = new char[length];
                            try {
                                // buffer is a snapshot, because output is overwritten in two
                                // pieces and both copies must read the chars as they were before
                                // rotation.
                                System.arraycopy(output, 0, buffer, 0, length);
                                // The first rotation chars move to the end, and the second copy
                                // moves the remaining chars to the front.
                                System.arraycopy(buffer, 0, output, length - rotation, rotation);
                                System.arraycopy(buffer, rotation, output, 0, length - rotation);
                            } catch (Exception error) {
                                copyFailure = error;
                                throw copyFailure;
                            }
                        }
                        // When reverse is true, output is replaced by a reversed copy, so 'abc'
                        // becomes 'cba'; this runs after rotation, and swapping the two steps
                        // would give a different result in general.
                        switch (reverse ? 1 : 0) {
                            case 1:
                                {
                                    int step = counterB + 51;
                                    counterA = step % 128;
                                    if (step % 2 != 0) {}
                                    char[] reversed = new char[length];
                                    cursor.index = 0;
                                    int nextStep = counterA + 55;
                                    counterB = nextStep % 128;
                                    // Both parities reach the same default arm, so the reversal
                                    // runs whenever reverse is true.
                                    switch (nextStep % 2 == 0 ? 0 : 1) {
                                        default:
                                            while (cursor.index < length) {
                                                reversed[cursor.index] = output[length - cursor.index - 1];
                                                cursor.index++;
                                            }
                                            output = reversed;
                                            break;
                                    }
                                    break;
                                }
                            default:
                                break;
                        }
                        // Subtracts params[2], the same value as shift, from every char after
                        // rotation and reversal: with a shift of 4, 'e' (101) becomes 'a' (97).
                        // The result wraps within the 16-bit char range, and zero or negative
                        // shifts leave chars unchanged.
                        if (shift > 0) {
                            cursor.index = 0;
                            while (cursor.index < length) {
                                output[cursor.index] = (char) (output[cursor.index] - params[2]);
                                cursor.index++;
                            }
                        }
                        // Built from whichever array output refers to at this point: the copied
                        // slice, the mask result, or the reversed copy.
                        result[0] = new String(output);
                        return;
                    }
                    // Method.invoke wraps exceptions thrown by a helper in
                    // InvocationTargetException; unwrapping rethrows the helper's own exception,
                    // and a failure without a cause is rethrown itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    // Every Throwable goes through sneakyThrow, so checked exceptions leave decode
                    // without a throws clause.
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Assigns table; the static initializer calls it once before INSTANCE is built.
             */
            static void initTable() {
                table = new char[]{};
            }

            /**
             * Decodes with reverse set and fixed mask and params, then interns the String so equal
             * texts share one instance. It writes stateA twice from stateB plus a constant and
             * never changes stateB.
             */
            @Override
            public String toString() {
                int step = stateB + 19;
                stateA = step % 128;
                if (step % 2 != 0) {}
                byte[] mask = {};
                int[] params = {};
                Object[] result = new Object[1];
                decode(true, mask, params, result);
                String text = ((String) result[0]).intern();
                int nextStep = stateB + 125;
                stateA = nextStep % 128;
                if (nextStep % 2 != 0) {}
                return text;
            }

            /**
             * Returns the fixed 822534061 on its returning path and writes stateA plus a constant
             * into stateB on each call. Right after class initialisation stateA is 44, so the step
             * is 159, odd, and case 49 simply breaks out of the switch.
             */
            @Override
            public int hashCode() {
                int step = stateA + 115;
                stateB = step % 128;
                switch (step % 2 == 0 ? 35 : 49) {
                    case 49:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                int nextStep = stateA + 87;
                stateB = nextStep % 128;
                if (nextStep % 2 == 0) {}
                return 822534061;
            }

            /**
             * On an odd stateA + 97 step, the result is true for this same object or any other
             * TableLabel and false for null or any other type; the reduced step is written into
             * stateB before any comparison.
             */
            @Override
            public boolean equals(Object other) {
                try {
                    boolean equal = true;
                    int step = stateA + 97;
                    stateB = step % 128;
                    switch (step % 2 == 0 ? 98 : 77) {
                        case 98:
                            try {
                                ((Object) null).hashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (this == other) {
                                return equal;
                            }
                            break;
                        default:
                            switch (this == other ? 0 : 1) {
                                case 1:
                                    break;
                                default:
                                    return equal;
                            }
                            break;
                    }
                    // instanceof is false for null, so a null argument falls into the default arm
                    // and yields false.
                    switch (!(other instanceof FirstGroup.TableLabel) ? 1 : 0) {
                        case 0:
                            {
                                // Any TableLabel counts as equal; only INSTANCE is constructed in
                                // this code, so this matches identity.
                                FirstGroup.TableLabel label = (FirstGroup.TableLabel) other;
                                break;
                            }
                        default:
                            {
                                int current;
                                Exception failure;
                                try {
                                    current = stateA;
                                } catch (Exception error) {
                                    failure = error;
                                    throw failure;
                                }
                                int next = current + 69;
                                int wrapped = next % 128;
                                try {
                                    stateB = wrapped;
                                    int parity = next % 2;
                                    // Every argument that is not a TableLabel, null included, ends
                                    // here with false, after stateB has been advanced.
                                    equal = false;
                                    break;
                                } catch (Exception error) {
                                    failure = error;
                                }
                                throw failure;
                            }
                    }
                    return equal;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a reflected method name from keyBytes.
            private static void methodName(byte lengthSeed, byte indexSeed, int valueSeed, Object[] result) {
                // Builds size bytes: the first is valueSeed + 107, and each later byte is the
                // previous one minus the next keyBytes entry, starting at index indexSeed + 5.
                // With indexSeed 0 and size 3 it reads keyBytes[5] and keyBytes[6]; with valueSeed
                // 0 and a first delta of 2 the bytes begin 107, 105.
                int keyIndex = indexSeed + 4;
                int value = valueSeed + 107;
                // size = 1 - 4 * lengthSeed, so lengthSeed 0 gives one byte and -1 gives five; a
                // positive lengthSeed makes size negative, and new byte[size] throws
                // NegativeArraySizeException.
                int size = 1 - lengthSeed * 4;
                byte[] key = keyBytes;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int position;
                if (key == null) {
                    position = 0;
                    value = keyIndex + -value;
                } else {
                    position = 0;
                }
                while (true) {
                    // The byte cast keeps only the low 8 bits, so values outside -128 to 127 wrap.
                    bytes[position] = (byte) value;
                    if (position == last) {
                        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte
                        // b into the char b & 0xff.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    keyIndex++;
                    byte delta = key[keyIndex];
                    position++;
                    // The delta is subtracted here; ShiftLabel, OffsetLabel and PairLabel add
                    // theirs instead.
                    value += -delta;
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to the type variable T is erased and unchecked, so the original
                // Throwable is thrown as it is, checked or not. The RuntimeException return type
                // only lets callers write throw sneakyThrow(x); no value is ever returned.
                throw (T) thrown;
            }
        }

        /**
         * Abstract middle layer for ShiftLabel and BlockLabel; it adds no state to FirstGroup.
         */
        public abstract static class InnerGroup extends FirstGroup {
            /**
             * Chains to FirstGroup with the ignored byte argument.
             */
            private InnerGroup() {
                super((byte) 0);
            }

            /**
             * Public entry for subclasses; the byte is ignored here as well.
             */
            public InnerGroup(byte b) {
                this();
            }

            /**
             * Label whose text comes from adding an offset to each input char, passing it with
             * shiftKey through a reflective helper, then optionally rotating and reversing.
             * INSTANCE is the only object of this class created in this code.
             */
            public static final class ShiftLabel extends FirstGroup.InnerGroup {
                /**
                 * Passed as the helper's second argument for every char; initKey sets it.
                 */
                private static int shiftKey;
                private static final byte[] keyBytes = {};
                private static final int keyOffset;
                /**
                 * Step counters used inside decode; each update wraps modulo 128.
                 */
                private static int counterA;
                private static int counterB;
                /**
                 * State counters advanced by toString, hashCode and equals, also wrapping modulo
                 * 128.
                 */
                private static int stateA;
                private static int stateB;
                public static final FirstGroup.InnerGroup.ShiftLabel INSTANCE;

                static {
                    try {
                        // Keys and counters are assigned before initKey and before INSTANCE is
                        // built.
                        keyOffset = 164;
                        counterA = 0;
                        counterB = 1;
                        stateA = 0;
                        stateB = 1;
                        // Sets shiftKey ahead of INSTANCE; decode reads shiftKey for every char,
                        // so it must be set before any toString.
                        initKey();
                        INSTANCE = new FirstGroup.InnerGroup.ShiftLabel();
                        int current;
                        Exception failure;
                        try {
                            current = stateB;
                        } catch (Exception error) {
                            failure = error;
                            throw failure;
                        }
                        // With stateB at 1 the step is 76, so stateA starts at 76.
                        int next = current + 75;
                        int wrapped = next % 128;
                        try {
                            stateA = wrapped;
                        } catch (Exception error) {
                            failure = error;
                            throw failure;
                        }
                        if (next % 2 != 0) {}
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private ShiftLabel() {
                    super((byte) 0);
                }

                // Decodes the shifted obfuscated string into result[0].
                private static void decode(boolean reverse, int rotation, char[] input, int length, int offset,
                        Object[] result) {
                    // For each index, adds offset to input[index], runs the result with shiftKey
                    // through the helper cached under 2055536084 and keeps the returned char; then
                    // it rotates left by rotation and reverses if asked. input needs at least
                    // length chars, and result gets the String in slot 0.
                    try {
                        ShiftCursor cursor = new ShiftCursor();
                        // Sized by length, not by input.length, so only the first length input
                        // chars are used.
                        char[] output = new char[length];
                        cursor.index = 0;
                        // The loop relies on the reflective advance call further down to move
                        // cursor.index; nothing else in the loop changes it.
                        while (cursor.index < length) {
                            // Counter bookkeeping; the parity test has an empty body.
                            int step = counterB + 107;
                            counterA = step % 128;
                            if (step % 2 != 0) {}
                            int index;
                            try {
                                index = cursor.index;
                            } catch (Exception e) {
                                throw e;
                            }
                            char original = input[index];
                            try {
                                // cursor.current holds the raw char for the addition, and the cast
                                // to char wraps the sum modulo 65536, so 65530 + 10 gives 4.
                                cursor.current = original;
                                output[cursor.index] = (char) (cursor.current + offset);
                                int position = cursor.index;
                                char shifted = output[position];
                                int key = shiftKey;
                                char converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = (int) shifted;
                                    // OffsetLabel.decode uses the same cache key, owner lookup and
                                    // seeds, so whichever class resolves this helper first
                                    // supplies the Method that both then reuse.
                                    Object method = RuntimeClasses.methodCache.get(2055536084);
                                    if (method == null) {
                                        Class owner = (Class) RuntimeClasses.loadClass('\0', 2057, 20);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        methodName(first, second, (byte) second, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        RuntimeClasses.methodCache.put(2055536084, method);
                                    }
                                    // Arguments are (shifted char, shiftKey) as ints, the receiver
                                    // is null, and the boxed result must be a Character.
                                    converted = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Unwraps the InvocationTargetException from Method.invoke so
                                    // the helper's own exception propagates; a failure without a
                                    // cause is rethrown itself.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Overwrites the shifted char in place, so output holds the final
                                // per-char values before any rotation.
                                output[position] = converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // Advance helper cached under -508744446, shared with this
                                    // method's reversal loop and with OffsetLabel; it receives the
                                    // cursor twice.
                                    Object method = RuntimeClasses.methodCache.get(-508744446);
                                    if (method == null) {
                                        method = ((Class) RuntimeClasses.loadClass('\0', 3762, 51))
                                                .getMethod("", Object.class, Object.class);
                                        RuntimeClasses.methodCache.put(-508744446, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                        // 0 rotates and 1 skips. The rotation is to the left: with length 4 and
                        // rotation 1, 'wxyz' becomes 'xyzw', and a rotation larger than length
                        // makes arraycopy throw.
                        switch (rotation > 0 ? 0 : 1) {
                            case 1:
                                break;
                            default:
                                {
                                    // The rotation amount is kept in cursor.rotation and read from
                                    // there by the three copies.
                                    cursor.rotation = rotation;
                                    char[] buffer = new char[length];
                                    // The snapshot lets both copies read the chars as they were
                                    // before rotation while output is overwritten.
                                    System.arraycopy(output, 0, buffer, 0, length);
                                    System.arraycopy(buffer, 0, output, length - cursor.rotation, cursor.rotation);
                                    System.arraycopy(buffer, cursor.rotation, output, 0, length - cursor.rotation);
                                    break;
                                }
                        }
                        // reverse true maps to 0, which builds a reversed copy; false leaves
                        // output as it is.
                        switch (reverse ? 0 : 1) {
                            case 0:
                                {
                                    int step = counterB + 27;
                                    counterA = step % 128;
                                    char[] reversed;
                                    // Both parity arms allocate reversed and reset cursor.index
                                    // the same way.
                                    switch (step % 2 != 0 ? 0 : 1) {
                                        case 1:
                                            reversed = new char[length];
                                            cursor.index = 0;
                                            break;
                                        default:
                                            reversed = new char[length];
                                            cursor.index = 0;
                                            break;
                                    }
                                    // The reversal also relies on the advance helper to move
                                    // cursor.index, just as the per-char loop does.
                                    while (cursor.index < length) {
                                        reversed[cursor.index] = output[length - cursor.index - 1];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            Object method = RuntimeClasses.methodCache.get(-508744446);
                                            if (method == null) {
                                                method = ((Class) RuntimeClasses.loadClass('\0', 3762, 51))
                                                        .getMethod("", Object.class, Object.class);
                                                RuntimeClasses.methodCache.put(-508744446, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    output = reversed;
                                    break;
                                }
                            default:
                                break;
                        }
                        // Built after the optional rotation and reversal, in that order.
                        result[0] = new String(output);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                /**
                 * Sets shiftKey; the static initializer calls it once.
                 */
                static void initKey() {
                    shiftKey = 661538714;
                }

                /**
                 * Chooses between two argument sets by the parity of stateB + 103: an even step
                 * decodes with (false, 8, input, 17, 283), an odd one with (true, 7, input, 54,
                 * 24070). With stateB still at its initial 1 the step is 104, so the first set
                 * runs. The text is interned before it is returned.
                 */
                @Override
                public String toString() {
                    int step = stateB + 103;
                    stateA = step % 128;
                    String text;
                    switch (step % 2 != 0 ? 33 : 85) {
                        case 85:
                            {
                                char[] input = {};
                                Object[] result = new Object[1];
                                decode(false, 8, input, 17, 283, result);
                                text = ((String) result[0]).intern();
                                break;
                            }
                        default:
                            {
                                char[] input = {};
                                Object[] result = new Object[1];
                                decode(true, 7, input, 54, 24070, result);
                                text = ((String) result[0]).intern();
                                break;
                            }
                    }
                    return text;
                }

                /**
                 * Returns the fixed -2131199911 on its returning path and writes stateA + 69,
                 * reduced modulo 128, into stateB. With stateA at 76 after class initialisation
                 * the step is 145, odd, and case 41 breaks out of the switch.
                 */
                @Override
                public int hashCode() {
                    int step = stateA + 69;
                    stateB = step % 128;
                    switch (step % 2 == 0 ? 69 : 41) {
                        case 41:
                            break;
                        default:
                            try {
                                int quotient = 67 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    return -2131199911;
                }

                @Override
                public boolean equals(Object other) {
                    try {
                        boolean equal = true;
                        int current;
                        Exception failure;
                        try {
                            current = stateA;
                        } catch (Exception error) {
                            failure = error;
                            throw failure;
                        }
                        // stateB is set from stateA + 77 before any comparison is made.
                        int next = current + 77;
                        int wrapped = next % 128;
                        Exception castFailure;
                        try {
                            stateB = wrapped;
                        } catch (Exception error) {
                            castFailure = error;
                            throw castFailure;
                        }
                        switch (next % 2 == 0 ? 1 : 0) {
                            case 1:
                                {
                                    int choice;
                                    try {
                                        int length = ((Object[]) null).length;
                                        choice = this == other ? 98 : 14;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    switch (choice) {
                                        case 14:
                                            break;
                                        default:
                                            return equal;
                                    }
                                    break;
                                }
                            default:
                                // On an odd step, the same reference returns true straight away.
                                if (this == other) {
                                    return equal;
                                }
                                break;
                        }
                        int kind;
                        try {
                            // Arguments that are not ShiftLabel, null included, take the 93 arm;
                            // ShiftLabel arguments take the default arm.
                            kind = !(other instanceof FirstGroup.InnerGroup.ShiftLabel) ? 93 : 75;
                        } catch (Exception error) {
                            failure = error;
                            throw failure;
                        }
                        switch (kind) {
                            case 93:
                                {
                                    int step = stateB + 77;
                                    stateA = step % 128;
                                    if (step % 2 != 0) {
                                        return equal;
                                    }
                                    equal = false;
                                    return equal;
                                }
                            default:
                                {
                                    int parity;
                                    try {
                                        FirstGroup.InnerGroup.ShiftLabel label = (FirstGroup.InnerGroup.ShiftLabel) other;
                                        int step = stateB + 75;
                                        stateA = step % 128;
                                        parity = step % 2;
                                    } catch (Exception error) {
                                        castFailure = error;
                                        break;
                                    }
                                    if (parity != 0) {
                                        try {
                                            ((Object) null).hashCode();
                                            return equal;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                                    return equal;
                                }
                        }
                        throw castFailure;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Builds a reflected method name from keyBytes.
                private static void methodName(short indexSeed, int valueSeed, int lengthSeed, Object[] result) {
                    // Builds size bytes starting from 3 * valueSeed + 122 and adds successive
                    // keyBytes entries from index 4 - 2 * indexSeed on; for indexSeed 0 and size 3
                    // it reads keyBytes[4] and keyBytes[5].
                    int value = valueSeed * 3 + 122;
                    // size = 1 - 4 * lengthSeed, so lengthSeed must not be positive or new
                    // byte[size] throws NegativeArraySizeException.
                    int size = 1 - lengthSeed * 4;
                    int start = 4 - indexSeed * 2;
                    byte[] key = keyBytes;
                    byte[] bytes = new byte[size];
                    int position;
                    int keyIndex;
                    if (key == null) {
                        position = 0;
                        keyIndex = start;
                        keyIndex++;
                        value = start + size;
                    } else {
                        position = 0;
                        keyIndex = start;
                    }
                    while (true) {
                        bytes[position] = (byte) value;
                        position++;
                        if (position == size) {
                            // With hibyte 0, each byte b becomes the char b & 0xff.
                            result[0] = new String(bytes, 0);
                            return;
                        }
                        byte delta = key[keyIndex];
                        keyIndex++;
                        // The delta is added here, where TableLabel.methodName subtracts it.
                        value += delta;
                    }
                }

                // Rethrows any throwable without declaring it.
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // Throws the Throwable unchanged through an erased, unchecked cast; the return
                    // type only lets callers write throw sneakyThrow(x).
                    throw (T) thrown;
                }
            }

            /**
             * Label whose text comes from running pairs of ints through a 16-round Feistel-style
             * network keyed by keySchedule, then cutting the resulting chars to a given length.
             * INSTANCE is the only object of this class created in this code.
             */
            public static final class BlockLabel extends FirstGroup.InnerGroup {
                /**
                 * Round keys. decode maps each entry through a reflective int helper and needs at
                 * least 18 of them: rounds use entries 0 to 15, and the final step uses 16 and 17.
                 */
                private static int[] keySchedule;
                private static final byte[] keyBytes = {};
                private static final int keyOffset;
                private static int counterA;
                private static int counterB;
                private static int stateA;
                private static int stateB;
                public static final FirstGroup.InnerGroup.BlockLabel INSTANCE;

                static {
                    // Keys and counters are assigned before initKeySchedule and before INSTANCE is
                    // built.
                    keyOffset = 105;
                    counterA = 0;
                    counterB = 1;
                    stateA = 0;
                    stateB = 1;
                    // Fills keySchedule, which decode reads on every call.
                    initKeySchedule();
                    INSTANCE = new FirstGroup.InnerGroup.BlockLabel();
                    // With stateB at 1 the step is 66, even, so the default arm just breaks and
                    // stateA ends at 66.
                    int step = stateB + 65;
                    stateA = step % 128;
                    switch (step % 2 == 0 ? 0 : 1) {
                        case 1:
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

                private BlockLabel() {
                    super((byte) 0);
                }

                // Decodes the block-ciphered obfuscated string into result[0].
                private static void decode(int[] input, int length, Object[] result) {
                    // Maps keySchedule through a reflective helper into schedule, then decodes
                    // input two ints at a time: each pair becomes left and right halves, goes
                    // through 16 rounds and a final step, and yields four chars. The first length
                    // chars of the result go into result[0].
                    try {
                        BlockCursor cursor = new BlockCursor();
                        // Holds the four 16-bit parts of one block and is reused for every block.
                        char[] halves = new char[4];
                        // Two chars per input int, so each two-int block produces four chars.
                        char[] output = new char[input.length * 2];
                        int[] keys = keySchedule;
                        Exception failure;
                        decoding: {
                            // 53 when keySchedule is non-null and is mapped; 86 otherwise.
                            switch (keys != null ? 53 : 86) {
                                case 53:
                                    {
                                        int keyCount = keys.length;
                                        int[] mapped = new int[keyCount];
                                        int position = 0;
                                        while (position < keyCount) {
                                            int key = keys[position];
                                            int converted;
                                            try {
                                                Object[] args = {key};
                                                // Helper cached under -1907295932 that takes one int
                                                // and must return an Integer; the schedule loop
                                                // below reuses the same key and lookup.
                                                Object method = RuntimeClasses.methodCache.get(-1907295932);
                                                if (method == null) {
                                                    Class owner = (Class) RuntimeClasses.loadClass('\u7705', 867, 40);
                                                    byte first = (byte) -1;
                                                    byte second = (byte) (first + 1);
                                                    Object[] name = new Object[1];
                                                    methodName(first, second, (byte) second, name);
                                                    method = owner.getMethod((String) name[0], int.class);
                                                    RuntimeClasses.methodCache.put(-1907295932, method);
                                                }
                                                converted = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable error) {
                                                try {
                                                    // Unwraps the InvocationTargetException and stores
                                                    // the thrown Exception in failure; an Error or other
                                                    // non-Exception cause is not caught here and reaches
                                                    // the outer catch directly.
                                                    Throwable cause = error.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw error;
                                                } catch (Exception wrapped) {
                                                    failure = wrapped;
                                                    break decoding;
                                                }
                                            }
                                            try {
                                                mapped[position] = converted;
                                                position++;
                                            } catch (Exception error) {
                                                failure = error;
                                                break decoding;
                                            }
                                        }
                                        // From here on, keys is only used for its length.
                                        keys = mapped;
                                        break;
                                    }
                                default:
                                    break;
                            }
                            // schedule takes its length from the mapped keys, which equals
                            // keySchedule's length; a null keySchedule leaves keys null, and
                            // keys.length then throws NullPointerException.
                            int[] schedule = new int[keys.length];
                            // keySchedule is read and mapped again, and the values copied into
                            // schedule come from this second mapping.
                            int[] source = keySchedule;
                            Throwable reflectFailure;
                            rounds: {
                                if (source != null) {
                                    // Counter bookkeeping; the parity test has an empty body.
                                    int step = counterA + 37;
                                    counterB = step % 128;
                                    if (step % 2 == 0) {}
                                    int sourceCount = source.length;
                                    int[] mapped = new int[sourceCount];
                                    for (int position = 0; position < sourceCount; position++) {
                                        int key = source[position];
                                        int converted;
                                        try {
                                            Object[] args = {key};
                                            Object method = RuntimeClasses.methodCache.get(-1907295932);
                                            if (method == null) {
                                                Class owner = (Class) RuntimeClasses.loadClass('\u7705', 867, 40);
                                                byte first = (byte) -1;
                                                byte second = (byte) (first + 1);
                                                Object[] name = new Object[1];
                                                methodName(first, second, (byte) second, name);
                                                method = owner.getMethod((String) name[0], int.class);
                                                RuntimeClasses.methodCache.put(-1907295932, method);
                                            }
                                            converted = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable error) {
                                            reflectFailure = error;
                                            break rounds;
                                        }
                                        mapped[position] = converted;
                                    }
                                    source = mapped;
                                }
                                // Copies the mapped round keys into schedule, the array that
                                // BlockCursor.scramble then receives before the rounds and after
                                // each block.
                                System.arraycopy(source, 0, schedule, 0, schedule.length);
                                cursor.index = 0;
                                blocks: while (true) {
                                    int index;
                                    int inputLength;
                                    try {
                                        index = cursor.index;
                                        inputLength = input.length;
                                    } catch (Exception error) {
                                        failure = error;
                                        break decoding;
                                    }
                                    // Each block consumes input[index] and input[index + 1], so
                                    // input needs an even length, or the last block reads past its
                                    // end.
                                    if (index < inputLength) {
                                        int step = counterB + 7;
                                        counterA = step % 128;
                                        if (step % 2 != 0) {}
                                        halves[0] = (char) (input[cursor.index] >> 16);
                                        halves[1] = (char) input[cursor.index];
                                        halves[2] = (char) (input[cursor.index + 1] >> 16);
                                        halves[3] = (char) input[cursor.index + 1];
                                        // Splitting an int into 16-bit halves and joining them
                                        // again as (high << 16) + low gives the original int back,
                                        // because char halves are unsigned.
                                        cursor.left = (halves[0] << 16) + halves[1];
                                        cursor.right = (halves[2] << 16) + halves[3];
                                        // schedule is the same array for every block, so whatever
                                        // BlockCursor.scramble does to it carries over from block
                                        // to block; blocks are therefore handled strictly in index
                                        // order.
                                        BlockCursor.scramble(schedule);
                                        int round = 0;
                                        while (true) {
                                            // 83 runs another round while round is below 16; 35
                                            // finishes the block.
                                            switch (round < 16 ? 83 : 35) {
                                                case 35:
                                                    {
                                                        // Undoes the swap left by the last round, then XORs
                                                        // schedule[16] into right and schedule[17] into
                                                        // left.
                                                        int swap = cursor.left;
                                                        cursor.left = cursor.right;
                                                        cursor.right = swap;
                                                        cursor.right ^= schedule[16];
                                                        cursor.left ^= schedule[17];
                                                        int[] block = {cursor.left, cursor.right};
                                                        // >>> keeps the split unsigned for negative ints.
                                                        // The four chars go to output positions index*2
                                                        // through index*2 + 3, which tile the output without
                                                        // overlap as long as cursor.index moves by two per
                                                        // block.
                                                        halves[0] = (char) (cursor.left >>> 16);
                                                        halves[1] = (char) cursor.left;
                                                        halves[2] = (char) (cursor.right >>> 16);
                                                        halves[3] = (char) cursor.right;
                                                        BlockCursor.scramble(schedule);
                                                        output[cursor.index * 2] = halves[0];
                                                        output[cursor.index * 2 + 1] = halves[1];
                                                        output[cursor.index * 2 + 2] = halves[2];
                                                        output[cursor.index * 2 + 3] = halves[3];
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = cursor;
                                                            args[0] = cursor;
                                                            // Advance helper cached under 1839068945; when it
                                                            // succeeds, continue blocks starts the next block
                                                            // with the updated cursor.index.
                                                            Object method = RuntimeClasses.methodCache.get(1839068945);
                                                            if (method == null) {
                                                                method = ((Class) RuntimeClasses.loadClass('\0', 3321,
                                                                        39)).getMethod("", Object.class, Object.class);
                                                                RuntimeClasses.methodCache.put(1839068945, method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                            continue blocks;
                                                        } catch (Throwable error) {
                                                            reflectFailure = error;
                                                            break;
                                                        }
                                                    }
                                                default:
                                                    {
                                                        int left;
                                                        try {
                                                            left = cursor.left;
                                                        } catch (Exception error) {
                                                            failure = error;
                                                            break decoding;
                                                        }
                                                        // Each round XORs schedule[round] into left,
                                                        // computes BlockCursor.roundFunction of the new
                                                        // left, and hands that value with the cursor to a
                                                        // reflective helper; the old right then becomes left
                                                        // and the helper's result becomes right.
                                                        int mixed = left ^ schedule[round];
                                                        try {
                                                            cursor.left = mixed;
                                                        } catch (Exception error) {
                                                            failure = error;
                                                            break decoding;
                                                        }
                                                        int current;
                                                        try {
                                                            current = cursor.left;
                                                        } catch (Exception error) {
                                                            throw error;
                                                        }
                                                        int mixedRound = BlockCursor.roundFunction(current);
                                                        int converted;
                                                        try {
                                                            Object[] args = new Object[4];
                                                            args[3] = cursor;
                                                            args[2] = cursor;
                                                            args[1] = mixedRound;
                                                            args[0] = cursor;
                                                            // Helper cached under -1961624268 takes (cursor,
                                                            // round value, cursor, cursor) and must return an
                                                            // Integer.
                                                            Object method = RuntimeClasses.methodCache.get(-1961624268);
                                                            if (method == null) {
                                                                method = ((Class) RuntimeClasses.loadClass('\u4bbe', 65,
                                                                        17)).getMethod("", Object.class, int.class,
                                                                        Object.class, Object.class);
                                                                RuntimeClasses.methodCache.put(-1961624268, method);
                                                            }
                                                            converted = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable error) {
                                                            reflectFailure = error;
                                                            break;
                                                        }
                                                        cursor.left = cursor.right;
                                                        cursor.right = converted;
                                                        round++;
                                                        continue;
                                                    }
                                            }
                                            break;
                                        }
                                        break;
                                    }
                                    // Keeps only the first length chars. With 6 input ints the
                                    // output has 12 chars, and a length of 11 drops the last one;
                                    // a length above input.length * 2 makes the String constructor
                                    // throw IndexOutOfBoundsException.
                                    String text = new String(output, 0, length);
                                    int step = counterB + 39;
                                    counterA = step % 128;
                                    if (step % 2 != 0) {
                                        try {
                                            int quotient = 72 / 0;
                                            result[0] = text;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    } else {
                                        result[0] = text;
                                    }
                                    return;
                                }
                            }
                            // Unwraps the InvocationTargetException from a failed helper call, as
                            // in the other decoders.
                            Throwable cause = reflectFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw reflectFailure;
                        }
                        // Carries Exceptions caught while mapping the keys or reading and writing
                        // the cursor.
                        throw failure;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                /**
                 * Assigns keySchedule; the static initializer calls it once.
                 */
                static void initKeySchedule() {
                    keySchedule = new int[]{};
                }

                /**
                 * An even stateA + 73 decodes with length 91 and an odd one with length 22. With
                 * stateA at 66 after class initialisation the step is 139, so the 22 path runs.
                 * The result is interned either way.
                 */
                @Override
                public String toString() {
                    int step = stateA + 73;
                    stateB = step % 128;
                    String text;
                    switch (step % 2 == 0 ? 1 : 0) {
                        case 1:
                            {
                                int[] input = {};
                                Object[] result = new Object[1];
                                decode(input, 91, result);
                                text = ((String) result[0]).intern();
                                break;
                            }
                        default:
                            {
                                int[] input = {};
                                Object[] result = new Object[1];
                                decode(input, 22, result);
                                text = ((String) result[0]).intern();
                                break;
                            }
                    }
                    return text;
                }

                /**
                 * Returns the fixed -333765195 on its returning path; it writes stateB + 45 and
                 * then stateB + 17, each reduced modulo 128, into stateA.
                 */
                @Override
                public int hashCode() {
                    int step = stateB + 45;
                    stateA = step % 128;
                    if (step % 2 != 0) {}
                    int nextStep = stateB + 17;
                    stateA = nextStep % 128;
                    switch (nextStep % 2 != 0 ? 0 : 1) {
                        case 1:
                            break;
                        default:
                            try {
                                int quotient = 13 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    return -333765195;
                }

                @Override
                public boolean equals(Object other) {
                    try {
                        boolean equal = true;
                        // stateA is set from stateB + 1 before any comparison is made.
                        int step = stateB + 1;
                        stateA = step % 128;
                        identity: {
                            if (step % 2 != 0) {
                                int choice;
                                try {
                                    ((Object) null).hashCode();
                                    choice = this == other ? 1 : 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                switch (choice) {
                                    case 0:
                                        break identity;
                                    default:
                                        break;
                                }
                            } else {
                                // On an even step a different reference leaves the identity block
                                // for the type check; the same reference goes on to the return
                                // below.
                                switch (this == other ? 58 : 21) {
                                    case 21:
                                        break identity;
                                    default:
                                        break;
                                }
                            }
                            // For the same reference, both parities of stateA + 3 return true; the
                            // test only advances stateB.
                            int nextStep = stateA + 3;
                            stateB = nextStep % 128;
                            if (nextStep % 2 == 0) {
                                return equal;
                            }
                            return equal;
                        }
                        Exception failure;
                        // null and any non-BlockLabel argument return false; any other BlockLabel
                        // returns true, which matches identity because INSTANCE is the only object
                        // built.
                        switch (!(other instanceof FirstGroup.InnerGroup.BlockLabel) ? 0 : 1) {
                            case 0:
                                {
                                    int nextStep = stateA + 123;
                                    stateB = nextStep % 128;
                                    if (nextStep % 2 == 0) {}
                                    try {
                                        int lastStep = stateA + 113;
                                        stateB = lastStep % 128;
                                        int parity = lastStep % 2;
                                        return false;
                                    } catch (Exception error) {
                                        failure = error;
                                        break;
                                    }
                                }
                            default:
                                try {
                                    FirstGroup.InnerGroup.BlockLabel label = (FirstGroup.InnerGroup.BlockLabel) other;
                                    return equal;
                                } catch (Exception error) {
                                    failure = error;
                                    break;
                                }
                        }
                        throw failure;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Builds a reflected method name from keyBytes.
                private static void methodName(short indexSeed, int lengthSeed, short valueSeed, Object[] result) {
                    // Builds size = 1 - 3 * lengthSeed bytes starting from 3 * valueSeed + 103 and
                    // subtracts keyBytes entries. keyIndex is bumped before each byte is written,
                    // so the first delta comes from keyBytes[indexSeed + 5], for example
                    // keyBytes[4] when indexSeed is -1.
                    int keyIndex = indexSeed + 4;
                    byte[] key = keyBytes;
                    // A positive lengthSeed makes size negative, and new byte[size] throws
                    // NegativeArraySizeException.
                    int size = 1 - lengthSeed * 3;
                    int value = valueSeed * 3 + 103;
                    byte[] bytes = new byte[size];
                    int last = size - 1;
                    int position;
                    if (key == null) {
                        position = 0;
                        value = keyIndex + -value;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        keyIndex++;
                        bytes[position] = (byte) value;
                        if (position == last) {
                            // With hibyte 0, each byte b becomes the char b & 0xff.
                            result[0] = new String(bytes, 0);
                            return;
                        }
                        byte delta = key[keyIndex];
                        position++;
                        value += -delta;
                    }
                }

                // Rethrows any throwable without declaring it.
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // Throws the Throwable unchanged through an erased, unchecked cast; the return
                    // type only lets callers write throw sneakyThrow(x).
                    throw (T) thrown;
                }
            }
        }
    }

    /**
     * Abstract base for OffsetLabel, XorLabel and PairLabel; it mirrors FirstGroup's constructors
     * and adds no state.
     */
    public abstract static class SecondGroup implements SecondStateType {
        /**
         * Private, so only this class chains to it directly; subclasses use the byte constructor.
         */
        private SecondGroup() {
        }

        /**
         * The byte argument is ignored; every subclass here passes (byte) 0.
         */
        public SecondGroup(byte b) {
            this();
        }

        /**
         * Label decoded by the same add-offset, helper, rotate and reverse steps as ShiftLabel,
         * but keyed by stateC and using its own argument sets. INSTANCE is the only object of this
         * class created in this code.
         */
        public static final class OffsetLabel extends SecondGroup {
            /**
             * Not advanced like the other state fields: initKey sets it once, and decode passes it
             * as the helper's second argument for every char.
             */
            private static int stateC;
            private static final byte[] keyBytes = {};
            private static final int keyOffset;
            private static int counterA;
            private static int counterB;
            private static int stateA;
            private static int stateB;
            public static final SecondGroup.OffsetLabel INSTANCE;

            static {
                // Keys and counters are assigned before initKey and before INSTANCE is built.
                keyOffset = 201;
                counterA = 0;
                counterB = 1;
                stateA = 0;
                stateB = 1;
                // Sets stateC before any decode can run.
                initKey();
                INSTANCE = new SecondGroup.OffsetLabel();
                int current;
                try {
                    current = stateB;
                } catch (Exception e) {
                    throw e;
                }
                // With stateB at 1 the step is 124, so stateA starts at 124.
                int next = current + 123;
                int wrapped = next % 128;
                try {
                    stateA = wrapped;
                    int parity = next % 2;
                } catch (Exception e) {
                    throw e;
                }
            }

            private OffsetLabel() {
                super((byte) 0);
            }

            // Decodes the shifted obfuscated string into result[0].
            private static void decode(boolean reverse, int rotation, char[] input, int length, int offset,
                    Object[] result) {
                // For each index, adds offset to input[index], runs the sum with stateC through
                // the helper cached under 2055536084 and keeps the returned char; then it rotates
                // left by rotation and reverses if asked, storing the String in result[0].
                try {
                    ShiftCursor cursor = new ShiftCursor();
                    char[] output = new char[length];
                    Exception failure;
                    try {
                        cursor.index = 0;
                    } catch (Exception error) {
                        failure = error;
                        throw failure;
                    }
                    // Each pass handles one char, and the continue at the end of a pass returns
                    // here; the code after the if runs only once cursor.index reaches length.
                    while (true) {
                        Throwable reflectFailure;
                        decoding: {
                            if (cursor.index < length) {
                                try {
                                    // Counter bookkeeping; the parity value is not used.
                                    int step = counterB + 17;
                                    counterA = step % 128;
                                    int parity = step % 2;
                                } catch (Exception error) {
                                    failure = error;
                                    break;
                                }
                                cursor.current = input[cursor.index];
                                // Char addition wraps modulo 65536: with offset 128, an input char
                                // of 65500 becomes 92.
                                output[cursor.index] = (char) (cursor.current + offset);
                                int position = cursor.index;
                                char shifted = output[position];
                                int key = stateC;
                                char converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = (int) shifted;
                                    // ShiftLabel.decode uses the same cache key, owner lookup and
                                    // seeds, so whichever class resolves this helper first
                                    // supplies the Method both reuse.
                                    Object method = RuntimeClasses.methodCache.get(2055536084);
                                    if (method == null) {
                                        Class owner = (Class) RuntimeClasses.loadClass('\0', 2057, 20);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        methodName(first, second, (byte) second, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        RuntimeClasses.methodCache.put(2055536084, method);
                                    }
                                    // Arguments are (shifted char, stateC) as ints, the receiver
                                    // is null, and the result must be a Character.
                                    converted = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    reflectFailure = error;
                                    break decoding;
                                }
                                // Overwrites the shifted char in place with the helper's result.
                                output[position] = converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // Advance helper cached under -508744446 and shared with
                                    // ShiftLabel; it is the only thing that moves cursor.index in
                                    // this loop.
                                    Object method = RuntimeClasses.methodCache.get(-508744446);
                                    if (method == null) {
                                        method = ((Class) RuntimeClasses.loadClass('\0', 3762, 51))
                                                .getMethod("", Object.class, Object.class);
                                        RuntimeClasses.methodCache.put(-508744446, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    reflectFailure = error;
                                    break decoding;
                                }
                                int current;
                                try {
                                    current = counterA;
                                } catch (Exception error) {
                                    failure = error;
                                    break;
                                }
                                // Writes counterA + 5, reduced modulo 128, into counterB; then
                                // continue starts the next char.
                                int next = current + 5;
                                int wrapped = next % 128;
                                try {
                                    counterB = wrapped;
                                    int parity = next % 2;
                                    continue;
                                } catch (Exception error) {
                                    throw error;
                                }
                            }
                            // Left rotation, as in ShiftLabel; a rotation larger than length makes
                            // arraycopy throw, and zero or negative values skip it.
                            switch (rotation > 0 ? 1 : 0) {
                                case 0:
                                    break;
                                default:
                                    {
                                        int step = counterA + 99;
                                        counterB = step % 128;
                                        if (step % 2 == 0) {}
                                        cursor.rotation = rotation;
                                        char[] buffer = new char[length];
                                        System.arraycopy(output, 0, buffer, 0, length);
                                        System.arraycopy(buffer, 0, output, length - cursor.rotation,
                                                cursor.rotation);
                                        System.arraycopy(buffer, cursor.rotation, output, 0,
                                                length - cursor.rotation);
                                        break;
                                    }
                            }
                            char[] finalChars;
                            // 43 keeps output as it is; 87 fills finalChars in reverse order, with
                            // cursor.index moved by the advance helper.
                            reversing: switch (reverse ? 87 : 43) {
                                case 43:
                                    // finalChars aliases output when no reversal is requested.
                                    finalChars = output;
                                    break;
                                default:
                                    finalChars = new char[length];
                                    cursor.index = 0;
                                    while (true) {
                                        switch (cursor.index < length ? 1 : 0) {
                                            case 0:
                                                break reversing;
                                            default:
                                                finalChars[cursor.index] = output[length - cursor.index - 1];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = cursor;
                                                    args[0] = cursor;
                                                    Object method = RuntimeClasses.methodCache.get(-508744446);
                                                    if (method == null) {
                                                        method = ((Class) RuntimeClasses.loadClass('\0', 3762, 51))
                                                                .getMethod("", Object.class, Object.class);
                                                        RuntimeClasses.methodCache.put(-508744446, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue;
                                                } catch (Throwable error) {
                                                    reflectFailure = error;
                                                    break decoding;
                                                }
                                        }
                                    }
                            }
                            // Built after the optional rotation and reversal, in that order.
                            result[0] = new String(finalChars);
                            return;
                        }
                        // Unwraps the InvocationTargetException from a failed helper call so the
                        // helper's own exception propagates.
                        Throwable cause = reflectFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw reflectFailure;
                    }
                    // failure is only set by the counter reads and writes in the loop.
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Sets stateC; the static initializer calls it once.
             */
            static void initKey() {
                stateC = 661538619;
            }

            /**
             * An odd stateB + 71 decodes with rotation 62, length 112 and offset 25785; an even
             * one uses rotation 15, length 20 and offset 128. With stateB at its initial 1 the
             * step is 72, so the second set runs. Neither set reverses, and the text is interned.
             */
            @Override
            public String toString() {
                int step = stateB + 71;
                stateA = step % 128;
                String text;
                switch (step % 2 != 0 ? 43 : 83) {
                    case 43:
                        {
                            char[] input = {};
                            Object[] result = new Object[1];
                            decode(false, 62, input, 112, 25785, result);
                            text = ((String) result[0]).intern();
                            break;
                        }
                    default:
                        {
                            char[] input = {};
                            Object[] result = new Object[1];
                            decode(false, 15, input, 20, 128, result);
                            text = ((String) result[0]).intern();
                            break;
                        }
                }
                int nextStep = stateA + 27;
                stateB = nextStep % 128;
                if (nextStep % 2 == 0) {}
                return text;
            }

            /**
             * Returns the fixed -1251558743 on its returning path; it sets stateB from stateA +
             * 125 and then stateA from the new stateB + 7, each reduced modulo 128.
             */
            @Override
            public int hashCode() {
                int step = stateA + 125;
                stateB = step % 128;
                if (step % 2 == 0) {}
                int nextStep = stateB + 7;
                stateA = nextStep % 128;
                switch (nextStep % 2 != 0 ? 28 : 70) {
                    case 70:
                        break;
                    default:
                        try {
                            int quotient = 64 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return -1251558743;
            }

            @Override
            public boolean equals(Object other) {
                boolean equal = true;
                // The same reference takes the 87 arm and returns true after advancing stateA.
                switch (this == other ? 87 : 13) {
                    case 87:
                        {
                            int step = stateB + 15;
                            stateA = step % 128;
                            if (step % 2 != 0) {}
                            break;
                        }
                    default:
                        // null and any non-OffsetLabel argument take the 76 arm and return false;
                        // another OffsetLabel takes the 32 arm.
                        switch (!(other instanceof SecondGroup.OffsetLabel) ? 76 : 32) {
                            case 32:
                                {
                                    SecondGroup.OffsetLabel label = (SecondGroup.OffsetLabel) other;
                                    int step = stateB + 11;
                                    stateA = step % 128;
                                    switch (step % 2 != 0 ? 72 : 79) {
                                        case 72:
                                            try {
                                                int quotient = 32 / 0;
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
                                equal = false;
                                break;
                        }
                        break;
                }
                return equal;
            }

            // Builds a reflected method name from keyBytes.
            private static void methodName(int valueSeed, short indexSeed, short lengthSeed, Object[] result) {
                // Builds size = 3 * lengthSeed + 1 bytes from 122 - 4 * valueSeed, adding keyBytes
                // entries from index 4 - 2 * indexSeed on. For indexSeed 0 and size 3 it reads
                // keyBytes[4] and keyBytes[5]; a negative lengthSeed such as -1 gives size -2 and
                // a NegativeArraySizeException.
                byte[] key = keyBytes;
                int size = lengthSeed * 3 + 1;
                int keyIndex = 3 - indexSeed * 2;
                int value = 122 - valueSeed * 4;
                // Starts at -1 because it is incremented before each write.
                int position = -1;
                byte[] bytes = new byte[size];
                int last = size - 1;
                if (key == null) {
                    value += keyIndex;
                }
                while (true) {
                    position++;
                    bytes[position] = (byte) value;
                    keyIndex++;
                    if (position == last) {
                        // With hibyte 0, each byte b becomes the char b & 0xff.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value += key[keyIndex];
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Throws the Throwable unchanged through an erased, unchecked cast; the return
                // type only lets callers write throw sneakyThrow(x).
                throw (T) thrown;
            }
        }

        /**
         * Label decoded by turning each input char into a long through a reflective helper,
         * combining it with cipherKey and keeping the low 16 bits. Unlike its siblings it has no
         * methodName and builds no helper names. INSTANCE is the only object of this class created
         * in this code.
         */
        public static final class XorLabel extends SecondGroup {
            /**
             * Combined with every per-char helper result in decode; initKey sets it.
             */
            private static long cipherKey;
            /**
             * Keeps its initial 0, because no code in this class assigns counterA again; decode
             * only reads it.
             */
            private static int counterA = 0;
            private static int counterB = 1;
            private static int stateA = 0;
            private static int stateB;
            public static final SecondGroup.XorLabel INSTANCE;

            static {
                // stateB gets 1 here and, a few lines on, is overwritten with 87.
                stateB = 1;
                // Sets cipherKey before INSTANCE exists; decode reads it for every char.
                initKey();
                INSTANCE = new SecondGroup.XorLabel();
                // stateA is still 0, so the step is 87, odd, case 0 just breaks, and stateB ends
                // at 87.
                int step = stateA + 87;
                stateB = step % 128;
                switch (step % 2 != 0 ? 0 : 1) {
                    case 0:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
            }

            private XorLabel() {
                super((byte) 0);
            }

            // Decodes the xor-ciphered obfuscated string into result[0].
            private static void decode(char[] input, int key, Object[] result) {
                // Works in two passes: the first fills values with one long per input char, and
                // the second copies the low 16 bits of each into output. cursor.key carries key to
                // the helpers, and cursor.index is reset between the passes.
                try {
                    XorCursor cursor = new XorCursor();
                    cursor.key = key;
                    // One long per input char; output later has the same length.
                    long[] values = new long[input.length];
                    cursor.index = 0;
                    Throwable failure;
                    decoding: while (true) {
                        // Reached once the first pass has covered every char.
                        if (cursor.index >= input.length) {
                            char[] output = new char[values.length];
                            cursor.index = 0;
                            int current;
                            Exception counterFailure;
                            try {
                                current = counterA;
                            } catch (Exception error) {
                                counterFailure = error;
                                throw counterFailure;
                            }
                            // counterA is always 0 here, so counterB becomes 47.
                            int next = current + 47;
                            int wrapped = next % 128;
                            try {
                                counterB = wrapped;
                            } catch (Exception error) {
                                counterFailure = error;
                                throw counterFailure;
                            }
                            if (next % 2 == 0) {}
                            while (true) {
                                // 47 copies another char; 40 means every char has been copied, and
                                // the String is stored.
                                switch (cursor.index < input.length ? 47 : 40) {
                                    case 40:
                                        result[0] = new String(output);
                                        return;
                                    default:
                                        // The long is narrowed to its low 16 bits, so 0x12345
                                        // becomes 0x2345.
                                        output[cursor.index] = (char) (int) values[cursor.index];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            // Advance helper cached under -1754542114; the copy
                                            // loop relies on it to move cursor.index.
                                            Object method = RuntimeClasses.methodCache.get(-1754542114);
                                            if (method == null) {
                                                method = ((Class) RuntimeClasses.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, Object.class);
                                                RuntimeClasses.methodCache.put(-1754542114, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable error) {
                                            failure = error;
                                            break decoding;
                                        }
                                }
                            }
                        }
                        // counterA stays 0, so the step is 5 on every pass, and the case 0 arm,
                        // which uses XOR, is the one that runs.
                        int step = counterA + 5;
                        counterB = step % 128;
                        switch (step % 2 == 0 ? 1 : 0) {
                            case 0:
                                {
                                    // index is captured before any call, so it names this char's
                                    // slot even though the advance helper later moves
                                    // cursor.index.
                                    int index = cursor.index;
                                    char original = input[cursor.index];
                                    long converted;
                                    try {
                                        // Helper cached under 1402162071 takes (char, cursor,
                                        // cursor) and must return a Long; it receives the cursor
                                        // with key and index already set for this char.
                                        Object[] args = new Object[3];
                                        args[2] = cursor;
                                        args[1] = cursor;
                                        args[0] = (int) original;
                                        Object method = RuntimeClasses.methodCache.get(1402162071);
                                        if (method == null) {
                                            method = ((Class) RuntimeClasses.loadClass('\ue275', 3643, 40))
                                                    .getMethod("", int.class, Object.class, Object.class);
                                            RuntimeClasses.methodCache.put(1402162071, method);
                                        }
                                        converted = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break;
                                    }
                                    // Stores the helper result XORed with cipherKey XOR the fixed
                                    // mask; the combined key is the same for every char.
                                    values[index] = converted ^ (cipherKey ^ 0xee1ef0123c7519ceL);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        // Same advance helper as in the copy pass; nothing else
                                        // moves cursor.index in this loop.
                                        Object method = RuntimeClasses.methodCache.get(-1754542114);
                                        if (method == null) {
                                            method = ((Class) RuntimeClasses.loadClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            RuntimeClasses.methodCache.put(-1754542114, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable error) {
                                        failure = error;
                                        break;
                                    }
                                }
                            default:
                                {
                                    int index = cursor.index;
                                    char original = input[cursor.index];
                                    long converted;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = cursor;
                                        args[1] = cursor;
                                        args[0] = (int) original;
                                        Object method = RuntimeClasses.methodCache.get(1402162071);
                                        if (method == null) {
                                            method = ((Class) RuntimeClasses.loadClass('\ue275', 3643, 40))
                                                    .getMethod("", int.class, Object.class, Object.class);
                                            RuntimeClasses.methodCache.put(1402162071, method);
                                        }
                                        converted = (Long) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break;
                                    }
                                    values[index] = converted % (cipherKey - -1288328482266998322L);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = RuntimeClasses.methodCache.get(-1754542114);
                                        if (method == null) {
                                            method = ((Class) RuntimeClasses.loadClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            RuntimeClasses.methodCache.put(-1754542114, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable error) {
                                        failure = error;
                                        break;
                                    }
                                }
                        }
                        break;
                    }
                    // Unwraps the InvocationTargetException from a failed helper call so the
                    // helper's own exception propagates.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Assigns cipherKey; the static initializer calls it once.
             */
            static void initKey() {
                cipherKey = -7003859014357207837L;
            }

            /**
             * Decodes with key 25301, interns the result, and writes stateB twice from stateA,
             * which it never changes. With stateA at 0 the second step is 119, odd, so case 0 ends
             * the switch.
             */
            @Override
            public String toString() {
                int evenBranch = 1;
                int step = stateA + 39;
                stateB = step % 128;
                if (step % 2 == 0) {}
                char[] input = {};
                Object[] result = new Object[1];
                decode(input, 25301, result);
                String text = ((String) result[0]).intern();
                int nextStep = stateA + 119;
                stateB = nextStep % 128;
                switch (nextStep % 2 != 0 ? 0 : evenBranch) {
                    case 0:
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

            /**
             * Returns the fixed -1792302554 on its returning path and writes stateB + 61, reduced
             * modulo 128, into stateA. With stateB at 87 after class initialisation the step is
             * 148, even, so the default arm breaks out of the switch.
             */
            @Override
            public int hashCode() {
                int step = stateB + 61;
                stateA = step % 128;
                switch (step % 2 != 0 ? 0 : 1) {
                    case 0:
                        try {
                            int quotient = 74 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return -1792302554;
            }

            @Override
            public boolean equals(Object other) {
                boolean equal = true;
                int step = stateA + 97;
                stateB = step % 128;
                identity: {
                    switch (step % 2 == 0 ? 1 : 0) {
                        case 1:
                            try {
                                int quotient = 20 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (this == other) {
                                break;
                            }
                            break identity;
                        default:
                            // A reference other than this object leaves the identity block and
                            // goes to the type check.
                            if (this == other) {
                                break;
                            }
                            break identity;
                    }
                    int nextStep = stateA + 51;
                    stateB = nextStep % 128;
                    switch (nextStep % 2 == 0 ? 84 : 4) {
                        case 84:
                            return false;
                        default:
                            return equal;
                    }
                }
                // null and any non-XorLabel argument give false; another XorLabel gives true.
                int kind;
                try {
                    kind = !(other instanceof SecondGroup.XorLabel) ? 31 : 23;
                } catch (Exception e) {
                    throw e;
                }
                switch (kind) {
                    case 31:
                        {
                            int nextStep = stateB + 13;
                            stateA = nextStep % 128;
                            if (nextStep % 2 != 0) {}
                            equal = false;
                            break;
                        }
                    default:
                        {
                            SecondGroup.XorLabel label = (SecondGroup.XorLabel) other;
                            break;
                        }
                }
                return equal;
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Throws the Throwable unchanged through an erased, unchecked cast; the return
                // type only lets callers write throw sneakyThrow(x).
                throw (T) thrown;
            }
        }

        /**
         * Label decoded by substituting input chars two at a time through a grid, subtracting an
         * offset for equal pairs and for an odd last char, then XORing every result char with
         * 0x359a. INSTANCE is the only object of this class created in this code.
         */
        public static final class PairLabel extends SecondGroup {
            /**
             * Mapped through the same helper as the grid entries, and the result is used as the
             * grid's column count.
             */
            private static char gridWidth;
            /**
             * Row-major grid of chars that decode maps into a fresh table on every call.
             */
            private static char[] grid;
            private static final byte[] keyBytes = {};
            private static final int keyOffset;
            private static int counterA;
            private static int counterB;
            private static int stateA;
            private static int stateB;
            public static final SecondGroup.PairLabel INSTANCE;

            static {
                // Keys and counters are assigned before initGrid and before INSTANCE is built.
                keyOffset = 204;
                counterA = 0;
                counterB = 1;
                stateA = 0;
                stateB = 1;
                // Fills grid and gridWidth, which decode reads on every call.
                initGrid();
                INSTANCE = new SecondGroup.PairLabel();
                // stateA is 0, so the step is 97, odd, the default arm breaks, and stateB ends at
                // 97.
                int step = stateA + 97;
                stateB = step % 128;
                switch (step % 2 == 0 ? 46 : 22) {
                    case 46:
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

            private PairLabel() {
                super((byte) 0);
            }

            // Decodes the pair-substituted obfuscated string into result[0].
            private static void decode(byte offset, int length, char[] input, Object[] result) {
                // Maps grid into table and gridWidth into columns through the helper cached under
                // 592732776, then decodes input two chars at a time into output. An odd length
                // handles its last char alone, and finally every char is XORed with 0x359a before
                // the String goes to result[0].
                try {
                    PairCursor cursor = new PairCursor();
                    char[] source;
                    Exception failure;
                    try {
                        source = grid;
                    } catch (Exception error) {
                        failure = error;
                        throw failure;
                    }
                    Throwable reflectFailure;
                    decoding: {
                        char[] table;
                        // table is built fresh on each call; grid itself is not changed.
                        if (source != null) {
                            int gridLength = source.length;
                            table = new char[gridLength];
                            int position = 0;
                            while (true) {
                                switch (position < gridLength ? 1 : 0) {
                                    case 1:
                                        {
                                            char original = source[position];
                                            char converted;
                                            try {
                                                Object[] args = {(int) original};
                                                Object method = RuntimeClasses.methodCache.get(592732776);
                                                if (method == null) {
                                                    Class owner = (Class) RuntimeClasses.loadClass('\ud32b', 419, 37);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    methodName(first, second, (byte) second, name);
                                                    method = owner.getMethod((String) name[0], int.class);
                                                    RuntimeClasses.methodCache.put(592732776, method);
                                                }
                                                // Called with a null receiver; the boxed result must
                                                // be a Character.
                                                converted = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable error) {
                                                reflectFailure = error;
                                                break decoding;
                                            }
                                            table[position] = converted;
                                            position++;
                                            // Counter bookkeeping; the parity test has an empty
                                            // body.
                                            int step = counterA + 51;
                                            counterB = step % 128;
                                            if (step % 2 == 0) {}
                                            continue;
                                        }
                                    default:
                                        break;
                                }
                                break;
                            }
                        } else {
                            // With a null grid, table is null too, and any pair that needs a table
                            // lookup then throws NullPointerException.
                            table = source;
                        }
                        // The column count goes through the same helper and cache key as the grid
                        // entries.
                        char rawWidth = gridWidth;
                        char columns;
                        try {
                            Object[] args = {(int) rawWidth};
                            Object method = RuntimeClasses.methodCache.get(592732776);
                            if (method == null) {
                                Class owner = (Class) RuntimeClasses.loadClass('\ud32b', 419, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                methodName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                RuntimeClasses.methodCache.put(592732776, method);
                            }
                            columns = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            reflectFailure = error;
                            break decoding;
                        }
                        // Sized by length, so only the first length input chars are used.
                        char[] output = new char[length];
                        // An odd length decodes its last char alone by subtracting offset and
                        // shrinks length so the pair loop covers only whole pairs: for length 21,
                        // index 20 is handled here and the pairs cover 0 to 19.
                        if (length % 2 != 0) {
                            length--;
                            output[length] = (char) (input[length] - offset);
                        }
                        // A length above 1 after that adjustment selects the pair loop (0); 0 or 1
                        // skips it (1).
                        pairs: switch (length > 1 ? 0 : 1) {
                            case 0:
                                {
                                    int step = counterB + 107;
                                    counterA = step % 128;
                                    if (step % 2 != 0) {}
                                    cursor.index = 0;
                                    while (true) {
                                        int index;
                                        try {
                                            index = cursor.index;
                                        } catch (Exception error) {
                                            failure = error;
                                            throw failure;
                                        }
                                        // break pairs goes on to the XOR step below.
                                        if (index >= length) {
                                            break pairs;
                                        }
                                        cursor.first = input[cursor.index];
                                        cursor.second = input[cursor.index + 1];
                                        // Two equal chars are not looked up; each just has offset
                                        // subtracted.
                                        if (cursor.first == cursor.second) {
                                            try {
                                                output[cursor.index] = (char) (cursor.first - offset);
                                                output[cursor.index + 1] = (char) (cursor.second - offset);
                                            } catch (Exception error) {
                                                throw error;
                                            }
                                        } else {
                                            int firstCode;
                                            try {
                                                // Helper cached under -40273166 takes the cursor and
                                                // columns thirteen times in a fixed order and
                                                // returns an Integer that is compared with
                                                // cursor.secondColumn below. No code in this method
                                                // assigns cursor.firstRow, firstColumn, secondRow or
                                                // secondColumn before the branches below read them.
                                                Object[] args = new Object[13];
                                                args[12] = cursor;
                                                args[11] = (int) columns;
                                                args[10] = cursor;
                                                args[9] = cursor;
                                                args[8] = (int) columns;
                                                args[7] = cursor;
                                                args[6] = cursor;
                                                args[5] = (int) columns;
                                                args[4] = cursor;
                                                args[3] = cursor;
                                                args[2] = (int) columns;
                                                args[1] = cursor;
                                                args[0] = cursor;
                                                Object method = RuntimeClasses.methodCache.get(-40273166);
                                                if (method == null) {
                                                    Class owner = (Class) RuntimeClasses.loadClass('\ue776', 1352, 16);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    methodName(first, second, (byte) (second | 0x35), name);
                                                    method = owner.getMethod((String) name[0], Object.class,
                                                            Object.class, int.class, Object.class, Object.class,
                                                            int.class, Object.class, Object.class, int.class,
                                                            Object.class, Object.class, int.class, Object.class);
                                                    RuntimeClasses.methodCache.put(-40273166, method);
                                                }
                                                firstCode = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable error) {
                                                reflectFailure = error;
                                                break;
                                            }
                                            // When the helper's result equals cursor.secondColumn,
                                            // the first output index comes from a second helper
                                            // cached under 2034981593, and the second from
                                            // secondRow * columns + secondColumn.
                                            if (firstCode == cursor.secondColumn) {
                                                int firstIndex;
                                                try {
                                                    Object[] args = new Object[11];
                                                    args[10] = cursor;
                                                    args[9] = (int) columns;
                                                    args[8] = cursor;
                                                    args[7] = (int) columns;
                                                    args[6] = (int) columns;
                                                    args[5] = cursor;
                                                    args[4] = cursor;
                                                    args[3] = (int) columns;
                                                    args[2] = (int) columns;
                                                    args[1] = cursor;
                                                    args[0] = cursor;
                                                    Object method = RuntimeClasses.methodCache.get(2034981593);
                                                    if (method == null) {
                                                        Class owner = (Class) RuntimeClasses.loadClass('\0', 147, 14);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] name = new Object[1];
                                                        methodName(first, second, (byte) (second | 0x33), name);
                                                        method = owner.getMethod((String) name[0], Object.class,
                                                                Object.class, int.class, int.class, Object.class,
                                                                Object.class, int.class, int.class, Object.class,
                                                                int.class, Object.class);
                                                        RuntimeClasses.methodCache.put(2034981593, method);
                                                    }
                                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable error) {
                                                    reflectFailure = error;
                                                    break;
                                                }
                                                // Row-major index: with 5 columns, row 2 and column
                                                // 3 give table[13].
                                                int secondIndex = cursor.secondRow * columns + cursor.secondColumn;
                                                output[cursor.index] = table[firstIndex];
                                                output[cursor.index + 1] = table[secondIndex];
                                            } else if (cursor.firstRow == cursor.secondRow) {
                                                // Same row: both columns step one to the left with
                                                // wrap-around, so with 5 columns, column 0 becomes 4
                                                // and column 3 becomes 2.
                                                cursor.firstColumn = (cursor.firstColumn + columns - 1) % columns;
                                                cursor.secondColumn = (cursor.secondColumn + columns - 1)
                                                        % columns;
                                                int firstIndex = cursor.firstRow * columns + cursor.firstColumn;
                                                int secondIndex = cursor.secondRow * columns + cursor.secondColumn;
                                                output[cursor.index] = table[firstIndex];
                                                output[cursor.index + 1] = table[secondIndex];
                                            } else {
                                                // Different rows and columns: each char keeps its
                                                // own row and takes the other char's column, like
                                                // opposite corners of a rectangle.
                                                int firstIndex = cursor.firstRow * columns + cursor.secondColumn;
                                                int secondIndex = cursor.secondRow * columns + cursor.firstColumn;
                                                output[cursor.index] = table[firstIndex];
                                                output[cursor.index + 1] = table[secondIndex];
                                            }
                                        }
                                        try {
                                            // Moves to the next pair; index + 1 stays in range
                                            // because length is even by now.
                                            cursor.index += 2;
                                        } catch (Exception error) {
                                            failure = error;
                                            throw failure;
                                        }
                                    }
                                    // Only reached when a helper failed and a break left the pair
                                    // loop.
                                    break decoding;
                                }
                            default:
                                break;
                        }
                        // The XOR covers every output char, including those that only had offset
                        // subtracted, so 0x359b becomes 0x0001.
                        for (int position = 0; position < output.length; position++) {
                            output[position] ^= 0x359a;
                        }
                        String text = new String(output);
                        int step = counterB + 59;
                        counterA = step % 128;
                        if (step % 2 != 0) {}
                        result[0] = text;
                        return;
                    }
                    // Unwraps the InvocationTargetException from a failed helper call so the
                    // helper's own exception propagates.
                    Throwable cause = reflectFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectFailure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            /**
             * Assigns grid and gridWidth; the static initializer calls it once, before INSTANCE.
             */
            static void initGrid() {
                grid = new char[]{};
                gridWidth = '\u54b0';
            }

            /**
             * Decodes with offset 76 and length 21, so index 20 takes the odd-length path, and
             * interns the result. With stateB at 97 after class initialisation, stateA becomes 22,
             * and the later step 22 + 95 = 117 is odd, so case 0 is skipped.
             */
            @Override
            public String toString() {
                int evenBranch = 1;
                int step = stateB + 53;
                stateA = step % 128;
                if (step % 2 != 0) {}
                char[] input = {};
                Object[] result = new Object[1];
                decode((byte) 76, 21, input, result);
                String text = ((String) result[0]).intern();
                int nextStep = stateA + 95;
                stateB = nextStep % 128;
                switch (nextStep % 2 != 0 ? 0 : evenBranch) {
                    case 1:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return text;
            }

            /**
             * Always returns -525307445; it only advances stateB from stateA + 7 and then stateA
             * from the new stateB + 93.
             */
            @Override
            public int hashCode() {
                int step = stateA + 7;
                stateB = step % 128;
                if (step % 2 == 0) {}
                int nextStep = stateB + 93;
                stateA = nextStep % 128;
                if (nextStep % 2 != 0) {}
                return -525307445;
            }

            /**
             * With stateB at 97 after class initialisation the step is 134, even, so the same
             * reference returns true at once. After the identity checks, null and any
             * non-PairLabel argument give false, and another PairLabel gives true.
             */
            @Override
            public boolean equals(Object other) {
                boolean equal = true;
                int parity;
                try {
                    int step = stateB + 37;
                    stateA = step % 128;
                    parity = step % 2;
                } catch (Exception e) {
                    throw e;
                }
                if (parity != 0) {
                    int choice;
                    try {
                        ((Object) null).hashCode();
                        choice = this == other ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    switch (choice) {
                        case 1:
                            break;
                        default:
                            return equal;
                    }
                } else if (this == other) {
                    return equal;
                }
                switch (!(other instanceof SecondGroup.PairLabel) ? 90 : 32) {
                    case 90:
                        {
                            int step = stateA + 117;
                            stateB = step % 128;
                            if (step % 2 == 0) {}
                            equal = false;
                            break;
                        }
                    default:
                        {
                            SecondGroup.PairLabel label = (SecondGroup.PairLabel) other;
                            break;
                        }
                }
                return equal;
            }

            // Builds a reflected method name from keyBytes.
            private static void methodName(int indexSeed, byte lengthSeed, byte valueSeed, Object[] result) {
                // Builds size = 3 * lengthSeed + 1 bytes from 118 - valueSeed, adding keyBytes
                // entries from index 4 - 4 * indexSeed on; for indexSeed 0 and size 3 it reads
                // keyBytes[4] and keyBytes[5].
                int keyIndex = 3 - indexSeed * 4;
                int value = 118 - valueSeed;
                // A negative lengthSeed such as -1 gives size -2, and new byte[size] throws
                // NegativeArraySizeException.
                int size = lengthSeed * 3 + 1;
                byte[] key = keyBytes;
                byte[] bytes = new byte[size];
                int position;
                if (key == null) {
                    position = 0;
                    value = size + keyIndex;
                } else {
                    position = 0;
                }
                while (true) {
                    int next = position + 1;
                    bytes[position] = (byte) value;
                    if (next == size) {
                        // With hibyte 0, each byte b becomes the char b & 0xff.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    keyIndex++;
                    byte delta = key[keyIndex];
                    position = next;
                    value += delta;
                }
            }

            // Rethrows any throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Throws the Throwable unchanged through an erased, unchecked cast; the return
                // type only lets callers write throw sneakyThrow(x).
                throw (T) thrown;
            }
        }
    }
}

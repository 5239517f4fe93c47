/*
 * Provides an abstract base and three singleton subclasses whose toString methods rebuild their
 * text at run time from static key material and fixed arguments. hashCode returns a per-class
 * constant, and equals checks identity and class. Each subclass fills its static keys in its
 * static initializer before creating INSTANCE, so the keys are set before any instance method can
 * run. The decode routines resolve helper methods by reflection through ReflectionCache, caching
 * each Method under an integer key, and build helper names with a local decodeString that sums
 * bytes from the class's data array. Static counters are stepped modulo 128 as methods run, and
 * their parity picks between branches. Exceptions from the reflective helpers are unwrapped to
 * their cause and rethrown unchecked through rethrow$.
 */
package o;

import java.lang.reflect.Method;

/**
 * Common supertype of the three nested cases. It carries no fields, so the subclasses differ only
 * in their static keys and decode routines.
 */
public abstract class _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule {
    /**
     * Private, so outside code cannot create a base instance directly. It is reached only by
     * chaining from the byte constructor below.
     */
    private _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule() {}

    /**
     * The byte argument is ignored. Each nested case passes (byte) 0 here through super, which
     * then chains to the private no-arg constructor.
     */
    public _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule(byte marker) {
        this();
    }

    /**
     * Singleton whose toString shifts each input char by an offset, maps it through a reflective
     * helper keyed by keySeed, then rotates and may reverse the chars.
     */
    public static final class CharShiftCase
            extends _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule {
        /**
         * Passed as the second int argument to the per-char mapping helper in decrypt. It is
         * assigned only by initKeySeed during class initialisation.
         */
        private static int keySeed;
        /**
         * Source of the per-byte deltas that decodeString adds up when it builds a helper method
         * name.
         */
        private static final byte[] data = {};
        private static final int dataSeed;
        /**
         * loopMode and loopPhase are stepped only inside decrypt. Each step adds a constant and
         * keeps the remainder modulo 128, so both stay in 0..127.
         */
        private static int loopMode;
        private static int loopPhase;
        /**
         * mode and phase are stepped by the static initializer, toString, hashCode and equals. The
         * parity of the sum before the modulo chooses a branch.
         */
        private static int mode;
        private static int phase;
        /**
         * The one instance, built at class initialisation. The constructor is private, so no other
         * CharShiftCase can be made.
         */
        public static final _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.CharShiftCase INSTANCE;

        static {
            dataSeed = 86;
            loopMode = 0;
            loopPhase = 1;
            mode = 0;
            phase = 1;
            // keySeed must be assigned before INSTANCE is published, because decrypt reads it on
            // every char.
            initKeySeed();
            INSTANCE = new _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.CharShiftCase();
            // With mode still 0, next is 27. phase becomes 27, and the odd parity selects case 1,
            // which only breaks.
            int next = mode + 27;
            phase = next % 128;
            switch (next % 2 != 0 ? 1 : 0) {
                case 1:
                    break;
                default:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable err) {
                        throw err;
                    }
            }
        }

        /**
         * Chains to the base byte constructor with a zero marker, which ends in the private base
         * constructor.
         */
        private CharShiftCase() {
            super((byte) 0);
        }

        /**
         * Package-private and static. It is called once from the static initializer before the
         * singleton exists.
         */
        static void initKeySeed() {
            keySeed = 661538663;
        }

        // Builds a method name from the running sum of the bytes in data.
        private static void decodeString(int base, byte offset, byte size, Object[] out) {
            // Starts at -1 because the loop pre-increments it, so the first byte lands at index 0.
            int index = -1;
            byte[] table = data;
            // The first output byte is derived from base alone. Every later byte adds one more
            // delta from data.
            int value = 122 - base * 3;
            // The output always holds 3·size + 1 bytes. For example, size 2 gives 7 bytes and size
            // 0 gives a single byte.
            int length = size * 3 + 1;
            // position is advanced before each store, so the first delta read is at 4 − 2·offset.
            // With offset 1, position starts at 1 and the first delta comes from data[2].
            int position = 3 - offset * 2;
            byte[] result = new byte[length];
            int last = length - 1;
            if (table == null) {
                value = position + value;
            }
            // Each pass stores the running sum and stops once the last slot is filled. Only after
            // that check does it add the next delta, so a size-0 call never reads data.
            while (true) {
                index++;
                position++;
                // The cast keeps only the low 8 bits of the running int sum, so sums past 127 or
                // below −128 wrap.
                result[index] = (byte) value;
                if (index == last) {
                    // The String(byte[], int hibyte) constructor turns each byte into a char with
                    // high byte 0. Negative bytes therefore map to chars 128..255 rather than
                    // being read as a charset encoding.
                    out[0] = new String(result, 0);
                    return;
                }
                value += table[position];
            }
        }

        // Shifts each char by offset, maps it through a looked-up method, then rotates and optionally reverses the result.
        private static void decrypt(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
            // Any Throwable, checked or not, ends in rethrow$, so this method can surface checked
            // exceptions without a throws clause.
            try {
                // Holds the loop index, current char and rotation. It is handed to the reflective
                // helpers, which can read and update it between steps.
                ShiftCipherState state = new ShiftCipherState();
                // Sized from the length argument, not from input. input must therefore hold at
                // least length chars, or the read at the loop body fails with an index error.
                char[] result = new char[length];
                state.index = 0;
                while (true) {
                    int branch;
                    try {
                        // 16 routes to the per-char step (the default case), and 43 to the
                        // finishing step once every index below length has been handled.
                        branch = state.index < length ? 16 : 43;
                    } catch (Exception e) {
                        throw e;
                    }
                    Throwable error;
                    // Labelled so that a failed reflective call in the reverse loop can jump
                    // straight to the shared error handling after the switch.
                    decode: switch (branch) {
                        case 43:
                            {
                                // Rotates left by rotation places. For length 5 and "abcde" with
                                // rotation 2, copy[0..1] moves to result[3..4] and copy[2..4] to
                                // result[0..2], giving "cdeab". rotation must not exceed length,
                                // or arraycopy throws.
                                if (rotation > 0) {
                                    state.rotation = rotation;
                                    // A separate copy is needed because both arraycopy steps write
                                    // into result and would otherwise read chars the other step
                                    // has already overwritten.
                                    char[] copy = new char[length];
                                    System.arraycopy(result, 0, copy, 0, length);
                                    System.arraycopy(copy, 0, result, length - state.rotation,
                                            state.rotation);
                                    System.arraycopy(copy, state.rotation, result, 0,
                                            length - state.rotation);
                                }
                                char[] output;
                                // When reverse is true, output[i] takes result[length − 1 − i].
                                // For "cdeab" this gives "baedc".
                                if (reverse) {
                                    output = new char[length];
                                    state.index = 0;
                                    while (true) {
                                        switch (state.index < length ? 0 : 1) {
                                            case 0:
                                                {
                                                    output[state.index] = result[length
                                                            - state.index - 1];
                                                    try {
                                                        // The helper gets the shared state in both slots and
                                                        // its return value is ignored. The loop never
                                                        // increments state.index itself, so it ends only if
                                                        // this call advances the index.
                                                        Object[] args = new Object[2];
                                                        args[1] = state;
                                                        args[0] = state;
                                                        // Method lookups are cached by integer key, so
                                                        // reflection resolves each helper only on its first
                                                        // use and later calls reuse the stored Method.
                                                        Object method = ReflectionCache.methodCache.get(-508744446);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                                                    .getMethod("", Object.class, Object.class);
                                                            ReflectionCache.methodCache.put(-508744446,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        // The failure is recorded and the code leaves the
                                                        // labelled switch, so the cause-unwrapping below
                                                        // handles it the same way as a per-char failure.
                                                        error = e;
                                                        break decode;
                                                    }
                                                    // Counter step only. The empty parity test leaves
                                                    // the output unchanged.
                                                    int step = loopMode + 109;
                                                    loopPhase = step % 128;
                                                    if (step % 2 == 0) {}
                                                    continue;
                                                }
                                            default:
                                                break;
                                        }
                                        break;
                                    }
                                } else {
                                    output = result;
                                }
                                // Builds the String from a fresh char array, either the reversed
                                // copy or result itself.
                                String text = new String(output);
                                int step = loopPhase + 75;
                                loopMode = step % 128;
                                if (step % 2 != 0) {}
                                // The text is returned through out[0] rather than as a return
                                // value, matching the other decode routines' out-parameter style.
                                out[0] = text;
                                return;
                            }
                        default:
                            {
                                int step = loopMode + 25;
                                loopPhase = step % 128;
                                if (step % 2 == 0) {}
                                // The char is kept in state so the reflective helpers can see the
                                // value being processed.
                                state.current = input[state.index];
                                // Adding offset and casting to char wraps modulo 65536. For
                                // example, a char of 40000 plus offset 29077 gives 69077, which
                                // becomes 3541.
                                result[state.index] = (char) (state.current + offset);
                                int position = state.index;
                                char shifted = result[position];
                                // Snapshot of the key. It is boxed with the shifted char as the
                                // two int arguments to the mapping helper.
                                int seed = keySeed;
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = seed;
                                    args[0] = (int) shifted;
                                    Object method = ReflectionCache.methodCache.get(2055536084);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] name = new Object[1];
                                        // The helper's name is built with base, offset and size
                                        // all zero, so decodeString yields a single-byte name
                                        // without reading data.
                                        decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(2055536084, method);
                                    }
                                    // The helper takes (int, int) and returns a boxed Character,
                                    // which is unboxed here. A null return would fail at this
                                    // unboxing.
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                // Replaces the shifted char at the same position with the mapped
                                // one. This must happen before the state helper runs, because the
                                // position was captured beforehand.
                                result[position] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-508744446);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass('\0', 3762, 51))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-508744446, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Loops only after the state helper succeeds. Like the reverse
                                    // loop, progress depends on that helper moving state.index
                                    // forward.
                                    continue;
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                            }
                    }
                    // Method.invoke wraps a helper's own exception in InvocationTargetException.
                    // Throwing getCause() surfaces the helper's real exception, while lookup
                    // errors with no cause are thrown as they are.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            } catch (Throwable undeclared$) {
                // Routes the checked or unchecked throwable through the generic rethrow so the
                // compiler accepts it without a throws clause.
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public String toString() {
            // Chooses one of two argument sets by the parity of mode + 37. With mode still 0, next
            // is 37, so the default branch decodes with reverse on, rotation 5, length 25 and
            // offset 167.
            int next = mode + 37;
            phase = next % 128;
            String text;
            switch (next % 2 == 0 ? 1 : 0) {
                case 1:
                    {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decrypt(false, 4, encoded, 19, 29077, out);
                        // intern returns the pooled canonical String, so repeated calls that build
                        // equal text share one object.
                        text = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decrypt(true, 5, encoded, 25, 167, out);
                        text = ((String) out[0]).intern();
                        break;
                    }
            }
            return text;
        }

        @Override
        public int hashCode() {
            int next = mode + 9;
            phase = next % 128;
            switch (next % 2 == 0 ? 28 : 59) {
                case 28:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            // Steps mode from phase. The parity choice after it does not affect the returned
            // value.
            int step = phase + 119;
            mode = step % 128;
            switch (step % 2 != 0 ? 0 : 1) {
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
            // Fixed constant, so the hash is the same whatever the counters hold.
            return 288740788;
        }

        @Override
        public boolean equals(Object other) {
            boolean result = true;
            int next = phase + 31;
            mode = next % 128;
            if (next % 2 != 0) {}
            switch (this == other ? 71 : 30) {
                case 30:
                    // Branch 82 covers objects that are not CharShiftCase, including null, since
                    // instanceof is false for null.
                    switch (!(other instanceof _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.CharShiftCase)
                            ? 82 : 35) {
                        case 82:
                            {
                                int current;
                                try {
                                    current = phase;
                                } catch (Exception e) {
                                    throw e;
                                }
                                int step = current + 113;
                                int wrapped = step % 128;
                                try {
                                    mode = wrapped;
                                } catch (Exception e) {
                                    throw e;
                                }
                                switch (step % 2 != 0 ? 1 : 0) {
                                    case 0:
                                        result = false;
                                        return result;
                                    default:
                                        return result;
                                }
                            }
                        default:
                            {
                                // Another CharShiftCase is treated as equal without comparing
                                // fields, since the class has no instance fields.
                                _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.CharShiftCase same = (_ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.CharShiftCase) other;
                                return result;
                            }
                    }
                default:
                    {
                        int step = mode + 9;
                        phase = step % 128;
                        if (step % 2 == 0) {
                            result = false;
                        }
                        break;
                    }
            }
            return result;
        }

        /**
         * The unchecked cast to T is erased at run time, so the original throwable is thrown
         * unchanged. The RuntimeException return type lets callers write "throw rethrow$(...)" to
         * mark the path as ending.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton whose toString decodes text from a byte or short table. It walks the table
     * backwards and adds each decoded delta to the previous char.
     */
    public static final class LookupTableCase
            extends _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule {
        /**
         * offsetKey, lengthKey and seedKey are combined with a fixed mask or passed to helpers to
         * derive the table start, the length and the first char.
         */
        private static int offsetKey;
        private static int seedKey;
        /**
         * Read only on the paths taken when byteTable is null. initTables leaves it unassigned.
         */
        private static short[] shortTable;
        /**
         * Its presence selects the byte-table path both for the length lookup and for the per-char
         * deltas.
         */
        private static byte[] byteTable;
        private static int lengthKey;
        private static final byte[] data = {};
        private static final int dataSeed;
        private static int loopMode;
        private static int loopPhase;
        private static int mode;
        private static int phase;
        /**
         * The one instance, created after initTables so that every key is set first.
         */
        public static final _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.LookupTableCase INSTANCE;

        static {
            dataSeed = 48;
            loopMode = 0;
            loopPhase = 1;
            mode = 0;
            phase = 1;
            // Must run before INSTANCE is created so that any toString call finds the keys in
            // place.
            initTables();
            INSTANCE = new _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.LookupTableCase();
            // With phase at 1, next is 18, so mode becomes 18. The empty parity test has no
            // effect.
            int next = phase + 17;
            mode = next % 128;
            if (next % 2 != 0) {
            }
        }

        private LookupTableCase() {
            super((byte) 0);
        }

        /**
         * Assigns the keys and an empty byteTable. shortTable keeps its default value.
         */
        static void initTables() {
            offsetKey = 677211493;
            lengthKey = -178376921;
            seedKey = -862315036;
            byteTable = new byte[]{};
        }

        // Builds a method name from the running sum of the bytes in data.
        private static void decodeString(int base, byte offset, byte size, Object[] out) {
            // The length is 1 − 3·size, so only size ≤ 0 gives a usable array. For example, size
            // −2 gives 7 bytes, and size 0 gives one byte with no reads from data.
            int length = 1 - size * 3;
            int index = -1;
            // Here position is advanced after each read, so the first delta comes from data[4 −
            // 2·offset]. With offset 1, that is data[2].
            int position = 4 - offset * 2;
            // Seed for the first byte. With base 1 the first stored value is 104, and each later
            // byte adds the next delta before its 8-bit truncation.
            int value = base * 2 + 102;
            byte[] table = data;
            byte[] result = new byte[length];
            int last = length - 1;
            if (table == null) {
                value = last + position;
                position++;
            }
            while (true) {
                index++;
                result[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                // Adds the delta only after the last-slot check, so the final byte never triggers
                // an extra read past the deltas it needs.
                value += table[position];
                position++;
            }
        }

        // Decodes chars from the byte or short table, walking backwards and adding each value to the previous char.
        private static void decryptBytes(int seed, byte mask, int offset, short shift, int lengthCode, Object[] out) {
            try {
                // Holds the backwards table cursor, the current and previous chars and the running
                // count, which the append helper may read or set.
                TableCipherState state = new TableCipherState();
                StringBuilder builder = new StringBuilder();
                // The length comes from a helper called with lengthCode and lengthKey. A result of
                // −1 means the length must be read from a table instead.
                int lengthSeed = lengthKey;
                Throwable error;
                outer: {
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = lengthSeed;
                        args[0] = lengthCode;
                        Object method = ReflectionCache.methodCache.get(-2013912985);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                            byte first = (byte) data[0];
                            byte firstCopy = (byte) first;
                            Object[] name = new Object[1];
                            decodeString(first, firstCopy, (byte) firstCopy, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2013912985, method);
                        }
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break outer;
                    }
                    int fromTable;
                    // fromTable later adds 1 to the start index, so a table-derived length shifts
                    // the walk by one slot.
                    if (count == -1) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                    if (fromTable != 0) {
                        // Each byte is passed through a one-argument helper into a new array. Only
                        // the local bytes is replaced, and byteTable keeps its contents.
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            int step = loopMode + 27;
                            loopPhase = step % 128;
                            if (step % 2 == 0) {}
                            int size = bytes.length;
                            byte[] converted = new byte[size];
                            int index = 0;
                            while (true) {
                                switch (index < size ? 1 : 0) {
                                    case 0:
                                        bytes = converted;
                                        break;
                                    default:
                                        {
                                            int inner = loopMode + 37;
                                            loopPhase = inner % 128;
                                            if (inner % 2 == 0) {}
                                            byte value = bytes[index];
                                            byte decoded;
                                            try {
                                                // Boxes the byte as an int because the helper is
                                                // looked up with a single int parameter.
                                                Object[] args = {(int) value};
                                                Object method = ReflectionCache.methodCache.get(26780931);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                                    byte nameBase = (byte) (data[0] + 1);
                                                    byte first = (byte) data[0];
                                                    Object[] name = new Object[1];
                                                    decodeString(nameBase, first, (byte) first, name);
                                                    method = type.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methodCache.put(26780931, method);
                                                }
                                                decoded = (Byte) ((Method) method).invoke(null, args);
                                            } catch (Throwable e) {
                                                error = e;
                                                break outer;
                                            }
                                            converted[index] = decoded;
                                            index++;
                                            continue;
                                        }
                                }
                                break;
                            }
                        }
                        // 38 reads the length from byteTable at the index the helper returns for
                        // offset. 1 uses shortTable at offset plus the masked offsetKey.
                        switch (bytes != null ? 38 : 1) {
                            case 38:
                                {
                                    byte[] table = byteTable;
                                    int tableKey = offsetKey;
                                    int tableIndex;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = tableKey;
                                        args[0] = offset;
                                        Object method = ReflectionCache.methodCache.get(-2013912985);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass('\u3a43', 1518, 41);
                                            byte first = (byte) data[0];
                                            byte firstCopy = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeString(first, firstCopy, (byte) firstCopy, name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(-2013912985, method);
                                        }
                                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break outer;
                                    }
                                    // Casting the XOR with a long mask to int keeps its low 32
                                    // bits, and the outer byte cast keeps only 8 bits. The
                                    // table-derived count therefore lies in −128..127.
                                    count = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                    break;
                                }
                            default:
                                // The short cast limits this count to −32768..32767. The
                                // shortTable index must fall inside that array.
                                count = (short) ((short) (int) (shortTable[(int) (offsetKey
                                        ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                break;
                        }
                    }
                    // A count of zero or less skips decoding entirely, and the builder stays
                    // empty, so the result is "".
                    if (count > 0) {
                        int step = loopMode + 25;
                        loopPhase = step % 128;
                        int start;
                        int extra;
                        // Operator precedence makes this (offset − count) >>> 3, an unsigned shift
                        // of the difference, before dividing by the masked offsetKey.
                        if (step % 2 == 0) {
                            start = (offset - count >>> 3) / (int) (offsetKey ^ 0x264559edf55e2f5eL);
                            if (fromTable == 0) {
                                extra = 0;
                            } else {
                                extra = 1;
                            }
                        } else {
                            // Odd-parity start. For example, offset 10 and count 3 give 11 plus
                            // the masked offsetKey, plus 1 more when the length came from a table.
                            start = offset + count - 2 + (int) (offsetKey ^ 0x264559edf55e2f5eL);
                            if (fromTable == 0) {
                                extra = 0;
                            } else {
                                extra = 1;
                            }
                        }
                        // The cursor starts here and is post-decremented for each later char, so
                        // chars are read from high indexes down.
                        state.tableIndex = start + extra;
                        int appendSeed = seedKey;
                        Object appended;
                        try {
                            // Arguments are the state, the caller's seed, seedKey and the builder.
                            // The helper returns a StringBuilder, to which state.current is
                            // appended as the first char.
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = appendSeed;
                            args[1] = seed;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-225920088);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass('\0', 2057, 20);
                                byte nameBase = (byte) data.length;
                                byte first = (byte) data[0];
                                Object[] name = new Object[1];
                                decodeString(nameBase, first, (byte) first, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-225920088, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break outer;
                        }
                        ((StringBuilder) appended).append(state.current);
                        // previous carries each char into the next step, because every later char
                        // is a delta added to it.
                        state.previous = state.current;
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            int size = bytes.length;
                            byte[] converted = new byte[size];
                            int index = 0;
                            int inner = loopMode + 29;
                            loopPhase = inner % 128;
                            if (inner % 2 == 0) {}
                            for (; index < size; index++) {
                                converted[index] = (byte) (int) (bytes[index] ^ 0x264559edf55e2f5eL);
                            }
                            bytes = converted;
                        }
                        int useBytes;
                        // useBytes only records whether byteTable is non-null, choosing the
                        // byte-width or the short-width delta for every remaining char.
                        switch (bytes != null ? 3 : 91) {
                            case 3:
                                useBytes = 1;
                                break;
                            default:
                                useBytes = 0;
                                break;
                        }
                        // Starts at 1 because the first char was already appended after the helper
                        // call, so the loop adds count − 1 more.
                        state.count = 1;
                        while (state.count < count) {
                            switch (useBytes != 0 ? 0 : 1) {
                                case 0:
                                    {
                                        int inner = loopPhase + 111;
                                        loopMode = inner % 128;
                                        if (inner % 2 != 0) {}
                                        // The masked table byte plus shift is cut to 8 bits, XORed
                                        // with mask and added to previous. For example, a masked
                                        // byte of 7, shift 2 and mask 0 give 9, so previous 100
                                        // becomes 109.
                                        state.current = (char) (((byte) ((byte) (int) (byteTable[state.tableIndex--]
                                                ^ 0x264559edf55e2f5eL) + shift) ^ mask) + state.previous);
                                        break;
                                    }
                                default:
                                    {
                                        short[] shorts;
                                        int position;
                                        Exception failure;
                                        try {
                                            shorts = shortTable;
                                            // Post-decrement reads the current slot and moves the
                                            // cursor one slot left for the next char.
                                            position = state.tableIndex--;
                                        } catch (Exception e) {
                                            failure = e;
                                            throw failure;
                                        }
                                        short value = (short) (int) (shorts[position] ^ 0x264559edf55e2f5eL);
                                        try {
                                            // Short-width version of the same delta. The final
                                            // char cast wraps the sum modulo 65536.
                                            state.current = (char) (((short) (value + shift) ^ mask) + state.previous);
                                            break;
                                        } catch (Exception e) {
                                            failure = e;
                                        }
                                        throw failure;
                                    }
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // Returns the built text through out[0], which is "" when count was not
                    // positive.
                    out[0] = builder.toString();
                    return;
                }
                // Unwraps the helper's own exception from the reflective wrapper, as in the other
                // decode routines.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public String toString() {
            int zero = 0;
            int next = mode + 107;
            phase = next % 128;
            if (next % 2 == 0) {}
            Object[] out = new Object[1];
            // Every argument is fixed, so the decoded text depends only on the static keys and
            // tables.
            decryptBytes(-969159272, (byte) 0, 586988997, (short) -89, -122, out);
            // intern lets repeated calls share one pooled String.
            String text = ((String) out[0]).intern();
            int step = mode + 111;
            phase = step % 128;
            switch (step % 2 != 0 ? 1 : zero) {
                case 0:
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

        @Override
        public int hashCode() {
            int next = phase + 29;
            mode = next % 128;
            if (next % 2 != 0) {}
            int step = phase + 55;
            mode = step % 128;
            switch (step % 2 != 0 ? 0 : 1) {
                case 0:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            // Per-class constant, unaffected by the counter steps above.
            return 1717191025;
        }

        @Override
        public boolean equals(Object other) {
            boolean result = true;
            int next = phase + 1;
            mode = next % 128;
            check: {
                if (next % 2 != 0) {
                    int branch;
                    try {
                        int length = ((Object[]) null).length;
                        branch = this == other ? 28 : 59;
                    } catch (Throwable e) {
                        throw e;
                    }
                    switch (branch) {
                        case 59:
                            break;
                        default:
                            break check;
                    }
                } else {
                    // On this path, identity leaves the check block and reaches the final return
                    // with result still true.
                    switch (this == other ? 67 : 56) {
                        case 67:
                            break check;
                        default:
                            break;
                    }
                }
                // null and objects of other classes take branch 89 and return false, while any
                // LookupTableCase returns true.
                switch (!(other instanceof _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.LookupTableCase)
                        ? 89 : 56) {
                    case 56:
                        try {
                            _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.LookupTableCase same = (_ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.LookupTableCase) other;
                            return result;
                        } catch (Exception e) {
                            throw e;
                        }
                    default:
                        {
                            int step = mode + 93;
                            phase = step % 128;
                            if (step % 2 == 0) {}
                            return false;
                        }
                }
            }
            // Reached only for identical objects. It steps the counters and returns true.
            int step = phase + 45;
            mode = step % 128;
            if (step % 2 != 0) {}
            return result;
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton whose toString decodes text from pairs of packed ints with a 16-round Feistel
     * network keyed by keySchedule.
     */
    public static final class BlockCipherCase
            extends _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule {
        /**
         * The rounds read keys[0..15] and the final whitening reads keys[16] and keys[17], so the
         * schedule must hold at least 18 entries.
         */
        private static int[] keySchedule;
        private static final byte[] data;
        private static final int dataSeed;
        private static int loopMode;
        private static int loopPhase;
        private static int mode;
        private static int phase;
        public static final _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.BlockCipherCase INSTANCE;

        static {
            // Used as the switch selector below.
            int one = 1;
            data = new byte[]{};
            dataSeed = 252;
            loopMode = 0;
            loopPhase = 1;
            mode = 0;
            phase = 1;
            try {
                initKeys();
            } catch (Exception e) {
                throw e;
            }
            _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.BlockCipherCase instance = new _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.BlockCipherCase();
            try {
                INSTANCE = instance;
            } catch (Exception e) {
                throw e;
            }
            // With mode at 0, next is 67. phase becomes 67 and the odd parity selects case 0,
            // which only breaks.
            int next = mode + 67;
            phase = next % 128;
            switch (next % 2 != 0 ? 0 : one) {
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
        }

        private BlockCipherCase() {
            super((byte) 0);
        }

        /**
         * Runs in the static initializer before INSTANCE is created.
         */
        static void initKeys() {
            keySchedule = new int[]{};
        }

        // Decodes a string from packed 32-bit blocks with a 16-round Feistel network keyed by keySchedule.
        private static void decrypt(int[] input, int length, Object[] out) {
            try {
                BlockCipherState state = new BlockCipherState();
                // Reused for every pair of ints. It holds the four 16-bit halves of the two words.
                char[] block = new char[4];
                // Two chars per input int. The final String keeps only the first length chars, so
                // length must not exceed 2·input.length.
                char[] result = new char[input.length * 2];
                Throwable error;
                outer: {
                    int[] decodedKeys;
                    Exception failure;
                    copy: {
                        int[] source;
                        int counter;
                        try {
                            source = keySchedule;
                            switch (source != null ? 0 : 1) {
                                case 1:
                                    // A null schedule skips the mapping and leaves decodedKeys
                                    // null.
                                    decodedKeys = source;
                                    break copy;
                                default:
                                    counter = loopMode;
                                    break;
                            }
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        int next = counter + 95;
                        int wrapped = next % 128;
                        try {
                            loopPhase = wrapped;
                            int parity = next % 2;
                        } catch (Exception e) {
                            throw e;
                        }
                        // Each schedule entry goes through a one-argument helper into a new array.
                        // keySchedule itself is not modified.
                        int count = source.length;
                        decodedKeys = new int[count];
                        int index = 0;
                        while (true) {
                            switch (index < count ? 1 : 0) {
                                case 0:
                                    {
                                        int step = loopPhase + 89;
                                        loopMode = step % 128;
                                        switch (step % 2 != 0 ? 8 : 42) {
                                            case 42:
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    }
                                default:
                                    {
                                        int value = source[index];
                                        int decoded;
                                        try {
                                            Object[] args = {value};
                                            Object method = ReflectionCache.methodCache.get(-1907295932);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] name = new Object[1];
                                                decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                                                method = type.getMethod((String) name[0], int.class);
                                                ReflectionCache.methodCache.put(-1907295932, method);
                                            }
                                            decoded = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            error = e;
                                            break outer;
                                        }
                                        decodedKeys[index] = decoded;
                                        index++;
                                        continue;
                                    }
                            }
                            break;
                        }
                    }
                    // keys is sized like the mapped schedule and receives a copy of it, so the
                    // rounds never change keySchedule.
                    int[] keys = new int[decodedKeys.length];
                    int[] schedule = keySchedule;
                    if (schedule != null) {
                        int count = schedule.length;
                        int[] converted = new int[count];
                        for (int index = 0; index < count; index++) {
                            int value = schedule[index];
                            int decoded;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.methodCache.get(-1907295932);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\u7705', 867, 40);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1907295932, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break outer;
                            }
                            converted[index] = decoded;
                        }
                        try {
                            // Only the local schedule points at the mapped values. The static
                            // array keeps its original entries.
                            schedule = converted;
                        } catch (Throwable e) {
                            error = e;
                            break outer;
                        }
                    }
                    System.arraycopy(schedule, 0, keys, 0, keys.length);
                    // The loop never increments state.index itself. It finishes only once the
                    // helper at the end of each block moves the index to input.length or beyond.
                    state.index = 0;
                    while (true) {
                        if (state.index >= input.length) {
                            // Copies the first length chars of result into the returned String.
                            out[0] = new String(result, 0, length);
                            return;
                        }
                        int position;
                        try {
                            position = state.index;
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                        // Splits input[i] and input[i+1] into high and low 16-bit halves and
                        // rebuilds them. For 0x12345678, block[0] is 0x1234, block[1] is 0x5678
                        // and left is 0x12345678 again.
                        block[0] = (char) (input[position] >> 16);
                        int round;
                        try {
                            block[1] = (char) input[state.index];
                            // Reads input[index + 1], so every block index must leave room for a
                            // second int.
                            block[2] = (char) (input[state.index + 1] >> 16);
                            block[3] = (char) input[state.index + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // keys is passed to transformKeys before the rounds and again after
                            // unpacking, so each block uses keys as those calls leave them.
                            BlockCipherState.transformKeys(keys);
                            round = 0;
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                        // Each round XORs left with that round's key, mixes it through
                        // roundFunction, lets the helper derive the new right half, then swaps the
                        // halves.
                        for (; round < 16; round++) {
                            state.left ^= keys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int newRight;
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
                                newRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break outer;
                            }
                            state.left = state.right;
                            state.right = newRight;
                        }
                        // Undoes the swap from the last round, then whitens right with keys[16]
                        // and left with keys[17].
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int[] pair = {state.left, state.right};
                        // Unsigned shifts split each 32-bit half back into two chars, high half
                        // first.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.transformKeys(keys);
                        // The block at index i fills result[2i..2i+3]. For i = 2 that is slots
                        // 4..7, so i + 1 must stay below input.length.
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        try {
                            // Gets the shared state in both slots. Its return is ignored, so its
                            // only visible role is updating state, including the loop index.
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
                        } catch (Throwable e) {
                            error = e;
                            break outer;
                        }
                    }
                    // Reached only when a guarded step above broke out of the loop with an
                    // exception stored in failure.
                    throw failure;
                }
                // Surfaces the helper's own exception rather than the reflective wrapper, as
                // elsewhere in this class.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public String toString() {
            // On the first call after class initialisation, phase is 67, so next is 162 and mode
            // becomes 34. The even parity picks case 1, which decodes with length 18.
            int next = phase + 95;
            mode = next % 128;
            String text;
            switch (next % 2 != 0 ? 0 : 1) {
                case 1:
                    {
                        int[] encoded = {};
                        Object[] out = new Object[1];
                        decrypt(encoded, 18, out);
                        // intern lets repeated calls share one pooled String.
                        text = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        int[] encoded = {};
                        Object[] out = new Object[1];
                        decrypt(encoded, 55, out);
                        text = ((String) out[0]).intern();
                        break;
                    }
            }
            return text;
        }

        @Override
        public int hashCode() {
            int next = mode + 31;
            phase = next % 128;
            switch (next % 2 == 0 ? 53 : 27) {
                case 27:
                    break;
                default:
                    try {
                        int quotient = 55 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            int step = mode + 121;
            phase = step % 128;
            if (step % 2 == 0) {}
            // Per-class constant, the same whichever branch ran.
            return -1875221490;
        }

        @Override
        public boolean equals(Object other) {
            int result = 1;
            try {
                int next = phase + 87;
                mode = next % 128;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            // Identity keeps result at 1, so the method returns true.
            if (this == other) {
                int step = mode + 113;
                phase = step % 128;
                if (step % 2 == 0) {}
            } else {
                switch (!(other instanceof _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.BlockCipherCase)
                        ? 76 : 57) {
                    case 76:
                        {
                            int step = phase + 53;
                            mode = step % 128;
                            if (step % 2 != 0) {
                                result = 0;
                            }
                            // The switch has only a default case, so result is always cleared
                            // here. Non-instances, including null, compare unequal whatever the
                            // parity.
                            switch (result) {
                                default:
                                    result = 0;
                                    break;
                            }
                            break;
                        }
                    default:
                        {
                            // Any other BlockCipherCase leaves result at 1 and compares equal,
                            // since the class has no instance fields.
                            _ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.BlockCipherCase same = (_ro_fenbeto_deposits_viewmodel_SavingConfirmCloseAccountViewModel_HiltModules_KeyModule.BlockCipherCase) other;
                            break;
                        }
                }
            }
            return result != 0;
        }

        // Builds a method name from the running sum of the bytes in data.
        private static void decodeString(short base, int offset, byte size, Object[] out) {
            // The first byte is 4·base + 103, and every later byte adds one delta from data.
            int value = base * 4 + 103;
            byte[] table = data;
            // The output holds 3·size + 1 bytes. With size 0 the single byte is written and
            // returned before data is read.
            int length = size * 3 + 1;
            // Here position advances after each read, so the first delta comes from data[3·offset
            // + 4]. With offset 1, that is data[7].
            int position = offset * 3 + 4;
            byte[] result = new byte[length];
            int last = length - 1;
            int index;
            if (table == null) {
                index = 0;
                value += last;
                position++;
            } else {
                index = 0;
            }
            while (true) {
                // The byte cast keeps the low 8 bits of the running sum. The last-slot check comes
                // before the next read, so no delta beyond the last one needed is used.
                result[index] = (byte) value;
                if (index == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = table[position];
                index++;
                value += delta;
                position++;
            }
        }

        /**
         * Throws the given throwable unchanged through an erased cast. The return type lets
         * decrypt write "throw rethrow$(...)".
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

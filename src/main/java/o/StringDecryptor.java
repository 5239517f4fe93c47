/*
 * Holds one boolean flag, exposed through isFlag, equals, hashCode and toString, plus static
 * routines that rebuild strings from char, int and byte arrays. Each routine walks its input with
 * a small state object and passes characters or values through methods looked up by reflection and
 * cached under integer keys. It then applies rotation, reversal or a shift. Static initializers
 * call initKey or initKeys before the routine that reads those keys, and keep the interned results
 * in constants. Static int pairs advance modulo 128, their parity picks branches, and create
 * assembles a Builder from decrypted strings.
 */
package o;

import shared.IndexHolder;

import java.lang.reflect.Method;

/**
 * Equality and hashing depend on isFlag alone, and the static routines below never read instance
 * state.
 */
public final class StringDecryptor implements ViewState {
    /**
     * Delta table read by decodeName: after the first byte, each byte of a method name is the
     * previous one plus the next entry here.
     */
    private static final byte[] NAME_DATA = {};
    /**
     * Only its lowest bit is used, in decode, to derive the arguments of one decodeName call.
     */
    private static final int NAME_SEED;
    /**
     * Counter pair advanced by decode. Each update adds a constant to one counter and stores the
     * sum modulo 128 in the other, so after an update the value stays in 0 to 127. The parity
     * checks on them have empty bodies, so they never change the decoded text.
     */
    private static int decodeStepA;
    private static int decodeStepB;
    /**
     * Counter pair advanced by toString, isFlag, hashCode and equals in the same
     * add-then-modulo-128 way; their parity selects which switch branch runs.
     */
    private static int stepA;
    private static int stepB;
    /**
     * Source characters for decode. Each one is mapped through a reflective one-argument transform
     * before a slice of the mapped copy is taken.
     */
    private static char[] encodedChars;
    /**
     * The only instance state. It decides equals and hashCode and forms the middle part of
     * toString.
     */
    private final boolean isFlag;

    static {
        NAME_SEED = 207;
        decodeStepA = 0;
        // The second counter of each pair starts at 1 and its partner at 0, so the first update is
        // derived from these values. For example, toString computes stepB + 11 = 12, stores 12 in
        // stepA, and 12 is even, which selects the plain return branch.
        decodeStepB = 1;
        stepA = 0;
        stepB = 1;
        encodedChars = new char[]{};
    }

    /**
     * The byte argument is ignored, so instances built this way start with isFlag false.
     */
    public StringDecryptor(byte marker) {
        this(false);
    }

    /**
     * Stores the flag that equals, hashCode and toString read.
     */
    public StringDecryptor(boolean flag) {
        isFlag = flag;
    }

    // Rebuilds an obfuscated string from encodedChars into out[0].
    private static void decode(boolean reverse, byte[] flags, int[] params, Object[] out) {
        // params needs at least four entries, read as offset, length, shift and rotation, and
        // out[0] receives the result. The steps run in a fixed order: map all of encodedChars,
        // copy length chars from offset, map them through flags if present, rotate, reverse if
        // asked, then subtract the shift. A failing reflective call is unwrapped to its cause and
        // rethrown through rethrow, which lets checked throwables pass without a throws clause.
        try {
            // cursor carries the index that the reflective advance call in the flag loop moves.
            // The reversal and shift loops below reuse it as a plain counter.
            IndexHolder cursor = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            failed: {
                char[] chars;
                // A null table is used as it stands and skips the per-character mapping.
                if (source != null) {
                    int sourceLength = source.length;
                    chars = new char[sourceLength];
                    int pos = 0;
                    while (true) {
                        // The switch acts as the loop test: case 1 maps one character and
                        // continues, and the default case exits once pos reaches sourceLength.
                        switch (pos < sourceLength ? 1 : 0) {
                            case 1:
                                {
                                    // Counter update only. The empty parity check leaves the
                                    // mapped value untouched.
                                    int step = decodeStepA + 91;
                                    decodeStepB = step % 128;
                                    if (step % 2 == 0) {}
                                    char ch = source[pos];
                                    char decoded;
                                    try {
                                        Object[] args = {(int) ch};
                                        // The transform is resolved once and cached under this
                                        // integer key. Later calls reuse the cached Method without
                                        // resolving the class or rebuilding the name.
                                        Object method = ReflectionCache.methods.get(26989468);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolve('\0', 2057, 20);
                                            byte nameBase = (byte) NAME_DATA.length;
                                            byte nameSize = (byte) (nameBase - 4);
                                            Object[] name = new Object[1];
                                            decodeName(nameBase, nameSize, (byte) nameSize, name);
                                            // getMethod finds a public method taking one int.
                                            // Invoking it with a null receiver needs it to be
                                            // static, and its Character result is unboxed into
                                            // decoded.
                                            method = type.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(26989468, method);
                                        }
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    chars[pos] = decoded;
                                    pos++;
                                    continue;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                } else {
                    chars = source;
                }
                // Copies length characters starting at offset. offset + length must not exceed the
                // table length, or arraycopy throws IndexOutOfBoundsException; for example, offset
                // 3 and length 4 take positions 3 to 6.
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                Exception error;
                // Case 0 has no break, so after the flag mapping it falls into the default branch.
                // A null flags array goes straight to rotation, reversal and shift.
                switch (flags != null ? 0 : 1) {
                    case 0:
                        {
                            // flags needs at least length entries. Each output character depends
                            // on the current character and on previous, the character just
                            // written, which starts as '\0'. Positions must therefore be produced
                            // in order from 0 upward.
                            char[] buffer = new char[length];
                            char previous = '\0';
                            cursor.index = 0;
                            while (cursor.index < length) {
                                int step = decodeStepA + 103;
                                decodeStepB = step % 128;
                                if (step % 2 == 0) {}
                                Exception pending;
                                // A flag of 1 selects one two-argument transform and any other
                                // value selects a second one. Both receive the current character
                                // first and previous second.
                                if (flags[cursor.index] == 1) {
                                    int at = cursor.index;
                                    char ch = result[cursor.index];
                                    char decoded;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) ch;
                                        Object method = ReflectionCache.methods.get(1317125068);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolve('\0', 1962, 56);
                                            byte nameBase = (byte) 0;
                                            byte nameSize = (byte) nameBase;
                                            Object[] name = new Object[1];
                                            decodeName(nameBase, nameSize, (byte) nameSize, name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(1317125068, method);
                                        }
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    buffer[at] = decoded;
                                } else {
                                    int at;
                                    try {
                                        at = cursor.index;
                                    } catch (Exception thrown) {
                                        error = thrown;
                                        throw error;
                                    }
                                    int current;
                                    try {
                                        current = cursor.index;
                                    } catch (Exception thrown) {
                                        pending = thrown;
                                        throw pending;
                                    }
                                    char ch = result[current];
                                    char decoded;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) ch;
                                        Object method = ReflectionCache.methods.get(253592377);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.resolve('\ufcc6', 1160, 42);
                                            byte nameBase = (byte) (NAME_SEED & 1);
                                            byte nameSize = (byte) (nameBase - 1);
                                            Object[] name = new Object[1];
                                            decodeName(nameBase, nameSize, (byte) nameSize, name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(253592377, method);
                                        }
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    buffer[at] = decoded;
                                }
                                // previous is captured before the reflective call, which receives
                                // cursor twice. Nothing else in this loop changes cursor.index, so
                                // the loop ends only if that call moves it forward.
                                try {
                                    previous = buffer[cursor.index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = ReflectionCache.methods.get(-1571968791);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolve('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methods.put(-1571968791, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        // continue skips the throw below. Exceptions from the
                                        // advance step are caught and stored in pending, so the
                                        // throw is reached only when that step fails.
                                        continue;
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                } catch (Exception thrown) {
                                    pending = thrown;
                                }
                                throw pending;
                            }
                            // The mapped characters replace the copied slice before control falls
                            // into the rotation step.
                            result = buffer;
                        }
                    default:
                        // A rotation of 0 or less leaves the order as it is. Otherwise this is a
                        // left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab"
                        // because the first two characters move to the end. rotation must not
                        // exceed length, or the arraycopy bounds fail.
                        switch (rotation > 0 ? 1 : 95) {
                            case 95:
                                break;
                            default:
                                {
                                    char[] buffer = new char[length];
                                    System.arraycopy(result, 0, buffer, 0, length);
                                    System.arraycopy(buffer, 0, result, length - rotation, rotation);
                                    System.arraycopy(buffer, rotation, result, 0, length - rotation);
                                    break;
                                }
                        }
                        // Reversal runs after rotation, and the two steps do not commute: "abcde"
                        // rotated by 2 and then reversed gives "baedc".
                        if (reverse) {
                            char[] buffer = new char[length];
                            cursor.index = 0;
                            while (cursor.index < length) {
                                buffer[cursor.index] = result[length - cursor.index - 1];
                                cursor.index++;
                            }
                            int step = decodeStepB + 123;
                            decodeStepA = step % 128;
                            if (step % 2 != 0) {}
                            result = buffer;
                        }
                        // The shift is subtracted from every character; params[2] holds the same
                        // value as shift. For example, 'd' (100) with shift 3 becomes 'a' (97),
                        // and results below zero wrap modulo 65536 through the char cast.
                        if (shift > 0) {
                            int step = decodeStepA + 71;
                            decodeStepB = step % 128;
                            if (step % 2 == 0) {}
                            try {
                                cursor.index = 0;
                            } catch (Exception thrown) {
                                error = thrown;
                                break;
                            }
                            while (true) {
                                switch (cursor.index < length ? 19 : 1) {
                                    case 1:
                                        break;
                                    default:
                                        result[cursor.index] = (char) (result[cursor.index] - params[2]);
                                        cursor.index++;
                                        continue;
                                }
                                break;
                            }
                        }
                        // Only this path stores a result; every failing path throws instead.
                        out[0] = new String(result);
                        return;
                }
                throw error;
            }
            // Reflective wrappers carry the real exception as their cause. That cause is rethrown
            // so callers see the original type rather than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Checked throwables pass through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds its text from three parts: a decoded prefix, the flag as "true" or "false" through
     * StringBuilder.append(boolean), and a decoded suffix. The prefix is decoded with reversal and
     * the suffix without reversal, with its single flag set to 1.
     */
    @Override
    public String toString() {
        boolean flag = isFlag;
        byte[] prefixFlags = {};
        int[] prefixParams = {};
        Object[] prefix = new Object[1];
        decode(true, prefixFlags, prefixParams, prefix);
        // intern returns the pooled instance, so repeated calls share one String for each decoded
        // piece.
        String prefixText = ((String) prefix[0]).intern();
        StringBuilder builder = new StringBuilder(prefixText).append(flag);
        byte[] suffixFlags = {1};
        int[] suffixParams = {};
        Object[] suffix = new Object[1];
        decode(false, suffixFlags, suffixParams, suffix);
        String text = builder.append(((String) suffix[0]).intern()).toString();
        // Updates the shared counters. On the even branch the text is returned exactly as built.
        int step = stepB + 11;
        stepA = step % 128;
        switch (step % 2 != 0 ? 60 : 85) {
            case 60:
                try {
                    int junk = 31 / 0;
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
     * The counter updates around the read leave the returned value equal to the field.
     */
    public final boolean isFlag() {
        int branch;
        try {
            int step = stepB + 53;
            stepA = step % 128;
            branch = step % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        boolean flag;
        switch (branch) {
            case 0:
                flag = isFlag;
                break;
            default:
                flag = isFlag;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int step = stepA + 23;
        stepB = step % 128;
        if (step % 2 == 0) {}
        return flag;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so two instances with the same flag
     * hash alike, which matches equals.
     */
    @Override
    public int hashCode() {
        try {
            int step = StringDecryptor.stepA + 65;
            stepB = step % 128;
            int hashCode;
            switch (step % 2 == 0 ? 67 : 5) {
                case 67:
                    hashCode = Boolean.hashCode(isFlag);
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    hashCode = Boolean.hashCode(isFlag);
                    break;
            }
            int current;
            Exception error;
            try {
                current = StringDecryptor.stepA;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int next = current + 31;
            int nextStep = next % 128;
            try {
                stepB = nextStep;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            if (next % 2 == 0) {}
            return hashCode;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * An identical reference is equal at once, and another StringDecryptor is equal exactly when
     * its isFlag matches this one.
     */
    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        switch (this == other ? 89 : 66) {
            case 66:
                {
                    if (!(other instanceof StringDecryptor)) {
                        int step = stepB + 39;
                        stepA = step % 128;
                        switch (step % 2 != 0 ? 0 : 1) {
                            case 1:
                                equal = false;
                                return equal;
                            default:
                                return equal;
                        }
                    }
                    boolean own;
                    boolean others;
                    try {
                        StringDecryptor key = (StringDecryptor) other;
                        own = isFlag;
                        others = key.isFlag;
                    } catch (Exception e) {
                        throw e;
                    }
                    if (own != others) {
                        int step = stepB + 53;
                        stepA = step % 128;
                        if (step % 2 != 0) {}
                        equal = false;
                    }
                    break;
                }
            default:
                break;
        }
        return equal;
    }

    /**
     * Delegates through the byte constructor, so the flag starts false.
     */
    public StringDecryptor() {
        this((byte) 0);
    }

    // Builds a reflective method name from NAME_DATA into out[0].
    private static void decodeName(byte base, int size, byte start, Object[] out) {
        // Writes 1 - size * 4 bytes, so size must be 0 or negative: size 0 gives one byte and size
        // -1 gives five. The first byte is base + 107. Each next byte adds data[position] after
        // position moves forward from 3 - start * 4, so start 0 reads data[4] to data[7] for five
        // bytes. String(bytes, 0) turns each byte into the char of its unsigned value.
        int position = 3 - start * 4;
        int length = 1 - size * 4;
        int value = base + 107;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[length];
        int index;
        // With a null table the first byte becomes length + position instead, and a one-byte
        // result returns before the table is ever read.
        if (data == null) {
            index = 0;
            value = length + position;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = data[position];
            index = next;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged. The
        // declared RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Base interface for the decoders below.
     */
    interface DecryptorBase extends DecryptorRoot {

        /**
         * Secondary decoder implementations.
         */
        interface DecryptorLevel2 extends DecryptorBase {

            /**
             * Digraph substitution over a reflectively transformed key table.
             */
            final class ReflectiveDecoderA implements DecryptorLevel2 {
                /**
                 * Key table that decode maps char by char through a reflective one-argument
                 * transform before using it for row and column lookups.
                 */
                private static char[] keys;
                /**
                 * Passed through the same transform to give the table width used in the row-major
                 * index arithmetic.
                 */
                private static char keyChar;
                /**
                 * Delta table read by buildString when it builds reflected method names.
                 */
                private static final byte[] data = {};
                private static final int dataLength;
                /**
                 * Counters advanced on most calls. Each update stores a sum modulo 128, and none
                 * of them feeds into the decoded text.
                 */
                private static int counterA;
                private static int counterB;
                private static int index;
                private static int step;
                /**
                 * Created in the static block after initKeys, so keys and keyChar are already set
                 * when INSTANCE exists.
                 */
                public static final ReflectiveDecoderA INSTANCE;

                static {
                    dataLength = 81;
                    counterA = 0;
                    counterB = 1;
                    index = 0;
                    step = 1;
                    // initKeys must run here, before decode becomes reachable, because decode
                    // reads keys and keyChar.
                    initKeys();
                    INSTANCE = new ReflectiveDecoderA();
                    int i = step + 5;
                    index = i % 128;
                    if (i % 2 != 0) {}
                }

                private ReflectiveDecoderA() {}

                /**
                 * Requires length <= chars.length and a table that covers every index computed
                 * below. Output is built in three phases: pairs of chars are substituted through
                 * the table, an odd trailing char only has offset subtracted, and every output
                 * char is then XORed with 0x359a. result[0] receives the String.
                 */
                private static void decode(byte offset, int length, char[] chars, Object[] result) {
                    try {
                        PairCipherState state = new PairCipherState();
                        char[] table = keys;
                        // A null table is used as it stands. Otherwise a fresh converted copy is
                        // built, so the static keys array itself is not modified.
                        if (table != null) {
                            int i = counterB + 109;
                            counterA = i % 128;
                            int size = table.length;
                            char[] converted = new char[size];
                            for (int j = 0; j < size; j++) {
                                char value;
                                try {
                                    Object[] args = {(int) table[j]};
                                    // Looked up once per cache key. The method name comes from
                                    // buildString over data and the class from
                                    // ReflectionCache.loadClass; later iterations reuse the cached
                                    // Method.
                                    Object method = ReflectionCache.methodCache.get(592732776);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                                        byte base = (byte) (data[0] + 1);
                                        byte start = (byte) -1;
                                        Object[] name = new Object[1];
                                        buildString(base, start, (byte) (start + 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(592732776, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                converted[j] = value;
                            }
                            table = converted;
                        }
                        // width of the key table
                        char width;
                        try {
                            Object[] args = {(int) keyChar};
                            Object method = ReflectionCache.methodCache.get(592732776);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
                                byte base = (byte) (data[0] + 1);
                                byte start = (byte) -1;
                                Object[] name = new Object[1];
                                buildString(base, start, (byte) (start + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(592732776, method);
                            }
                            width = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        char[] output = new char[length];
                        // An odd length handles its last char up front and shrinks length, so the
                        // pair loop sees an even count. For example, length 5 writes output[4] =
                        // chars[4] - offset and then pairs indexes 0-1 and 2-3.
                        if (length % 2 != 0) {
                            length--;
                            output[length] = (char) (chars[length] - offset);
                        }
                        // A single char or an empty input skips the pair loop.
                        if (length > 1) {
                            state.index = 0;
                            while (state.index < length) {
                                int i = counterB + 43;
                                counterA = i % 128;
                                if (i % 2 != 0) {}
                                state.first = chars[state.index];
                                state.second = chars[state.index + 1];
                                // Identical chars in a pair are not substituted; each one just has
                                // offset subtracted.
                                if (state.first == state.second) {
                                    int j = counterB + 47;
                                    counterA = j % 128;
                                    if (j % 2 != 0) {}
                                    output[state.index] = (char) (state.first - offset);
                                    output[state.index + 1] = (char) (state.second - offset);
                                } else {
                                    int column;
                                    try {
                                        // The reflective call gets state and width in a fixed
                                        // argument pattern. Afterwards the code reads state.row1,
                                        // row2, column1 and column2, which this method never
                                        // assigns, and compares the returned column with column2.
                                        Object[] args = {state, state, (int) width, state, state, (int) width,
                                                state, state, (int) width, state, state, (int) width, state};
                                        Object method = ReflectionCache.methodCache.get(-40273166);
                                        if (method == null) {
                                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
                                            byte base = (byte) 0;
                                            byte start = (byte) (base - 1);
                                            Object[] name = new Object[1];
                                            buildString(base, start, (byte) (start + 1), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class,
                                                    int.class, Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.methodCache.put(-40273166, method);
                                        }
                                        column = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    // When the columns match, the first output index comes from
                                    // another reflective call and the second is row2 * width +
                                    // column2.
                                    if (column == state.column2) {
                                        int j = counterA + 23;
                                        counterB = j % 128;
                                        int first;
                                        try {
                                            Object[] args = {state, state, (int) width, (int) width, state, state,
                                                    (int) width, (int) width, state, (int) width, state};
                                            Object method = ReflectionCache.methodCache.get(2034981593);
                                            if (method == null) {
                                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
                                                byte base = (byte) 2;
                                                byte start = (byte) (base - 3);
                                                Object[] name = new Object[1];
                                                buildString(base, start, (byte) (start + 1), name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class,
                                                        int.class, int.class, Object.class, Object.class,
                                                        int.class, int.class, Object.class, int.class,
                                                        Object.class);
                                                ReflectionCache.methodCache.put(2034981593, method);
                                            }
                                            first = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        // Row-major index: with width 5, row 2 and column 3 give 2
                                        // * 5 + 3 = 13.
                                        int second = state.row2 * width + state.column2;
                                        output[state.index] = table[first];
                                        output[state.index + 1] = table[second];
                                    } else if (state.row1 == state.row2) {
                                        state.column1 = (state.column1 + width - 1) % width;
                                        state.column2 = (state.column2 + width - 1) % width;
                                        int first = state.row1 * width + state.column1;
                                        int second = state.row2 * width + state.column2;
                                        output[state.index] = table[first];
                                        output[state.index + 1] = table[second];
                                    } else {
                                        int first = state.row1 * width + state.column2;
                                        int second = state.row2 * width + state.column1;
                                        output[state.index] = table[first];
                                        output[state.index + 1] = table[second];
                                    }
                                }
                                // Advances by two because each pass consumes one pair.
                                state.index += 2;
                                int k = counterA + 77;
                                counterB = k % 128;
                                if (k % 2 == 0) {}
                            }
                        }
                        // The XOR with 0x359a also covers the odd trailing char. Applying the same
                        // XOR twice restores the original value.
                        for (int i = 0; i < output.length; i++) {
                            int j = counterA + 5;
                            counterB = j % 128;
                            output[i] ^= 0x359a;
                        }
                        result[0] = new String(output);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                /**
                 * Resets keys and keyChar. The static block calls it before INSTANCE is created.
                 */
                static void initKeys() {
                    keys = new char[] {};
                    keyChar = '\u54b0';
                }

                /**
                 * Decodes a fixed char array with offset 22 and length 11 and interns the result,
                 * so repeated calls return the same String instance.
                 */
                @Override
                public String toString() {
                    int i = step + 69;
                    index = i % 128;
                    if (i % 2 != 0) {}
                    char[] chars = {};
                    Object[] result = new Object[1];
                    decode((byte) 22, 11, chars, result);
                    String s = ((String) result[0]).intern();
                    int j = step + 91;
                    index = j % 128;
                    if (j % 2 != 0) {}
                    return s;
                }

                /**
                 * Returns a fixed constant, which agrees with equals treating every
                 * ReflectiveDecoderA as equal.
                 */
                @Override
                public int hashCode() {
                    int i = step + 77;
                    index = i % 128;
                    if (i % 2 != 0) {}
                    int j = step + 57;
                    index = j % 128;
                    if (j % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    return -1732512518;
                }

                /**
                 * Any other ReflectiveDecoderA is equal. The counter updates do not change the
                 * result.
                 */
                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        int j = step + 51;
                        index = j % 128;
                        return true;
                    }
                    if (!(o instanceof ReflectiveDecoderA)) {
                        return false;
                    }
                    int j = index + 121;
                    step = j % 128;
                    if (j % 2 == 0) {}
                    return true;
                }

                /**
                 * Writes 1 - count * 4 bytes, so count must be 0 or negative. The first byte is
                 * base + 65, and each later byte subtracts data[position], with the first read at
                 * start + 5. For example, count -1 and start -1 read data[4] to data[7] for bytes
                 * 1 to 4.
                 */
                private static void buildString(int base, byte start, byte count, Object[] result) {
                    int size = 1 - count * 4;
                    int value = base + 65;
                    int position = start + 4;
                    byte[] source = data;
                    byte[] bytes = new byte[size];
                    int last = size - 1;
                    int i = 0;
                    // With null data, value becomes last - position, and a one-byte result returns
                    // before data is read.
                    if (source == null) {
                        value = last + -position;
                    }
                    while (true) {
                        bytes[i] = (byte) value;
                        position++;
                        if (i == last) {
                            result[0] = new String(bytes, 0);
                            return;
                        }
                        byte next = source[position];
                        i++;
                        value += -next;
                    }
                }

                /**
                 * Lets decode rethrow checked throwables without a throws clause; the cast to T is
                 * erased at runtime.
                 */
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            /**
             * Substitution, rotation, reversal and shift over a slice of the key table.
             */
            final class ReflectiveDecoderB implements DecryptorLevel2 {
                /**
                 * Table that decode maps char by char and then slices by offset and length.
                 */
                private static char[] keys;
                private static final byte[] data = {};
                /**
                 * Zero, used as the base argument of the buildString calls in decode.
                 */
                private static final int dataLength = 0;
                private static int counterA;
                private static int counterB;
                private static int index;
                private static int step;
                /**
                 * Created in the static block after initKeys, so keys is set before decode can
                 * run.
                 */
                public static final ReflectiveDecoderB INSTANCE;

                static {
                    counterA = 0;
                    counterB = 1;
                    index = 0;
                    step = 1;
                    initKeys();
                    INSTANCE = new ReflectiveDecoderB();
                    int i = step + 91;
                    index = i % 128;
                    if (i % 2 != 0) {}
                }

                private ReflectiveDecoderB() {}

                /**
                 * Follows the same order as the outer decode: map keys, take a slice, map it
                 * through flags chaining each char with the previous output, rotate, reverse, then
                 * subtract the shift. params needs four entries, read as offset, length, shift and
                 * rotation, and offset + length must fit inside the mapped table.
                 */
                private static void decode(boolean reverse, byte[] flags, int[] params, Object[] result) {
                    try {
                        ArrayCipherState state = new ArrayCipherState();
                        int offset = params[0];
                        int length = params[1];
                        int shift = params[2];
                        int rotation = params[3];
                        char[] source = keys;
                        if (source != null) {
                            int i = counterB + 113;
                            counterA = i % 128;
                            int size = source.length;
                            char[] converted = new char[size];
                            int j = i % 2 != 0 ? 1 : 0;
                            while (j < size) {
                                int k = counterB + 79;
                                counterA = k % 128;
                                char value;
                                try {
                                    Object[] args = {(int) source[j]};
                                    Object method = ReflectionCache.methodCache.get(26989468);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                        byte base = (byte) dataLength;
                                        byte count = (byte) dataLength;
                                        Object[] name = new Object[1];
                                        buildString(base, (byte) (base - 1), count, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(26989468, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                converted[j] = value;
                                if (k % 2 != 0) {
                                    j /= 1;
                                } else {
                                    j++;
                                }
                            }
                            source = converted;
                        }
                        char[] slice = new char[length];
                        System.arraycopy(source, offset, slice, 0, length);
                        char[] mapped;
                        // Without flags the slice is used directly. With flags, flags needs at
                        // least length entries, and each position uses one of two two-argument
                        // transforms chosen by whether its flag is 1.
                        if (flags != null) {
                            mapped = new char[length];
                            char previous = '\0';
                            state.index = 0;
                            while (state.index < length) {
                                int at = state.index;
                                char current = slice[state.index];
                                char value;
                                if (flags[state.index] == 1) {
                                    try {
                                        Object[] args = {(int) current, (int) previous};
                                        Object method = ReflectionCache.methodCache.get(1317125068);
                                        if (method == null) {
                                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 1962, 56);
                                            byte base = (byte) dataLength;
                                            byte count = (byte) data.length;
                                            Object[] name = new Object[1];
                                            buildString(base, (byte) (base - 1), count, name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(1317125068, method);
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
                                        Object method = ReflectionCache.methodCache.get(253592377);
                                        if (method == null) {
                                            Class<?> type = (Class<?>) ReflectionCache.loadClass('\ufcc6', 1160, 42);
                                            byte base = (byte) dataLength;
                                            byte start = (byte) (base - 1);
                                            Object[] name = new Object[1];
                                            buildString(base, start, (byte) (start + 4), name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(253592377, method);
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
                                mapped[at] = value;
                                // previous takes the char just written, so the next position's
                                // transform sees it; the first position sees '\0'. The reflective
                                // call after it is the only step in this loop that moves
                                // state.index.
                                previous = mapped[state.index];
                                // advances state.index
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methodCache.get(-1571968791);
                                    if (method == null) {
                                        method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1571968791, method);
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
                        } else {
                            mapped = slice;
                        }
                        // On the even counter sum this is the same left rotation as the outer
                        // decode: length 4 with rotation 1 turns "abcd" into "bcda".
                        if (rotation > 0) {
                            int i = counterB + 69;
                            counterA = i % 128;
                            if (i % 2 == 0) {
                                char[] copy = new char[length];
                                System.arraycopy(mapped, 0, copy, 0, length);
                                System.arraycopy(copy, 0, mapped, length - rotation, rotation);
                                System.arraycopy(copy, rotation, mapped, 0, length - rotation);
                            } else {
                                char[] copy = new char[length];
                                System.arraycopy(mapped, 1, copy, 1, length);
                                System.arraycopy(copy, 1, mapped, length % rotation, rotation);
                                System.arraycopy(copy, rotation, mapped, 1, length % rotation);
                            }
                        }
                        char[] output;
                        // Reversal follows rotation and writes into a new array; without it,
                        // mapped is passed on unchanged as output.
                        if (reverse) {
                            output = new char[length];
                            state.index = 0;
                            int i = counterA + 89;
                            counterB = i % 128;
                            if (i % 2 == 0) {}
                            while (state.index < length) {
                                int j = counterB + 87;
                                counterA = j % 128;
                                output[state.index] = mapped[length - state.index - 1];
                                state.index++;
                            }
                        } else {
                            output = mapped;
                        }
                        // Subtracts params[2], the same value read into shift, from each char,
                        // with wrap-around through the char cast.
                        if (shift > 0) {
                            state.index = 0;
                            while (state.index < length) {
                                output[state.index] = (char) (output[state.index] - params[2]);
                                state.index++;
                            }
                        }
                        result[0] = new String(output);
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                /**
                 * Resets keys. The static block calls it before INSTANCE is created.
                 */
                static void initKeys() {
                    keys = new char[] {};
                }

                /**
                 * Decodes with reversal, an 18-entry flag array and fixed params, and interns the
                 * result.
                 */
                @Override
                public String toString() {
                    int i = index + 15;
                    step = i % 128;
                    if (i % 2 == 0) {}
                    // Flag per output position: 1 selects the first two-argument transform and 0
                    // selects the second.
                    byte[] bytes = {0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0, 0, 0};
                    int[] ints = {};
                    Object[] result = new Object[1];
                    decode(true, bytes, ints, result);
                    String s = ((String) result[0]).intern();
                    int j = index + 99;
                    step = j % 128;
                    if (j % 2 == 0) {}
                    return s;
                }

                /**
                 * A fixed constant, so hashing agrees with equals for instances of this class.
                 */
                @Override
                public int hashCode() {
                    int i = step + 51;
                    index = i % 128;
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return 96347240;
                }

                /**
                 * Returns true for the same reference or another ReflectiveDecoderB and false for
                 * other types. The counter updates do not change z.
                 */
                @Override
                public boolean equals(Object o) {
                    boolean z = true;
                    if (this == o) {
                        int i = step + 35;
                        index = i % 128;
                        if (i % 2 != 0) {}
                    } else if (!(o instanceof ReflectiveDecoderB)) {
                        int i = step + 23;
                        index = i % 128;
                        z = false;
                    } else {
                        int i = index + 55;
                        step = i % 128;
                        if (i % 2 == 0) {
                            int quotient = 32 / 0;
                        }
                    }
                    return z;
                }

                /**
                 * Writes count * 2 + 1 bytes, so count must be at least 0: count 0 gives one byte
                 * and count 2 gives five. The first byte is 111 - base, and each later byte adds
                 * data[position], with the first read at start + 5.
                 */
                private static void buildString(short count, short start, byte base, Object[] result) {
                    byte[] source = data;
                    int position = start + 4;
                    int value = 111 - base;
                    int size = count * 2 + 1;
                    byte[] bytes = new byte[size];
                    int i = 0;
                    // With null data the first byte gets size added, and a one-byte result returns
                    // before data is read.
                    if (source == null) {
                        value += size;
                    }
                    while (true) {
                        position++;
                        int next = i + 1;
                        bytes[i] = (byte) value;
                        if (next == size) {
                            result[0] = new String(bytes, 0);
                            return;
                        }
                        value += source[position];
                        i = next;
                    }
                }

                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }
    }

    /**
     * Alternative decoder implementations.
     */
    interface DecryptorAlt extends OnDeviceValidationTransformer {

        /**
         * TEA-style 16-round block decoder over pairs of chars.
         */
        final class AltDecoderA implements DecryptorAlt {
            /**
             * Four key chars. keyA and keyC are XORed with a long constant and cut to their low 16
             * bits in every round, while keyB and keyD go to the reflective round function as they
             * are.
             */
            private static char keyA;
            private static char keyB;
            private static char keyC;
            private static char keyD;
            /**
             * Delta table read by buildString to name the reflected advance method.
             */
            private static final byte[] data = {};
            private static final int dataLength = 195;
            private static int counterA;
            private static int counterB;
            private static int indexA;
            private static int indexB;
            public static final AltDecoderA INSTANCE;

            static {
                counterA = 0;
                counterB = 1;
                indexA = 0;
                indexB = 1;
                initKeys();
                INSTANCE = new AltDecoderA();
                int i = indexB + 91;
                indexA = i % 128;
                if (i % 2 != 0) {}
            }

            private AltDecoderA() {}

            /**
             * chars.length must be even, because each pass reads a pair at state.index and
             * state.index + 1. length must not exceed chars.length, because only the first length
             * output chars become the String. The reflective advance call is the only step in the
             * outer loop that moves state.index.
             */
            private static void decode(char[] chars, int length, Object[] result) {
                try {
                    BlockCipherState state = new BlockCipherState();
                    char[] output = new char[chars.length];
                    state.index = 0;
                    char[] block = new char[2];
                    while (state.index < chars.length) {
                        block[0] = chars[state.index];
                        block[1] = chars[state.index + 1];
                        // sum is reset for each pair, so pairs decode independently of each other.
                        // It starts at 58224 and drops by 40503 after each of the 16 rounds,
                        // ending at 58224 - 16 * 40503 = -589824.
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            int i = counterA + 71;
                            counterB = i % 128;
                            if (i % 2 == 0) {}
                            char right = block[1];
                            // Because + binds tighter than ^, this is (block[0] + sum) ^
                            // ((block[0] << 4) + the low 16 bits of keyA XOR the constant). The
                            // long-to-int-to-char casts keep those low 16 bits.
                            int mixed = block[0] + sum ^ (block[0] << 4)
                                    + (char) (int) (keyA ^ 0xbe1ed7534af03308L);
                            int shifted = block[0] >>> 5;
                            char subKey = keyB;
                            char value;
                            try {
                                // The round function receives the right half, the mixed value,
                                // block[0] >>> 5 and keyB. Its Character result replaces block[1]
                                // before the second half is computed, so the update order matters.
                                Object[] args = {(int) right, mixed, shifted, (int) subKey};
                                Object method = ReflectionCache.methodCache.get(1430812162);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1430812162, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            block[1] = value;
                            char left = block[0];
                            // Uses the block[1] just written and mirrors the first half with keyC
                            // and keyD.
                            int mixed2 = block[1] + sum ^ (block[1] << 4)
                                    + (char) (int) (keyC ^ 0xbe1ed7534af03308L);
                            int shifted2 = block[1] >>> 5;
                            char subKey2 = keyD;
                            char value2;
                            try {
                                Object[] args = {(int) left, mixed2, shifted2, (int) subKey2};
                                Object method = ReflectionCache.methodCache.get(1430812162);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass('\u0011', 0, 8))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(1430812162, method);
                                }
                                value2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            block[0] = value2;
                            sum -= 40503;
                            int k = counterA + 77;
                            counterB = k % 128;
                            if (k % 2 == 0) {}
                        }
                        // The decoded pair goes back to the same positions it was read from.
                        output[state.index] = block[0];
                        output[state.index + 1] = block[1];
                        // advances state.index
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1313859182);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 456, 37);
                                byte base = (byte) 0;
                                byte start = base;
                                Object[] name = new Object[1];
                                buildString(base, start, start, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1313859182, method);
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
                    // Trims to length, which drops trailing chars of the last pair when length is
                    // shorter than the input. For example, 6 input chars with length 5 keep the
                    // first 5.
                    result[0] = new String(output, 0, length);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            /**
             * Sets all four key chars. The static block runs it before INSTANCE is created, and
             * decode reads them in every round.
             */
            static void initKeys() {
                keyC = '\u956e';
                keyD = '\u7fe9';
                keyA = '\uc362';
                keyB = '\u3e18';
            }

            /**
             * Counter parity chooses between two fixed inputs, decoded with lengths 16 and 117
             * respectively; the result is interned.
             */
            @Override
            public String toString() {
                int i = indexA + 3;
                indexB = i % 128;
                String s;
                if (i % 2 != 0) {
                    char[] chars = {};
                    Object[] result = new Object[1];
                    decode(chars, 16, result);
                    s = ((String) result[0]).intern();
                } else {
                    char[] chars = {};
                    Object[] result = new Object[1];
                    decode(chars, 117, result);
                    s = ((String) result[0]).intern();
                }
                return s;
            }

            /**
             * A fixed constant, matching equals, which treats every AltDecoderA as equal.
             */
            @Override
            public int hashCode() {
                int i = indexA + 55;
                indexB = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                int j = indexA + 117;
                indexB = j % 128;
                if (j % 2 == 0) {}
                return -114963814;
            }

            /**
             * Returns true for the same reference or another AltDecoderA and false for other
             * types.
             */
            @Override
            public boolean equals(Object o) {
                int i = indexA + 107;
                indexB = i % 128;
                if (i % 2 == 0) {}
                if (this == o) {
                    int j = indexB + 3;
                    indexA = j % 128;
                    return true;
                }
                if (!(o instanceof AltDecoderA)) {
                    int k = indexA + 17;
                    indexB = k % 128;
                    return false;
                }
                return true;
            }

            /**
             * Writes count * 4 + 1 bytes, so count must be 0 or more. The first byte is base * 2 +
             * 72, and each later byte subtracts data[position], reading from 4 - start * 4 onward.
             * For example, base 1 and count 1 give five bytes starting from 74.
             */
            private static void buildString(int base, byte start, int count, Object[] result) {
                byte[] source = data;
                int size = count * 4 + 1;
                int first = 4 - start * 4;
                int value = base * 2 + 72;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int i = 0;
                int position = first;
                // With null data, position moves one step ahead and value drops by first; a
                // one-byte result returns before data is read.
                if (source == null) {
                    position++;
                    value += -first;
                }
                while (true) {
                    bytes[i] = (byte) value;
                    int next = i + 1;
                    if (i == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte step = source[position];
                    i = next;
                    position++;
                    value += -step;
                }
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * XOR decoder with a long key.
         */
        final class AltDecoderB implements DecryptorAlt {
            /**
             * XORed with a long constant and then with each value from the reflective per-char
             * call.
             */
            private static long key;
            private static int counterA = 0;
            private static int counterB = 1;
            private static int position = 0;
            private static int index;
            public static final AltDecoderB INSTANCE;

            static {
                index = 1;
                initKey();
                INSTANCE = new AltDecoderB();
                int i = position + 5;
                index = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            private AltDecoderB() {}

            /**
             * Makes two passes over chars. The first turns each char into a long through a
             * reflective call that also receives state, whose seed holds the seed argument, and
             * XORs that long with key ^ 0xee1ef0123c7519ceL. The second keeps the low 16 bits of
             * each long as a char. The reflective advance call moves state.index in both loops,
             * and the second pass restarts from 0.
             */
            private static void decode(char[] chars, int seed, Object[] result) {
                try {
                    LongCipherState state = new LongCipherState();
                    state.seed = seed;
                    long[] values = new long[chars.length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        int i = counterA + 1;
                        counterB = i % 128;
                        if (i % 2 == 0) {}
                        int at = state.index;
                        char c = chars[state.index];
                        long value;
                        try {
                            Object[] args = {(int) c, state, state};
                            Object method = ReflectionCache.methodCache.get(1402162071);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\ue275', 3643, 40))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(1402162071, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // key changes only in initKey, so key XOR the constant is the same value
                        // for every char of one decode.
                        values[at] = value ^ (key ^ 0xee1ef0123c7519ceL);
                        // advances state.index
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1754542114);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1754542114, method);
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
                    char[] output = new char[values.length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        int i = counterA + 55;
                        counterB = i % 128;
                        // The cast to int and then char keeps the lowest 16 bits; for example,
                        // 0x12345678 becomes 0x5678.
                        output[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1754542114);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int j = counterA + 39;
                        counterB = j % 128;
                        if (j % 2 == 0) {}
                    }
                    result[0] = new String(output);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            /**
             * Called from the static block before INSTANCE is created; decode reads key for every
             * char.
             */
            static void initKey() {
                key = -4764936693507490883L;
            }

            /**
             * Decodes a fixed array with seed 56659 and interns the result.
             */
            @Override
            public String toString() {
                int i = position + 119;
                index = i % 128;
                char[] chars = {};
                Object[] result = new Object[1];
                decode(chars, 56659, result);
                String s = ((String) result[0]).intern();
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return s;
            }

            /**
             * A fixed constant, in line with equals returning true for another AltDecoderB.
             */
            @Override
            public int hashCode() {
                int i = position + 29;
                index = i % 128;
                if (i % 2 == 0) {}
                int j = position + 71;
                index = j % 128;
                if (j % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return 488853640;
            }

            /**
             * Returns true for the same reference or another AltDecoderB and false for other
             * types. The counter updates change nothing else.
             */
            @Override
            public boolean equals(Object o) {
                boolean z = true;
                int i = index + 107;
                position = i % 128;
                if (i % 2 != 0) {}
                if (this != o && !(o instanceof AltDecoderB)) {
                    int j = position + 9;
                    index = j % 128;
                    z = false;
                }
                return z;
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Shift, rotation and reversal decoder.
         */
        final class AltDecoderC implements DecryptorAlt {
            /**
             * Passed with each shifted char to the reflective two-argument transform.
             */
            private static int key;
            private static final byte[] data = {};
            private static final int dataLength = 74;
            private static int counterA;
            private static int counterB;
            private static int indexA;
            private static int indexB;
            public static final AltDecoderC INSTANCE;

            static {
                counterA = 0;
                counterB = 1;
                indexA = 0;
                indexB = 1;
                initKey();
                INSTANCE = new AltDecoderC();
                int i = indexB + 11;
                indexA = i % 128;
                if (i % 2 != 0) {}
            }

            private AltDecoderC() {}

            /**
             * For each char it adds shift, passes the sum and key to the reflective transform,
             * writes the result, and calls the reflective advance, which is the only step that
             * moves state.index. It then rotates left by rotation if positive and reverses if
             * asked. chars must hold at least length entries.
             */
            private static void decode(boolean reverse, int rotation, char[] chars, int length, int shift,
                    Object[] result) {
                try {
                    ShiftCipherState state = new ShiftCipherState();
                    char[] output = new char[length];
                    state.index = 0;
                    int i = counterA + 57;
                    counterB = i % 128;
                    if (i % 2 == 0) {}
                    while (state.index < length) {
                        int j = counterB + 11;
                        counterA = j % 128;
                        if (j % 2 != 0) {}
                        state.current = chars[state.index];
                        // Adding shift wraps modulo 65536 through the char cast; for example,
                        // 65535 plus 2 gives 1.
                        output[state.index] = (char) (state.current + shift);
                        int at = state.index;
                        char c = output[at];
                        int currentKey = key;
                        char value;
                        try {
                            Object[] args = {(int) c, currentKey};
                            Object method = ReflectionCache.methodCache.get(2055536084);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 2057, 20);
                                byte base = (byte) 0;
                                byte count = base;
                                Object[] name = new Object[1];
                                buildString(base, count, count, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2055536084, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        output[at] = value;
                        // advances state.index
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-508744446);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-508744446, method);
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
                    // Left rotation: length 6 with rotation 2 turns "abcdef" into "cdefab".
                    // rotation must lie between 1 and length.
                    if (rotation > 0) {
                        int k = counterA + 61;
                        counterB = k % 128;
                        if (k % 2 == 0) {}
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, output, 0, length - state.rotation);
                    }
                    char[] reversed;
                    // The reversal loop also depends on the reflective advance, so it ends only
                    // once that call moves state.index up to length.
                    if (reverse) {
                        int k = counterA + 43;
                        counterB = k % 128;
                        if (k % 2 == 0) {}
                        reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int m = counterB + 67;
                            counterA = m % 128;
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-508744446);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass('\0', 3762, 51))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-508744446, method);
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
                    } else {
                        reversed = output;
                    }
                    result[0] = new String(reversed);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            /**
             * Sets the key that decode passes to the transform for every char; the static block
             * calls it before INSTANCE is created.
             */
            static void initKey() {
                key = 661538634;
            }

            /**
             * Counter parity chooses between two fixed inputs with different reverse, length and
             * shift arguments; both use rotation 1.
             */
            @Override
            public String toString() {
                int i = indexB + 75;
                indexA = i % 128;
                String s;
                if (i % 2 == 0) {
                    char[] chars = {};
                    Object[] result = new Object[1];
                    decode(true, 1, chars, 14, 209, result);
                    s = ((String) result[0]).intern();
                } else {
                    char[] chars = {};
                    Object[] result = new Object[1];
                    decode(false, 1, chars, 110, 18273, result);
                    s = ((String) result[0]).intern();
                }
                return s;
            }

            /**
             * A fixed constant that does not depend on any state.
             */
            @Override
            public int hashCode() {
                int i = indexB + 37;
                indexA = i % 128;
                if (i % 2 != 0) {}
                int j = indexA + 113;
                indexB = j % 128;
                if (j % 2 == 0) {}
                return -1344364413;
            }

            /**
             * Another AltDecoderC compares equal, and other types do not.
             */
            @Override
            public boolean equals(Object o) {
                boolean z = true;
                if (this == o) {
                    int i = indexB + 3;
                    indexA = i % 128;
                    if (i % 2 != 0) {
                        z = false;
                    }
                } else if (o instanceof AltDecoderC) {
                    int i = indexA + 107;
                    indexB = i % 128;
                } else {
                    int i = indexA + 69;
                    indexB = i % 128;
                    if (i % 2 == 0) {}
                    z = false;
                }
                return z;
            }

            /**
             * Writes count * 4 + 1 bytes, so count must be 0 or more. The first byte is base * 2 +
             * 122, and each later byte adds data[position], reading from 4 - start * 2 onward. For
             * example, count 1 gives five bytes.
             */
            private static void buildString(byte start, int count, byte base, Object[] result) {
                int size = count * 4 + 1;
                byte[] source = data;
                int value = base * 2 + 122;
                int position = 4 - start * 2;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int i = 0;
                // With null data, value becomes position + last, and a one-byte result returns
                // before data is read.
                if (source == null) {
                    value = position + last;
                    position++;
                }
                while (true) {
                    bytes[i] = (byte) value;
                    if (i == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte step = source[position];
                    i++;
                    value += step;
                    position++;
                }
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    private static final int byteKey = 198;

    /**
     * Read when decryptString updates previousSequence. Field initializers and static blocks run
     * in textual order, so this value is set before the static block below runs.
     */
    private static int currentSequence = 1;

    /**
     * Delta table shared by the decodeBytes overloads.
     */
    private static final byte[] encodedBytes = {};

    /**
     * Shared instance with isFlag false, created through the no-argument constructor.
     */
    public static final StringDecryptor INSTANCE;

    private static int index = 0;

    /**
     * Set by initKey and passed as the second argument of the reflective per-char transform in
     * decryptString(boolean, ...). It stays 0 until initKey runs.
     */
    private static int keySeed = 0;

    /**
     * Interned result of the first static decryptString call.
     */
    private static final String NAME;

    private static int previousSequence = 0;

    private static int flag = 1;

    static {
        // initKey runs first because decryptString reads keySeed for every char. The call then
        // decodes 43 chars with offset 263, rotation 16 and no reversal.
        initKey();
        INSTANCE = new StringDecryptor();
        char[] encoded = {};
        Object[] result = new Object[1];
        decryptString(false, 16, encoded, 43, 263, result);
        NAME = ((String) result[0]).intern();
        int next = flag + 81;
        index = next % 128;
        if (next % 2 != 0) {
        }
    }

    /**
     * The shown code assigns keySeed only here, so calling it again sets the same value.
     */
    static void initKey() {
        keySeed = 661538695;
    }

    // Builds a byte string from the seeds and encodedBytes; used to name the reflected method.
    private static void decodeBytes(int seed, byte lengthSeed, byte startIndex, Object[] out) {
        // Writes lengthSeed * 4 + 1 bytes. The first byte is seed * 3 + 122, and each later byte
        // subtracts encodedBytes[source], which starts at startIndex + 5 for the first read. For
        // example, seed 1 and lengthSeed 1 give five bytes starting from 125.
        int written = -1;
        int source = startIndex + 4;
        int value = seed * 3 + 122;
        byte[] data = encodedBytes;
        int size = lengthSeed * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        // With null data the first byte becomes source - last, and a one-byte result returns
        // before data is read.
        if (data == null) {
            value = source + -last;
        }
        while (true) {
            source++;
            written++;
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -data[source];
        }
    }

    // Shifts each char by offset, runs it through a reflectively resolved transform,
    // then rotates the result and optionally reverses it.
    private static void decryptString(boolean reverse, int rotation, char[] input, int length, int offset, Object[] out) {
        // input must hold at least length chars. offset is added before the transform: 100 with
        // offset 263 gives 363, and keySeed is then applied. The reflective advance call is the
        // only step that moves cursor.position, so each loop ends only when that call does. When
        // rotation is positive it must not exceed length.
        try {
            DecryptCursor cursor = new DecryptCursor();
            char[] decoded = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                // previousSequence is updated from currentSequence here and in the reversal loop;
                // these counters never feed into the decoded chars.
                int sequence = currentSequence + 113;
                previousSequence = sequence % 128;
                cursor.ch = input[cursor.position];
                decoded[cursor.position] = (char) (cursor.ch + offset);
                int current = cursor.position;
                char ch = decoded[current];
                int key = keySeed;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) ch;
                    Object method = MethodCache.methodCache.get(2055536084);
                    if (method == null) {
                        // The class, name and method are resolved once and then served from
                        // MethodCache under this key.
                        Class<?> owner = (Class<?>) MethodCache.resolveClass('\0', 2057, 20);
                        byte zero = (byte) 0;
                        byte lengthSeed = zero;
                        Object[] name = new Object[1];
                        decodeBytes((int) zero, lengthSeed, (byte) (lengthSeed - 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        MethodCache.methodCache.put(2055536084, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[current] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = MethodCache.methodCache.get(-508744446);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                        MethodCache.methodCache.put(-508744446, method);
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
            // Left rotation: with length 43 and rotation 16, as the static block uses, the first
            // 16 chars move behind the other 27.
            if (rotation > 0) {
                cursor.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
            }
            char[] resultChars;
            // Without reversal the rotated buffer is the result. With reversal, a new array holds
            // the chars in reverse order.
            if (!reverse) {
                resultChars = decoded;
            } else {
                resultChars = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    int sequence = currentSequence + 35;
                    previousSequence = sequence % 128;
                    resultChars[cursor.position] = decoded[length - cursor.position - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = MethodCache.methodCache.get(-508744446);
                        if (method == null) {
                            method = ((Class<?>) MethodCache.resolveClass('\0', 3762, 51)).getMethod("", Object.class, Object.class);
                            MethodCache.methodCache.put(-508744446, method);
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
                int sequence = currentSequence + 99;
                previousSequence = sequence % 128;
            }
            out[0] = new String(resultChars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Int table read by decryptString(int[], ...), both for its length and for the subkeys copied
     * from it; initKeys sets it.
     */
    private static int[] keys;

    private static final int encodedLength;

    /**
     * Counter pair updated by the block routine. Its parity checks have empty bodies, so the
     * counters never change the output.
     */
    private static int counterA;

    private static int counterB;

    /**
     * Counter starting at 1. The static block adds 111 and stores the result modulo 128 in index.
     */
    private static int offset;

    /**
     * Interned 32-char result of decryptString(int[], ...) from the static block.
     */
    private static final String DECRYPTED;

    static {
        encodedLength = 214;
        counterA = 0;
        counterB = 1;
        index = 0;
        offset = 1;
        // initKeys must come before decryptString, which reads keys while it builds the subkeys.
        StringDecryptor.initKeys();
        INSTANCE = new StringDecryptor();
        int[] encrypted = {};
        Object[] resultHolder = new Object[1];
        StringDecryptor.decryptString(encrypted, 32, resultHolder);
        DECRYPTED = ((String) resultHolder[0]).intern();
        int round = offset + 111;
        index = round % 128;
        if (round % 2 != 0) {
        }
    }

    /**
     * Replaces keys with a new array on each call.
     */
    static void initKeys() {
        keys = new int[]{};
    }

    /**
     * Decrypts pairs of ints into chars with a 16-round block routine whose
     * steps are resolved reflectively; the result is stored in resultHolder[0].
     */
    private static void decryptString(int[] encrypted, int length, Object[] resultHolder) {
        // Each pair of ints forms one 64-bit block, since the loop reads encrypted[index] and
        // encrypted[index + 1]. encrypted.length must therefore be even. subkeys needs at least 18
        // entries, for the 16 rounds and the two final XORs. output holds two chars per int, and
        // length, at most encrypted.length * 2, trims the String.
        try {
            BlockState blockState = new BlockState();
            char[] block = new char[4];
            char[] output = new char[encrypted.length * 2];
            int[] table = StringDecryptor.keys;
            Throwable error;
            decode: {
                // When keys is present, each entry goes through a reflective int transform. A
                // failure breaks to the end of the decode block, where the wrapper's cause is
                // rethrown.
                if (table != null) {
                    int round = counterA + 51;
                    counterB = round % 128;
                    int tableLength = table.length;
                    int[] converted = new int[tableLength];
                    for (int counter = 0; counter < tableLength; counter++) {
                        int step = counterB + 105;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                        }
                        int key = table[counter];
                        int value;
                        try {
                            Object[] args = {key};
                            Object cached = ReflectionCache.methodCache.get(-1907295932);
                            if (cached == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.lookupClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                StringDecryptor.decodeBytes((short) zero, (int) zeroCopy, (byte) zeroCopy, nameHolder);
                                cached = owner.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        converted[counter] = value;
                    }
                    table = converted;
                }
                // subkeys takes its size from table and is filled from a second transformed copy
                // of keys, so both come from arrays of the same length.
                int[] subkeys = new int[table.length];
                int[] source = StringDecryptor.keys;
                int[] copied;
                if (source == null) {
                    copied = source;
                } else {
                    int sourceLength = source.length;
                    copied = new int[sourceLength];
                    for (int counter = 0; counter < sourceLength; counter++) {
                        int key = source[counter];
                        int value;
                        try {
                            Object[] args = {key};
                            Object cached = ReflectionCache.methodCache.get(-1907295932);
                            if (cached == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.lookupClass('\u7705', 867, 40);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                StringDecryptor.decodeBytes((short) zero, (int) zeroCopy, (byte) zeroCopy, nameHolder);
                                cached = owner.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(-1907295932, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        copied[counter] = value;
                    }
                }
                System.arraycopy(copied, 0, subkeys, 0, subkeys.length);
                blockState.index = 0;
                while (blockState.index < encrypted.length) {
                    int round = counterB + 91;
                    counterA = round % 128;
                    if (round % 2 != 0) {
                    }
                    // Each int splits into its high and low 16 bits: 0x12345678 gives block[0] =
                    // 0x1234 and block[1] = 0x5678. left and right then rejoin these halves, so
                    // left equals encrypted[index].
                    block[0] = (char) (encrypted[blockState.index] >> 16);
                    block[1] = (char) encrypted[blockState.index];
                    block[2] = (char) (encrypted[blockState.index + 1] >> 16);
                    block[3] = (char) encrypted[blockState.index + 1];
                    blockState.left = (block[0] << 16) + block[1];
                    blockState.right = (block[2] << 16) + block[3];
                    // expandKey receives subkeys before the 16 rounds and again once the block is
                    // written. The rounds and final XORs read subkeys between these two calls.
                    BlockState.expandKey(subkeys);
                    int i = 0;
                    // Sixteen rounds. In each, left is XORed with subkeys[i], transformed, and
                    // passed with blockState to a reflective mixing call. The halves then move one
                    // step: the old right becomes left and the mixed value becomes right.
                    while (i < 16) {
                        blockState.left ^= subkeys[i];
                        int transformed = BlockState.transform(blockState.left);
                        int mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = blockState;
                            args[2] = blockState;
                            args[1] = transformed;
                            args[0] = blockState;
                            Object cached = ReflectionCache.methodCache.get(-1961624268);
                            if (cached == null) {
                                cached = ((Class<?>) ReflectionCache.lookupClass('\u4bbe', 65, 17))
                                        .getMethod("", Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(-1961624268, cached);
                            }
                            mixed = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        blockState.left = blockState.right;
                        blockState.right = mixed;
                        i++;
                    }
                    // Undoes the last round's exchange before the final XORs, so right takes
                    // subkeys[16] and left takes subkeys[17].
                    int swap = blockState.left;
                    blockState.left = blockState.right;
                    blockState.right = swap;
                    blockState.right ^= subkeys[16];
                    blockState.left ^= subkeys[17];
                    int[] halves = {blockState.left, blockState.right};
                    // Unsigned shifts split each half back into two chars. These are written to
                    // output at index * 2 through index * 2 + 3, which needs index * 2 + 3 <
                    // encrypted.length * 2.
                    block[0] = (char) (blockState.left >>> 16);
                    block[1] = (char) blockState.left;
                    block[2] = (char) (blockState.right >>> 16);
                    block[3] = (char) blockState.right;
                    BlockState.expandKey(subkeys);
                    output[blockState.index * 2] = block[0];
                    output[blockState.index * 2 + 1] = block[1];
                    output[blockState.index * 2 + 2] = block[2];
                    output[blockState.index * 2 + 3] = block[3];
                    // The reflective call receives blockState twice and is the only step in the
                    // loop that moves blockState.index.
                    try {
                        Object[] args = new Object[2];
                        args[1] = blockState;
                        args[0] = blockState;
                        Object cached = ReflectionCache.methodCache.get(1839068945);
                        if (cached == null) {
                            cached = ((Class<?>) ReflectionCache.lookupClass('\0', 3321, 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1839068945, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    int step = counterA + 99;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                    }
                }
                // Only the first length chars become the result, which drops trailing chars of the
                // last block.
                resultHolder[0] = new String(output, 0, length);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from a running byte sum over encodedBytes; used as a
     * reflective method name.
     */
    private static void decodeBytes(short s, int n, byte by, Object[] resultHolder) {
        // Writes 1 - s * 4 bytes, so s must be 0 or negative. The first byte is by * 2 + 103, and
        // each later byte adds encodedBytes[position], reading from 4 - n * 3 onward. For example,
        // s -1 gives five bytes and reads four table entries.
        int value = by * 2 + 103;
        byte[] source = encodedBytes;
        int position = 4 - n * 3;
        int size = 1 - s * 4;
        byte[] decoded = new byte[size];
        int count;
        // With null data the first byte also gets position added, and a one-byte result returns
        // before data is read.
        if (source == null) {
            count = 0;
            value = position + value;
            position++;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            decoded[count] = (byte) value;
            if (next == size) {
                resultHolder[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            count = next;
            value += delta;
            position++;
        }
    }

    private static final int encodedKey = 198;

    private static int[] keyTable;

    private static int offsetA;

    private static int offsetB;

    /**
     * Interned 30-char result of decryptString(int[], ...) from the next static block.
     */
    private static final String decodedName;

    private static int cursor;

    private static int step;

    static {
        offsetA = 0;
        offsetB = 1;
        cursor = 0;
        step = 1;
        // initKeys precedes decryptString, which reads keys; the result is trimmed to 30 chars.
        initKeys();
        INSTANCE = new StringDecryptor();

        int[] encoded = {};
        Object[] out = new Object[1];
        decryptString(encoded, 30, out);
        decodedName = ((String) out[0]).intern();
        int n4 = step;
        int n5 = n4 + 105;
        cursor = n5 % 128;
        if (n5 % 2 != 0) ;
    }

    private static void decodeBytes(byte b, short s, int n, Object[] out) {
        // Writes 1 - n * 2 bytes, so n must be 0 or negative. The first byte is 103 - b * 2, and
        // each later byte subtracts encodedBytes[offset], with the first read at 4 - s * 2. For
        // example, n -2 gives five bytes.
        int len = 1 - (n * 2);
        int val = 103 - (b * 2);
        int offset = 3 - (s * 2);
        final byte[] src = encodedBytes;
        final byte[] result = new byte[len];

        int i = 0;
        int lastIdx = len - 1;

        // With null data, val becomes offset minus val, and a one-byte result returns before data
        // is read.
        if (src == null) {
            val = offset + -val;
        }

        while (true) {
            result[i] = (byte) val;
            int next = i + 1;
            offset++;
            if (i == lastIdx) {
                out[0] = new String(result, 0);
                return;
            }
            val += -src[offset];
            i = next;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Long key read by decrypt. It is XORed with a constant for the prepare call and also passed
     * to the per-char reflective call.
     */
    private static long key;

    private static int cursorA = 0;

    private static int cursorB = 1;

    private static int slot = 0;

    private static int seed = 1;

    /**
     * Interned result of decrypt in the static block below.
     */
    private static final String value;

    static {
        initKey();
        INSTANCE = new StringDecryptor();

        char[] encoded = {};
        Object[] result = new Object[1];
        // decrypt is called with offset 0, and the interned result is kept in value.
        decrypt(encoded, 0, result);
        value = ((String) result[0]).intern();
        int i3 = seed + 51;
        slot = i3 % 128;
        switch (i3 % 2 != 0 ? 87 : 11) {
            case 11:
                break;
            default:
                int i4 = 32 / 0;
                break;
        }
    }

    // Chars before index 4 form a header that is mixed into each decoded char and left out of the result.
    private static void decrypt(char[] encoded, int offset, Object[] result) {
        // MRTDData.prepare turns the encoded input and offset into the working chars, using key
        // XORed with a constant. The loop starts at position 4. For each later char it takes the
        // XOR with header char position % 4 and hands that value, its distance from the header and
        // key to a reflective call whose Character result replaces the char.
        try {
            MRTDData state = new MRTDData();
            char[] chars = MRTDData.prepare(key ^ 0xc2633718d77256e4L, encoded, offset);
            state.position = 4;
            int i = cursorA + 9;
            cursorB = i % 128;
            while (state.position < chars.length) {
                int i1 = cursorA + 79;
                cursorB = i1 % 128;
                state.offset = state.position - 4;
                int index = state.position;
                // The loop never writes below index 4, so every char is mixed with the unchanged
                // header and not with already decoded text. For example, position 6 mixes with
                // chars[2] and passes offset 2.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long charOffset = state.offset;
                long currentKey = key;
                try {
                    Object decode = MethodCache.methods.get(-1783642377);
                    if (decode == null) {
                        decode = ((Class<?>) MethodCache.resolveClass('\0', 109, 14))
                                .getMethod("", long.class, long.class, long.class);
                        MethodCache.methods.put(-1783642377, decode);
                    }
                    chars[index] = (Character) ((Method) decode).invoke(null, mixed, charOffset, currentKey);
                    // The advance call receives state twice and is the only step in the loop that
                    // moves state.position.
                    Object advance = MethodCache.methods.get(-551961777);
                    if (advance == null) {
                        advance = ((Class<?>) MethodCache.resolveClass('\0', 109, 14))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-551961777, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // chars must hold at least 4 entries; otherwise the count passed here is negative and
            // the String constructor throws.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static int decryptSeed = 0;

    private static int decryptState = 1;

    private static int createSeed = 0;

    private static int createState = 1;

    private static long xorKey = -7227230263674478180L;

    /**
     * Starts from a DefaultBuilder and sets the name and the tag from two separate decrypt calls
     * on equal char arrays, then sets an empty value and label. Each setter's return value is
     * kept, so a builder that returns a new object per call also works. Both parity branches
     * return the same builder, and calling build is left to the caller.
     */
    public static StringDecryptor.Builder create() {
        Builder builder = new ParentKeyRuntime.DefaultBuilder();
        char[] encrypted = new char[]{'\ucc55', '\ud088', '\u56f0', '\ucc65', '\u67de', '\u3830', '\ufcb6'};
        Object[] decrypted = new Object[1];
        decrypt(encrypted, 0, decrypted);
        builder = builder.setName(((String) decrypted[0]).intern());
        encrypted = new char[]{'\ucc55', '\ud088', '\u56f0', '\ucc65', '\u67de', '\u3830', '\ufcb6'};
        decrypted = new Object[1];
        decrypt(encrypted, 0, decrypted);
        builder = builder.setTag(((String) decrypted[0]).intern());
        builder = builder.setValue("");
        builder = builder.setLabel("");
        int step = createSeed + 79;
        createState = step % 128;
        if (step % 2 == 0) {
            return builder;
        }
        return builder;
    }

    /**
     * The Builder setters cover label, value, name and tag; text has no matching setter among
     * them.
     */
    public abstract String label();

    public abstract String value();

    public abstract String text();

    public abstract String name();

    /**
     * Each setter returns a Builder so calls can chain, as create does; build produces the
     * StringDecryptor.
     */
    public static abstract class Builder {

        public abstract StringDecryptor build();

        public abstract StringDecryptor.Builder setLabel(String label);

        public abstract StringDecryptor.Builder setValue(String value);

        public abstract StringDecryptor.Builder setName(String name);

        public abstract StringDecryptor.Builder setTag(String tag);
    }
}

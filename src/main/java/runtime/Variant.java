/*
 * Three singleton subclasses of an abstract base each rebuild a text for toString at call time
 * from constant inputs and static keys, then intern it. Each nested class sets its keys in
 * initKeys from its static initializer before creating INSTANCE, and its decode routine passes a
 * mutable cursor object through static helper methods reached by reflection. Each helper is
 * fetched from MethodRegistry.cache under a fixed int key, resolved through
 * MethodRegistry.resolveClass and getMethod only on a cache miss, then stored there so later calls
 * skip the lookup. Helper failures arrive wrapped by reflection, so each decode unwraps the cause
 * and rethrows it unchecked. The static counters are stepped modulo 128 on calls, hashCode returns
 * a per-class constant, and equals is true for the same object or another instance of the same
 * nested class.
 */
package runtime;

import java.lang.reflect.Method;
import o.PairCursor;
import o.StreamCursor;
import o.TableCursor;

/**
 * Abstract base whose only subclasses here are the three nested final classes, each a singleton
 * exposed as INSTANCE.
 */
public abstract class Variant {
    /**
     * Kept private so that construction has to go through the byte constructor; the nested classes
     * can still reach it because they share the enclosing class.
     */
    private Variant() {
    }

    /**
     * The marker argument is ignored; every subclass passes zero, and the body only delegates to
     * the private constructor.
     */
    public Variant(byte marker) {
        this();
    }

    /**
     * Singleton whose text is stored as char pairs and restored by reversing repeated mixing
     * rounds whose combining step is a reflective helper.
     */
    public static final class BlockVariant extends Variant {
        /**
         * key3 and key1 are passed unchanged as the fourth helper argument in the left and right
         * half of each round.
         */
        private static char key3;
        private static char key1;
        /**
         * key0 and key2 are xored with a 64-bit constant, narrowed to char and added to the
         * shifted half before the xor that builds the second helper argument.
         */
        private static char key0;
        private static char key2;
        /**
         * Byte deltas that decodeName would read from index 4 onward when asked for names longer
         * than one character; with zero seeds it is never read.
         */
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        // Counters that only steer the opaque branches.
        private static int decodeState;
        private static int decodeSeed;
        private static int objectState;
        private static int objectSeed;
        /**
         * Created once in the static initializer after the keys are set, so a toString on it sees
         * initialized keys.
         */
        public static final Variant.BlockVariant INSTANCE;

        static {
            // The seed counters start at 1 and the state counters at 0; the parity of the seeds
            // decides which branch each later step takes.
            NAME_SEED = 30;
            decodeState = 0;
            decodeSeed = 1;
            objectState = 0;
            objectSeed = 1;
            try {
                // Keys must be assigned before INSTANCE is published, because decode reads them
                // through toString on that instance.
                initKeys();
                INSTANCE = new Variant.BlockVariant();
            } catch (Exception e) {
                throw e;
            }
            // objectState becomes objectSeed plus 53 modulo 128; with the initial seed of 1 that
            // is 54, an even value that equals later uses to set objectSeed.
            int step = objectSeed + 53;
            objectState = step % 128;
            switch (step % 2 != 0 ? 90 : 18) {
                case 90:
                    try {
                        int trap = 5 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        }

        // Decodes char pairs in 16 Feistel rounds; the round function and the cursor step are resolved reflectively.
        private static void decode(char[] input, int length, Object[] out) {
            // All failures, checked or not, end in the outer catch and leave through rethrow, so
            // the method declares nothing.
            try {
                // The cursor is shared with the stepping helper, which receives it as both
                // arguments after each pair; cursor.index is the only field read here.
                PairCursor cursor = new PairCursor();
                // The result buffer has the input's size, but only its first length chars become
                // the output, so length must not exceed input.length.
                char[] result = new char[input.length];
                cursor.index = 0;
                char[] pair = new char[2];
                outer: while (true) {
                    // The loop runs while the cursor still points inside the input; when it runs
                    // past the end, the finished text is stored in out[0].
                    switch (cursor.index < input.length ? 1 : 0) {
                        case 0:
                            {
                                // The length argument, not the input size, fixes how many restored
                                // chars form the string.
                                String text = new String(result, 0, length);
                                // decodeSeed is never reassigned in this class, so it stays 1, the
                                // step is 118, which is even, and the plain assignment branch
                                // stores the text.
                                int step = decodeSeed + 117;
                                decodeState = step % 128;
                                switch (step % 2 != 0 ? 11 : 44) {
                                    case 11:
                                        try {
                                            int trap = ((Object[]) null).length;
                                            out[0] = text;
                                            break;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    default:
                                        out[0] = text;
                                        break;
                                }
                                return;
                            }
                        default:
                            {
                                // With decodeSeed at 1 the step is 106; the counter update has no
                                // effect on the pair being processed.
                                int step = decodeSeed + 105;
                                decodeState = step % 128;
                                if (step % 2 != 0) {}
                                // Each pass takes two chars starting at cursor.index, so the input
                                // length must be even or the second read goes past the end of the
                                // array.
                                pair[0] = input[cursor.index];
                                pair[1] = input[cursor.index + 1];
                                // The running sum starts at 58224 and falls by 40503 after each
                                // round, so every round mixes in a different constant.
                                int sum = 58224;
                                int round = 0;
                                Throwable failure;
                                while (true) {
                                    // Each pass of this loop replaces first the right half and
                                    // then the left half of the pair; after all rounds the loop
                                    // falls through to store the pair.
                                    if (round < 16) {
                                        int roundStep = decodeSeed + 79;
                                        decodeState = roundStep % 128;
                                        if (roundStep % 2 != 0) {}
                                        // The old right half is the first helper argument; the
                                        // helper returns the new right half as a Character.
                                        char right = pair[1];
                                        // Addition binds tighter than xor, so this is (left + sum)
                                        // xor ((left shifted left by 4) + narrowed key0), all in
                                        // int arithmetic before the helper sees it.
                                        int mixedRight = pair[0] + sum ^ (pair[0] << 4)
                                                + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                                        // Unsigned shift of the left half by 5; a char value of 64
                                        // gives 2.
                                        int shiftedRight = pair[0] >>> 5;
                                        char extraRight = key1;
                                        char rightValue;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) extraRight;
                                            args[2] = shiftedRight;
                                            args[1] = mixedRight;
                                            args[0] = (int) right;
                                            // Both half-updates share cache key 1430812162, so the
                                            // method is resolved at most once as long as the cache
                                            // keeps the entry.
                                            Object method = MethodRegistry.cache.get(1430812162);
                                            // On a miss, the class is resolved from fixed
                                            // arguments and the four-int method is looked up, then
                                            // cached under the same key.
                                            if (method == null) {
                                                method = ((Class) MethodRegistry.resolveClass('\u0011', 0, 8))
                                                        .getMethod("", int.class, int.class, int.class, int.class);
                                                MethodRegistry.cache.put(1430812162, method);
                                            }
                                            // A static method is invoked with a null receiver; its
                                            // boxed Character result is unboxed into the pair, and
                                            // any failure is recorded and ends the round loop.
                                            rightValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                        pair[1] = rightValue;
                                        // The old left half is kept for the second helper call,
                                        // which produces the new left half.
                                        char left = pair[0];
                                        // The mixing now uses the right half just updated in this
                                        // round, so the two half-updates cannot be swapped without
                                        // changing the result.
                                        int mixedLeft = pair[1] + sum
                                                ^ (pair[1] << 4) + (char) (int) (key2 ^ 0xbe1ed7534af03308L);
                                        int shiftedLeft = pair[1] >>> 5;
                                        char extraLeft = key3;
                                        char leftValue;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = (int) extraLeft;
                                            args[2] = shiftedLeft;
                                            args[1] = mixedLeft;
                                            args[0] = (int) left;
                                            Object method = MethodRegistry.cache.get(1430812162);
                                            if (method == null) {
                                                method = ((Class) MethodRegistry.resolveClass('\u0011', 0, 8))
                                                        .getMethod("", int.class, int.class, int.class, int.class);
                                                MethodRegistry.cache.put(1430812162, method);
                                            }
                                            leftValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                        pair[0] = leftValue;
                                        // Worked numbers: after the first round the sum is 58224
                                        // minus 40503, which is 17721, and after sixteen rounds it
                                        // reaches -589824; sum is an int and is never narrowed.
                                        sum -= 40503;
                                        round++;
                                        continue;
                                    }
                                    // The restored pair goes back to the same two positions it was
                                    // read from, so input and result stay aligned.
                                    result[cursor.index] = pair[0];
                                    result[cursor.index + 1] = pair[1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        // The stepping helper is cached under its own key and
                                        // receives the cursor twice; the outer loop depends on it
                                        // to move cursor.index forward, or the same pair would be
                                        // processed again.
                                        Object method = MethodRegistry.cache.get(-1313859182);
                                        if (method == null) {
                                            Class owner = (Class) MethodRegistry.resolveClass('\0', 456, 37);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            // All seeds are zero, so decodeName produces a
                                            // one-character name without reading NAME_DATA.
                                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                                            MethodRegistry.cache.put(-1313859182, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        // A successful step restarts the outer loop, which
                                        // rechecks the index bound before reading the next pair.
                                        continue outer;
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                    break;
                                }
                                // Reflection wraps helper exceptions, so the cause is thrown when
                                // present to expose the helper's own exception rather than the
                                // wrapper.
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                    }
                }
            } catch (Throwable thrown) {
                // The generic rethrow lets any Throwable, checked or not, leave the method without
                // a throws clause.
                throw rethrow(thrown);
            }
        }

        /**
         * Private, so INSTANCE is the only object created by this class.
         */
        private BlockVariant() {
            super((byte) 0);
        }

        /**
         * Assigns the four chars that decode reads; it does not touch the counters.
         */
        static void initKeys() {
            key2 = '\ua00b';
            key3 = '\u0e54';
            key0 = '\u1e32';
            key1 = '\ud1fb';
        }

        @Override
        public String toString() {
            // objectSeed starts at 1 and is only ever set to an even objectState plus 41, so it
            // stays odd; adding 39 therefore gives an even step here.
            int step = objectSeed + 39;
            objectState = step % 128;
            String text;
            // An odd step would decode with length 92; an even step, which the odd objectSeed
            // guarantees, uses length 16.
            switch (step % 2 != 0 ? 0 : 1) {
                case 0:
                    {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode(encoded, 92, out);
                        // Interning makes repeated calls return the same String object for equal
                        // text.
                        text = ((String) out[0]).intern();
                        break;
                    }
                default:
                    {
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decode(encoded, 16, out);
                        text = ((String) out[0]).intern();
                        break;
                    }
            }
            // With objectSeed odd, objectSeed plus 125 is even and the switch takes the plain
            // break before the text is returned.
            int nextStep = objectSeed + 125;
            objectState = nextStep % 128;
            switch (nextStep % 2 != 0 ? 60 : 38) {
                case 38:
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
         * All instances compare equal, so returning one fixed value keeps hashCode consistent with
         * equals.
         */
        @Override
        public int hashCode() {
            int zero = 0;
            // objectSeed is odd, so both step values computed here are even and both switches end
            // in a plain break.
            int step = objectSeed + 111;
            objectState = step % 128;
            switch (step % 2 != 0 ? 1 : 0) {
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
            int nextStep = objectSeed + 85;
            objectState = nextStep % 128;
            switch (nextStep % 2 == 0 ? 1 : zero) {
                case 1:
                    break;
                default:
                    try {
                        int trap = ((Object[]) null).length;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            // The result depends on no field; only the counters change as a side effect.
            return 1390064740;
        }

        /**
         * Identity returns true at once; otherwise the instanceof check decides.
         */
        @Override
        public boolean equals(Object other) {
            boolean equal = true;
            switch (this == other ? 60 : 30) {
                case 60:
                    break;
                default:
                    // A null or foreign argument fails instanceof and yields false.
                    switch (!(other instanceof Variant.BlockVariant) ? 51 : 23) {
                        case 51:
                            {
                                // objectState only ever holds an even value, so objectSeed becomes
                                // odd again here, preserving the parity the other methods rely on.
                                int step = objectState + 41;
                                objectSeed = step % 128;
                                if (step % 2 == 0) {}
                                equal = false;
                                break;
                            }
                        default:
                            {
                                try {
                                    // The cast cannot fail here because instanceof has already
                                    // passed; the result is true.
                                    Variant.BlockVariant variant = (Variant.BlockVariant) other;
                                } catch (Exception e) {
                                    throw e;
                                }
                                // With objectSeed odd, the step is even and the method falls
                                // through to return true.
                                int step = objectSeed + 69;
                                objectState = step % 128;
                                if (step % 2 != 0) {
                                    try {
                                        int trap = 6 / 0;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                break;
                            }
                    }
                    break;
            }
            return equal;
        }

        // Builds a reflective method name from NAME_DATA.
        private static void decodeName(byte sizeSeed, int offsetSeed, short valueSeed, Object[] out) {
            // With all seeds zero the value is 72, the size is 1 and the start position is 4; a
            // negative sizeSeed would make the name longer.
            int value = valueSeed * 4 + 72;
            int size = 1 - sizeSeed * 3;
            byte[] data = NAME_DATA;
            int position = offsetSeed * 2 + 4;
            byte[] chars = new byte[size];
            // last is the index of the final byte, so the loop stores size bytes and stops before
            // reading a delta after the last one.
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
                // The byte is stored before the end check, so a size of 1 stores one byte and
                // returns without touching NAME_DATA.
                chars[index] = (byte) value;
                if (index == last) {
                    // The hibyte constructor sets each char's high byte to zero, so every char
                    // lies in the range 0 to 255.
                    out[0] = new String(chars, 0);
                    return;
                }
                byte delta = data[position];
                index++;
                // Each delta is subtracted, wrapping on the byte cast when stored, so a delta of 3
                // after a value of 72 gives 69.
                value += -delta;
                position++;
            }
        }

        /**
         * Erasure turns the cast to T into a no-op, so the same Throwable is thrown unchanged; the
         * declared return value is never produced.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton whose text is rebuilt from a helper-supplied first char followed by chained deltas
     * read backward from the byte table, or from the short table when there is no byte table.
     */
    public static final class TableVariant extends Variant {
        /**
         * mixKey is handed to the helper that produces the first char, together with the caller's
         * mixSeed.
         */
        private static int mixKey;
        /**
         * lengthKey goes to the length helper and, xored and narrowed, is added to a length read
         * from a table.
         */
        private static int lengthKey;
        /**
         * offsetKey goes to the table-index helper and, xored with the 64-bit constant and
         * narrowed to its low 32 bits, shifts every table position.
         */
        private static int offsetKey;
        /**
         * Set to an empty array by initKeys; when non-null, decode reads the byte table rather
         * than shortTable.
         */
        private static byte[] byteTable;
        private static short[] shortTable;
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        // Counters that only steer the opaque branches.
        private static int decodeState;
        private static int decodeSeed;
        private static int objectState;
        private static int objectSeed;
        /**
         * Built once after initKeys, so decode on it sees assigned keys and tables.
         */
        public static final Variant.TableVariant INSTANCE;

        static {
            NAME_SEED = 67;
            decodeState = 0;
            decodeSeed = 1;
            objectState = 0;
            objectSeed = 1;
            initKeys();
            INSTANCE = new Variant.TableVariant();
            // objectState is 0 here, so the step is 13, which is odd; objectSeed becomes 13 and
            // the switch takes the default break.
            int step = objectState + 13;
            objectSeed = step % 128;
            switch (step % 2 != 0 ? 1 : 0) {
                case 0:
                    try {
                        int trap = 12 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
        }

        // Decodes a string from the byte or short table; length, index and first char come from reflective helpers.
        private static void decode(int mixSeed, byte xorMask, int offset, short addend, int lengthSeed, Object[] out) {
            try {
                // The cursor carries position, current, previous and count between this method and
                // the first-char helper.
                TableCursor cursor = new TableCursor();
                StringBuilder builder = new StringBuilder();
                int lengthKeyValue = lengthKey;
                Throwable failure;
                failed: {
                    int length;
                    // The length helper takes two ints and returns an Integer; it is cached under
                    // a key that the table-index lookup below reuses.
                    try {
                        Object[] args = new Object[2];
                        args[1] = lengthKeyValue;
                        args[0] = lengthSeed;
                        Object method = MethodRegistry.cache.get(-2013912985);
                        if (method == null) {
                            Class owner = (Class) MethodRegistry.resolveClass('\u3a43', 1518, 41);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            // Zero seeds give a one-character method name that does not depend on
                            // NAME_DATA.
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            MethodRegistry.cache.put(-2013912985, method);
                        }
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int fromTable;
                    // A length of -1 means the real length is stored in a table; fromTable
                    // remembers that, since it also shifts the start position by one.
                    if (length == -1) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                    switch (fromTable != 0 ? 17 : 7) {
                        case 7:
                            break;
                        default:
                            {
                                // The byte table is passed through a one-int helper byte by byte,
                                // but the decoded copy stays local and only keeps table non-null
                                // for the check below.
                                byte[] table = byteTable;
                                if (table != null) {
                                    int tableLength = table.length;
                                    byte[] decoded = new byte[tableLength];
                                    for (int index = 0; index < tableLength; index++) {
                                        byte raw = table[index];
                                        byte value;
                                        try {
                                            Object[] args = {(int) raw};
                                            Object method = MethodRegistry.cache.get(26780931);
                                            if (method == null) {
                                                Class owner = (Class) MethodRegistry.resolveClass('\0', 2057, 20);
                                                byte zero = (byte) 0;
                                                byte zeroCopy = (byte) zero;
                                                Object[] name = new Object[1];
                                                // A valueSeed of 1 makes decodeName start at a
                                                // different byte, so this name differs from the one
                                                // used for the length helper.
                                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                                method = owner.getMethod((String) name[0], int.class);
                                                MethodRegistry.cache.put(26780931, method);
                                            }
                                            value = (Byte) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                        decoded[index] = value;
                                    }
                                    try {
                                        table = decoded;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // When a byte table exists, the length comes from it; otherwise
                                // the short table at the offset supplies it.
                                if (table != null) {
                                    int step = decodeSeed + 49;
                                    decodeState = step % 128;
                                    if (step % 2 != 0) {}
                                    // The length is read from the original byteTable, not from the
                                    // helper-decoded copy.
                                    byte[] source = byteTable;
                                    int offsetKeyValue = offsetKey;
                                    int tableIndex;
                                    // The table index comes from the same two-int helper as the
                                    // length, now called with (offset, offsetKey).
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = offsetKeyValue;
                                        args[0] = offset;
                                        Object method = MethodRegistry.cache.get(-2013912985);
                                        if (method == null) {
                                            Class owner = (Class) MethodRegistry.resolveClass('\u3a43', 1518, 41);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            MethodRegistry.cache.put(-2013912985, method);
                                        }
                                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    // The table byte is xored with the constant and narrowed, then
                                    // the narrowed lengthKey is added and the sum cut back to a
                                    // byte, so a table-sourced length is at most 127.
                                    length = (byte) ((byte) (int) (source[tableIndex] ^ 0x264559edf55e2f5eL)
                                            + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                    break;
                                }
                                // The short path reads index offsetKey-derived base plus offset
                                // and applies the same xor-and-add, narrowed to short.
                                length = (short) ((short) (int) (shortTable[(int) (offsetKey
                                        ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                        + (int) (lengthKey ^ 0x264559edf55e2f5eL));
                                break;
                            }
                    }
                    Exception error;
                    // A length of zero or below skips all char building and yields an empty
                    // builder.
                    done: switch (length > 0 ? 0 : 1) {
                        case 0:
                            {
                                // The chars are read backward, so the start sits at the far end of
                                // the range: offset plus length minus 2, plus the
                                // offsetKey-derived base.
                                int start = offset + length - 2;
                                int base;
                                int extra;
                                try {
                                    base = (int) (offsetKey ^ 0x264559edf55e2f5eL) + start;
                                    switch (fromTable != 0 ? 1 : 0) {
                                        case 1:
                                            // A table-sourced length occupies one slot, so the
                                            // start moves up by one to step over it.
                                            extra = 1;
                                            break;
                                        default:
                                            extra = 0;
                                            break;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    throw error;
                                }
                                // The helper below receives the cursor with this start position
                                // and may move it further.
                                cursor.position = extra + base;
                                int mixKeyValue = mixKey;
                                Object appended;
                                try {
                                    // The first-char helper gets the cursor, mixSeed, mixKey and
                                    // the builder, and returns an object that is cast to
                                    // StringBuilder.
                                    Object[] args = new Object[4];
                                    args[3] = builder;
                                    args[2] = mixKeyValue;
                                    args[1] = mixSeed;
                                    args[0] = cursor;
                                    Object method = MethodRegistry.cache.get(-225920088);
                                    if (method == null) {
                                        Class owner = (Class) MethodRegistry.resolveClass('\0', 2057, 20);
                                        byte zero = (byte) 0;
                                        // NAME_DATA is empty, so nameSize is 0 and decodeName gets
                                        // the same zero seeds used for the length lookup, even
                                        // though the owner class differs.
                                        byte nameSize = (byte) NAME_DATA.length;
                                        Object[] name = new Object[1];
                                        decodeName(zero, (byte) zero, nameSize, name);
                                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class,
                                                Object.class);
                                        MethodRegistry.cache.put(-225920088, method);
                                    }
                                    appended = ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                ((StringBuilder) appended).append(cursor.current);
                                // previous seeds the delta chain: each later char is formed by
                                // adding to the one before it.
                                cursor.previous = cursor.current;
                                byte[] table = byteTable;
                                byte[] decoded;
                                if (table != null) {
                                    int state;
                                    try {
                                        // decodeState only ever holds decodeSeed plus an odd
                                        // number, and decodeSeed starts odd, so this state is even
                                        // and the step is odd.
                                        state = decodeState;
                                    } catch (Exception e) {
                                        error = e;
                                        throw error;
                                    }
                                    int step = state + 43;
                                    int nextSeed = step % 128;
                                    try {
                                        decodeSeed = nextSeed;
                                    } catch (Exception e) {
                                        error = e;
                                        throw error;
                                    }
                                    int index;
                                    int tableLength;
                                    // With an odd step the index starts at 0, so every byte is
                                    // handled.
                                    if (step % 2 == 0) {
                                        tableLength = table.length;
                                        decoded = new byte[tableLength];
                                        index = 1;
                                    } else {
                                        tableLength = table.length;
                                        decoded = new byte[tableLength];
                                        index = 0;
                                    }
                                    while (true) {
                                        switch (index < tableLength ? 0 : 1) {
                                            case 1:
                                                break;
                                            default:
                                                {
                                                    // decodeSeed stays odd because it is only set from
                                                    // an even decodeState plus 43, reduced modulo 128,
                                                    // so loopStep is even and each byte takes the xor
                                                    // path.
                                                    int loopStep = decodeSeed + 55;
                                                    decodeState = loopStep % 128;
                                                    if (loopStep % 2 != 0) {
                                                        decoded[index] = (byte) (int) (table[index] / 2757709225393008478L);
                                                        index %= 0;
                                                        continue;
                                                    }
                                                    decoded[index] = (byte) (int) (table[index] ^ 0x264559edf55e2f5eL);
                                                    index++;
                                                    continue;
                                                }
                                        }
                                        break;
                                    }
                                } else {
                                    decoded = table;
                                }
                                int useBytes;
                                // The copy is non-null exactly when byteTable is, so useBytes
                                // selects the byte table whenever one exists.
                                switch (decoded != null ? 75 : 78) {
                                    case 75:
                                        {
                                            useBytes = 1;
                                            int step = decodeSeed + 47;
                                            decodeState = step % 128;
                                            if (step % 2 != 0) {}
                                            break;
                                        }
                                    default:
                                        useBytes = 0;
                                        break;
                                }
                                // The count starts at 1 because the first char came from the
                                // helper; the loop adds length minus 1 more, so a length of 3
                                // gives one helper char and two table chars.
                                cursor.count = 1;
                                while (true) {
                                    // When count reaches length, the switch leaves through the
                                    // labeled break and the builder is returned.
                                    switch (cursor.count < length ? 14 : 67) {
                                        case 67:
                                            break done;
                                        default:
                                            {
                                                if (useBytes != 0) {
                                                    int step = decodeSeed + 71;
                                                    decodeState = step % 128;
                                                    if (step % 2 != 0) {}
                                                    // Each char is (table byte xor constant, narrowed,
                                                    // plus addend, narrowed to byte) xor xorMask, plus
                                                    // previous; for example, a narrowed byte of 5,
                                                    // addend 0, mask -19 and previous 97 gives 5 xor -19
                                                    // = -24, then 73.
                                                    cursor.current = (char) (((byte) ((byte) (int) (byteTable[cursor.position--]
                                                            ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + cursor.previous);
                                                } else {
                                                    // The same formula over shortTable narrows to short
                                                    // instead of byte, so deltas can span a wider range.
                                                    cursor.current = (char) (((short) ((short) (int) (shortTable[cursor.position--]
                                                            ^ 0x264559edf55e2f5eL) + addend) ^ xorMask) + cursor.previous);
                                                }
                                                // Each new char is appended and becomes previous
                                                // before the count advances, which keeps the chain
                                                // in order as position moves down.
                                                builder.append(cursor.current);
                                                cursor.previous = cursor.current;
                                                cursor.count++;
                                                continue;
                                            }
                                    }
                                }
                            }
                        default:
                            break;
                    }
                    try {
                        // The builder holds the helper char plus the table chars, or nothing when
                        // the length was not positive.
                        out[0] = builder.toString();
                        return;
                    } catch (Exception e) {
                        error = e;
                    }
                    throw error;
                }
                // Helper failures arrive wrapped; the cause, when present, is thrown instead of
                // the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // Rethrows through erasure so that checked throwables pass through without a
                // throws clause.
                throw rethrow(thrown);
            }
        }

        private TableVariant() {
            super((byte) 0);
        }

        /**
         * Assigns the three int keys and a non-null empty byte table, which makes decode take the
         * byte-table branches; shortTable is left as it is.
         */
        static void initKeys() {
            offsetKey = -1460705821;
            lengthKey = -178376881;
            mixKey = 1292331447;
            byteTable = new byte[]{};
        }

        /**
         * Every argument to decode is a fixed constant, so each call rebuilds the same text from
         * the same keys and tables.
         */
        @Override
        public String toString() {
            int zero = 0;
            // objectSeed is 13 after the static initializer; the counter updates here do not
            // affect the decoded text.
            int step = objectSeed + 81;
            objectState = step % 128;
            if (step % 2 != 0) {}
            Object[] out = new Object[1];
            decode(1202108763, (byte) -19, -1571900093, (short) 0, -18, out);
            String text = ((String) out[0]).intern();
            // With objectSeed at 13 the next step is 74, which is even, so the switch takes the
            // plain break.
            int nextStep = objectSeed + 61;
            objectState = nextStep % 128;
            switch (nextStep % 2 == 0 ? 1 : zero) {
                case 1:
                    break;
                default:
                    try {
                        int trap = 19 / 0;
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
            }
            return text;
        }

        /**
         * Returns one fixed value for every instance, matching equals, which accepts any instance
         * of this class.
         */
        @Override
        public int hashCode() {
            // objectState is the value left by toString or equals; the counter update does not
            // change the result.
            int step = objectState + 85;
            objectSeed = step % 128;
            switch (step % 2 == 0 ? 88 : 11) {
                case 88:
                    try {
                        ((Object) null).hashCode();
                        break;
                    } catch (Throwable e) {
                        throw e;
                    }
                default:
                    break;
            }
            return 746758114;
        }

        /**
         * Identity and a matching instanceof both return true; a null or other type returns false.
         */
        @Override
        public boolean equals(Object other) {
            boolean equal = true;
            switch (this == other ? 1 : 0) {
                case 1:
                    {
                        int step = objectState + 101;
                        objectSeed = step % 128;
                        if (step % 2 == 0) {}
                        break;
                    }
                default:
                    {
                        int branch;
                        try {
                            branch = !(other instanceof Variant.TableVariant) ? 45 : 23;
                        } catch (Exception e) {
                            throw e;
                        }
                        switch (branch) {
                            case 45:
                                {
                                    int step = objectState + 117;
                                    objectSeed = step % 128;
                                    if (step % 2 == 0) {}
                                    equal = false;
                                    return equal;
                                }
                            default:
                                {
                                    // The cast only confirms the type; no field is compared, since
                                    // all instances are equal.
                                    Variant.TableVariant variant = (Variant.TableVariant) other;
                                    return equal;
                                }
                        }
                    }
            }
            return equal;
        }

        // Builds a reflective method name from NAME_DATA.
        private static void decodeName(byte offsetSeed, byte sizeSeed, byte valueSeed, Object[] out) {
            byte[] data = NAME_DATA;
            // With zero seeds the size is 1, the position is 4 and the first byte is 102; a
            // valueSeed of 1 gives 104 instead.
            int size = sizeSeed * 4 + 1;
            int position = 4 - offsetSeed * 2;
            int value = valueSeed * 2 + 102;
            byte[] chars = new byte[size];
            int index;
            if (data == null) {
                index = 0;
                value += position;
                position++;
            } else {
                index = 0;
            }
            while (true) {
                // The store comes before the count check, so a size of 1 returns after one byte
                // and NAME_DATA is not read.
                chars[index] = (byte) value;
                index++;
                if (index == size) {
                    // The hibyte constructor maps each byte to a char with its high byte cleared.
                    out[0] = new String(chars, 0);
                    return;
                }
                // Adds the next delta; the cast to byte on the next store wraps sums outside the
                // byte range.
                value += data[position];
                position++;
            }
        }

        /**
         * Erasure makes the cast unchecked, so the original throwable passes through unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton whose text is produced one char at a time: a helper maps each input char to a
     * long, which is then xored with a derived key.
     */
    public static final class StreamVariant extends Variant {
        /**
         * Only read as streamKey xor a 64-bit constant, applied to every helper result.
         */
        private static long streamKey;
        // Counters that only steer the opaque branches.
        private static int decodeState = 0;
        private static int decodeSeed = 1;
        private static int objectState;
        private static int objectSeed;
        /**
         * Created after initKeys, so the stream key is set before any toString call decodes with
         * it.
         */
        public static final Variant.StreamVariant INSTANCE;

        static {
            // decodeState and decodeSeed are set in their declarations; these two are set here,
            // and after this block objectState is 112.
            objectState = 0;
            objectSeed = 1;
            initKeys();
            INSTANCE = new Variant.StreamVariant();
            int step = objectSeed + 111;
            objectState = step % 128;
            if (step % 2 != 0) {}
        }

        // Decodes each char through a reflective helper and xors it with the stream key.
        private static void decode(char[] input, int seed, Object[] out) {
            try {
                StreamCursor cursor = new StreamCursor();
                // The seed is stored in the cursor, which the per-char helper receives as both of
                // its object arguments.
                cursor.seed = seed;
                // One long slot per input char, so the output length equals the input length.
                long[] values = new long[input.length];
                cursor.index = 0;
                Exception error;
                // The bound is checked against cursor.index, which only the stepping helper moves;
                // the loop relies on that call to advance it.
                while (cursor.index < input.length) {
                    int step = decodeSeed + 49;
                    decodeState = step % 128;
                    if (step % 2 != 0) {}
                    int targetIndex;
                    int sourceIndex;
                    try {
                        targetIndex = cursor.index;
                        sourceIndex = cursor.index;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    // Target and source index are the same, so each result stays at the position
                    // of its source char.
                    char c = input[sourceIndex];
                    Throwable failure;
                    failed: {
                        long value;
                        try {
                            // The per-char helper takes the char as an int plus the cursor twice
                            // and returns a Long; it is cached under key 1402162071.
                            Object[] args = new Object[3];
                            args[2] = cursor;
                            args[1] = cursor;
                            args[0] = (int) c;
                            Object method = MethodRegistry.cache.get(1402162071);
                            if (method == null) {
                                method = ((Class) MethodRegistry.resolveClass('\ue275', 3643, 40))
                                        .getMethod("", int.class, Object.class, Object.class);
                                MethodRegistry.cache.put(1402162071, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // The helper's long is xored with the derived key in full 64 bits; only
                        // the low 16 bits survive the later narrowing to char.
                        values[targetIndex] = value ^ (streamKey ^ 0xee1ef0123c7519ceL);
                        // Advancing goes through a separate two-object helper shared with the
                        // second pass under key -1754542114.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = MethodRegistry.cache.get(-1754542114);
                            if (method == null) {
                                method = ((Class) MethodRegistry.resolveClass('\u951e', 3067, 54))
                                        .getMethod("", Object.class, Object.class);
                                MethodRegistry.cache.put(-1754542114, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Wrapped helper failures are unwrapped so that the helper's own exception is
                    // what leaves decode.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The second pass resets the cursor index to 0 and reuses the same stepping helper
                // to walk the array again.
                char[] chars = new char[values.length];
                cursor.index = 0;
                while (true) {
                    switch (cursor.index < input.length ? 25 : 94) {
                        case 25:
                            {
                                int targetIndex;
                                Exception stepError;
                                try {
                                    targetIndex = cursor.index;
                                } catch (Exception e) {
                                    stepError = e;
                                    throw stepError;
                                }
                                int sourceIndex;
                                try {
                                    sourceIndex = cursor.index;
                                } catch (Exception e) {
                                    error = e;
                                    throw error;
                                }
                                // The cast keeps the low 16 bits of each long as the final char.
                                chars[targetIndex] = (char) (int) values[sourceIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = MethodRegistry.cache.get(-1754542114);
                                    if (method == null) {
                                        method = ((Class) MethodRegistry.resolveClass('\u951e', 3067, 54))
                                                .getMethod("", Object.class, Object.class);
                                        MethodRegistry.cache.put(-1754542114, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    // The unwrapped cause is thrown; an Exception is caught and
                                    // thrown again from stepError, while an Error passes to the
                                    // outer catch, so either way the cause leaves the method.
                                    try {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    } catch (Exception wrapped) {
                                        stepError = wrapped;
                                    }
                                }
                                throw stepError;
                            }
                        default:
                            {
                                // All chars are produced by now; decodeSeed is never reassigned
                                // here, so the step is 58, which is even, and out[0] receives the
                                // text in the first case.
                                String text = new String(chars);
                                int step = decodeSeed + 57;
                                decodeState = step % 128;
                                switch (step % 2 != 0 ? 0 : 1) {
                                    case 1:
                                        out[0] = text;
                                        break;
                                    default:
                                        try {
                                            ((Object) null).hashCode();
                                            out[0] = text;
                                            break;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                }
                                return;
                            }
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Private, so INSTANCE is the only object created by this class.
         */
        private StreamVariant() {
            super((byte) 0);
        }

        /**
         * Sets the single long key that decode xors into every helper result.
         */
        static void initKeys() {
            streamKey = -2745907427805533259L;
        }

        @Override
        public String toString() {
            int step = objectSeed + 29;
            objectState = step % 128;
            if (step % 2 != 0) {}
            char[] encoded = {};
            Object[] out = new Object[1];
            // The seed 39499 goes into the cursor for the per-char helper; the input array is the
            // constant above.
            decode(encoded, 39499, out);
            String text = ((String) out[0]).intern();
            int nextStep = objectState + 7;
            objectSeed = nextStep % 128;
            switch (nextStep % 2 == 0 ? 81 : 29) {
                case 81:
                    try {
                        ((Object) null).hashCode();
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
         * Returns a fixed constant for all instances, consistent with equals; the counter steps do
         * not affect it.
         */
        @Override
        public int hashCode() {
            int step = objectState + 17;
            objectSeed = step % 128;
            if (step % 2 == 0) {}
            int nextStep = objectState + 109;
            objectSeed = nextStep % 128;
            switch (nextStep % 2 == 0 ? 0 : 1) {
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
            return 1939113819;
        }

        /**
         * result starts at 1 and is cleared only when the argument is not a StreamVariant,
         * including null.
         */
        @Override
        public boolean equals(Object other) {
            int result = 1;
            if (this == other) {
                int step = objectState + 65;
                objectSeed = step % 128;
                if (step % 2 == 0) {}
            } else {
                switch (!(other instanceof Variant.StreamVariant) ? 2 : 99) {
                    case 2:
                        {
                            int step = objectState + 65;
                            objectSeed = step % 128;
                            if (step % 2 != 0) {
                                result = 0;
                            }
                            // The switch has only a default case, so result is 0 whatever the
                            // parity check before it set.
                            switch (result) {
                                default:
                                    result = 0;
                                    break;
                            }
                            break;
                        }
                    default:
                        try {
                            // The cast confirms the type only; no state is compared, since all
                            // instances are equal.
                            Variant.StreamVariant variant = (Variant.StreamVariant) other;
                            break;
                        } catch (Exception e) {
                            throw e;
                        }
                }
            }
            // Converts the int flag to the boolean result: true for the same object or any
            // StreamVariant.
            return result != 0;
        }

        /**
         * Throws the given throwable unchanged through an unchecked cast, which lets checked
         * exceptions escape decode.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

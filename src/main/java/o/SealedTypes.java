/*
 * Defines two families of singleton types, markers and transformers, and each one builds the text
 * of its toString at run time by running a decoding routine over static data filled in by its
 * static initializer and initialize(). Each decodeText walks its input with a small cursor object
 * and writes the resulting String into out[0]. It gets its per-character helpers through
 * ReflectionCache: it looks up a Method under an integer key, and on a miss resolves the owner
 * class, builds the name with the class's own decodeMethodName and caches the result. Several
 * static int counters are stepped by a fixed amount modulo 128 on each call, and the parity of
 * each step chooses between branches, so results can depend on the order in which methods were
 * called. hashCode returns a fixed constant per class, and equals compares by identity and class.
 * Failures from reflective calls are unwrapped to their cause and rethrown unchecked through
 * sneakyThrow.
 */
package o;

import java.lang.reflect.Method;

/**
 * Holds only the nested types; it has no state or behaviour of its own.
 */
public final class SealedTypes {
    /**
     * Abstract base of the marker singletons; subclasses reach the private no-arg constructor
     * through the public byte constructor, and every subclass in this file passes (byte) 0.
     */
    public abstract static class Marker implements MarkerContract {
        private Marker() {}

        /**
         * The tag is not stored; the constructor only delegates to the private one, so the value a
         * subclass passes has no effect on the instance.
         */
        public Marker(byte tag) {
            this();
        }

        /**
         * Singleton whose toString decodes its text in stages: a per-character shift, a reflective
         * per-character transform keyed by seedValue, an optional left rotation and an optional
         * reversal.
         */
        public static final class RotatedMarker extends Marker {
            /**
             * Set by initialize() and passed as the second int argument of the per-character
             * transform in decodeText, so it must be assigned before the first toString call.
             */
            private static int seedValue;
            /**
             * Source of the signed deltas that decodeMethodName adds after the first byte; every
             * call in this class asks for a one-byte name, so the loop returns before reading it.
             */
            private static final byte[] encodedBytes;
            private static final int encodedLength;
            /**
             * sequenceA and sequenceB are stepped against each other inside the reversal stage of
             * decodeText; each update stores (other + constant) % 128, so both stay in 0..127
             * while they remain non-negative.
             */
            private static int sequenceA;
            private static int sequenceB;
            /**
             * stateIndex and stateOffset are written by the static block, toString, hashCode and
             * equals, so the branch toString takes depends on which of those ran before it; the
             * fields are plain statics with no synchronization.
             */
            private static int stateIndex;
            private static int stateOffset;
            /**
             * The only instance the class builds, since the constructor is private; it is
             * published at the end of class initialization.
             */
            public static final Marker.RotatedMarker INSTANCE;

            static {
                int one = 1;
                encodedBytes = new byte[]{};
                encodedLength = 195;
                sequenceA = 0;
                sequenceB = 1;
                stateIndex = 0;
                stateOffset = 1;
                try {
                    // initialize() must run before any decodeText call because decodeText reads
                    // seedValue for every character; running it here during class loading
                    // satisfies that before INSTANCE becomes visible.
                    initialize();
                    INSTANCE = new Marker.RotatedMarker();
                } catch (Exception e) {
                    throw e;
                }
                // Worked example: with stateOffset still at 1, step is 104, stateIndex becomes
                // 104, and the even step selects the default case, so class loading completes.
                int step = stateOffset + 103;
                stateIndex = step % 128;
                switch (step % 2 == 0 ? 42 : one) {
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
            }

            /**
             * Passes (byte) 0 up the chain; being private, it can only be called from this class,
             * here once, from the static block.
             */
            private RotatedMarker() {
                super((byte) 0);
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeText(boolean reverse, int rotation, char[] input, int length, int shift, Object[] out) {
                // Everything is wrapped so that any Throwable, checked or not, reaches the outer
                // catch and leaves through sneakyThrow; the caller reads the result from out[0],
                // which must have at least one slot.
                try {
                    // The cursor carries the loop index and the current character, and it is
                    // handed to the reflective step method; nothing else in the first loop changes
                    // cursor.index, so that call is what moves the loop forward.
                    ShiftCursor cursor = new ShiftCursor();
                    // Sized by the length parameter, not by input.length, so input must hold at
                    // least length chars or the first loop throws ArrayIndexOutOfBoundsException.
                    char[] result = new char[length];
                    cursor.index = 0;
                    Exception error;
                    while (true) {
                        int branch;
                        try {
                            // The codes 97 and 0 only encode "more characters" and "done" for the
                            // switch below; any index at or past length selects the default
                            // branch.
                            branch = cursor.index < length ? 97 : 0;
                        } catch (Exception ex) {
                            error = ex;
                            break;
                        }
                        Throwable failure;
                        scan: switch (branch) {
                            case 97:
                                {
                                    // The input char is stored on the cursor before the shift, so
                                    // the step method sees the unshifted value.
                                    cursor.current = input[cursor.index];
                                    // The shift is added in int arithmetic and the cast keeps the
                                    // low 16 bits, so sums wrap; for example 10 + 117 gives 127,
                                    // and 0xFFF0 + 240 wraps to 0x0000.
                                    result[cursor.index] = (char) (cursor.current + shift);
                                    int position = cursor.index;
                                    char c = result[position];
                                    // Read once per character so the helper gets the value that
                                    // initialize() stored.
                                    int seed = seedValue;
                                    char charValue;
                                    try {
                                        // The reflective call takes (char code, seed) in that
                                        // order; the args array is filled from the end but index 0
                                        // holds the character.
                                        Object[] args = new Object[2];
                                        args[1] = seed;
                                        args[0] = (int) c;
                                        // Cache lookup by a fixed int key; a hit skips class
                                        // resolution and name building, and after the first miss
                                        // every later character reuses the same Method.
                                        Object method = ReflectionCache.methodCache.get(2055536084);
                                        if (method == null) {
                                            // On a miss the owner class comes from
                                            // ReflectionCache.resolveClass, and the method name is
                                            // rebuilt by this class's decodeMethodName.
                                            Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                            byte first = (byte) -1;
                                            byte second = (byte) (first + 1);
                                            Object[] nameOut = new Object[1];
                                            // first is -1 and second 0, so decodeMethodName gets
                                            // offset -1 and lengthSeed 0, which makes its size 1 -
                                            // 0 * 3 = 1 and returns a one-character name without
                                            // reading encodedBytes.
                                            decodeMethodName(first, second, (byte) second, nameOut);
                                            // getMethod finds only public methods; it throws
                                            // NoSuchMethodException if no (int, int) method has
                                            // that name, and the catch below records that as
                                            // failure.
                                            method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                            // Stores the resolved Method so the lookup happens at
                                            // most once per key, barring concurrent first calls
                                            // that may both resolve it.
                                            ReflectionCache.methodCache.put(2055536084, method);
                                        }
                                        // A null receiver works only for a static target; the
                                        // boxed return value is unboxed as a Character, so the
                                        // helper must return a char.
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break;
                                    }
                                    // Overwrites the shifted char with the helper's output, so the
                                    // shift only feeds the transform and never reaches the result
                                    // directly.
                                    result[position] = charValue;
                                    try {
                                        // The same cursor is passed in both argument slots; the
                                        // helper gets the shared cursor state, including index,
                                        // through these references.
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        // Step method cached under its own key; the same key and
                                        // resolution appear again in the reversal loop, so
                                        // whichever call runs first fills the cache for both.
                                        Object method = ReflectionCache.methodCache.get(-508744446);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolveClass('\0', 3762, 51))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-508744446, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        // Restarts the outer loop, which re-tests cursor.index
                                        // against length before handling the next character.
                                        continue;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break;
                                    }
                                }
                            // Reached once every character has been transformed; the case block
                            // above ends in continue or break, so control never falls through into
                            // it.
                            default:
                                // Left rotation by rotation places, done only for a positive
                                // value; rotation must not exceed length or arraycopy throws
                                // IndexOutOfBoundsException.
                                if (rotation > 0) {
                                    // Kept on the cursor so both arraycopy calls below use the
                                    // same amount.
                                    cursor.rotation = rotation;
                                    char[] copy = new char[length];
                                    // A copy is needed because the two moves below read from
                                    // positions they would otherwise overwrite in result.
                                    System.arraycopy(result, 0, copy, 0, length);
                                    // Moves the first rotation chars to the end; with length 5 and
                                    // rotation 2, "abcde" has "ab" placed at indexes 3 and 4.
                                    System.arraycopy(copy, 0, result, length - cursor.rotation,
                                            cursor.rotation);
                                    // Moves the rest to the front, completing the example as
                                    // "cdeab".
                                    System.arraycopy(copy, cursor.rotation, result, 0,
                                            length - cursor.rotation);
                                }
                                // The reversal runs after the rotation, so with both enabled the
                                // rotated text is what gets reversed.
                                if (reverse) {
                                    // Stepping sequenceA into sequenceB keeps the pair moving; the
                                    // parity only picks between two cases that allocate the same
                                    // buffer and reset the index.
                                    int step = sequenceA + 117;
                                    sequenceB = step % 128;
                                    char[] reversed;
                                    // Both cases give the same state: a new array of length chars
                                    // and cursor.index at 0.
                                    switch (step % 2 == 0 ? 39 : 87) {
                                        case 39:
                                            reversed = new char[length];
                                            try {
                                                cursor.index = 0;
                                                break;
                                            } catch (Exception ex) {
                                                error = ex;
                                                throw error;
                                            }
                                        default:
                                            reversed = new char[length];
                                            cursor.index = 0;
                                            break;
                                    }
                                    // Builds the reversed text in a separate array so the source
                                    // chars stay intact while they are read.
                                    while (true) {
                                        int branch2;
                                        try {
                                            // 69 means more positions remain and 77 means done;
                                            // the done case swaps result for the reversed array.
                                            branch2 = cursor.index < length ? 69 : 77;
                                        } catch (Exception ex) {
                                            error = ex;
                                            throw error;
                                        }
                                        switch (branch2) {
                                            // After the last position the reversed copy replaces
                                            // result; the break leaves this switch and the one
                                            // after it leaves the while loop.
                                            case 77:
                                                result = reversed;
                                                break;
                                            default:
                                                {
                                                    // Each position re-steps sequenceA from sequenceB,
                                                    // and the parity of step2 picks one of the two cases
                                                    // below.
                                                    int step2 = sequenceB + 5;
                                                    sequenceA = step2 % 128;
                                                    switch (step2 % 2 != 0 ? 29 : 23) {
                                                        case 23:
                                                            // Mirror copy: with length 4, index 0 takes
                                                            // result[3] and index 3 takes result[0].
                                                            reversed[cursor.index] = result[length
                                                                    - cursor.index - 1];
                                                            try {
                                                                Object[] args = new Object[2];
                                                                args[1] = cursor;
                                                                args[0] = cursor;
                                                                Object method = ReflectionCache.methodCache.get(-508744446);
                                                                if (method == null) {
                                                                    method = ((Class) ReflectionCache.resolveClass('\0',
                                                                            3762, 51))
                                                                            .getMethod("", Object.class, Object.class);
                                                                    ReflectionCache.methodCache.put(-508744446,
                                                                            method);
                                                                }
                                                                ((Method) method).invoke(null, args);
                                                                continue;
                                                            } catch (Throwable t) {
                                                                failure = t;
                                                                break;
                                                            }
                                                        default:
                                                            reversed[cursor.index] = result[(length
                                                                    << cursor.index) + 1];
                                                            try {
                                                                Object[] args = new Object[2];
                                                                args[1] = cursor;
                                                                args[0] = cursor;
                                                                Object method = ReflectionCache.methodCache.get(-508744446);
                                                                if (method == null) {
                                                                    method = ((Class) ReflectionCache.resolveClass('\0',
                                                                            3762, 51))
                                                                            .getMethod("", Object.class, Object.class);
                                                                    ReflectionCache.methodCache.put(-508744446,
                                                                            method);
                                                                }
                                                                ((Method) method).invoke(null, args);
                                                                continue;
                                                            } catch (Throwable t) {
                                                                failure = t;
                                                                break;
                                                            }
                                                    }
                                                    // Reached only when a reflective step inside the
                                                    // reversal failed, since both inner cases otherwise
                                                    // continue; leaving the outer switch hands failure
                                                    // to the rethrow code below.
                                                    break scan;
                                                }
                                        }
                                        // Reached after case 77 set result to the reversed array;
                                        // it ends the reversal loop so the string can be built.
                                        break;
                                    }
                                }
                                // Builds the String from the final buffer, which is the reversed
                                // copy if reverse was set and otherwise the rotated buffer.
                                out[0] = new String(result);
                                return;
                        }
                        // Method.invoke wraps an exception thrown by the helper in
                        // InvocationTargetException, so the cause is rethrown when present, and a
                        // lookup or access failure with no cause is rethrown as is.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // Reached only through the catch around the loop test, after breaking out of
                    // the while loop with error set.
                    throw error;
                } catch (Throwable thrown) {
                    // Passes the throwable through unchanged but lets this method throw checked
                    // exceptions without declaring them.
                    throw sneakyThrow(thrown);
                }
            }

            static void initialize() {
                // Only writes seedValue; the static block calls it before creating INSTANCE.
                seedValue = 661538731;
            }

            @Override
            public String toString() {
                // Worked example after class loading: stateIndex is 104, so step is 139,
                // stateOffset becomes 11, and the odd step selects the default case, which decodes
                // 17 chars with shift 240 and no reversal.
                int step = stateIndex + 35;
                stateOffset = step % 128;
                String text;
                switch (step % 2 == 0 ? 59 : 95) {
                    case 59:
                        {
                            char[] input = {};
                            Object[] out = new Object[1];
                            decodeText(true, 4, input, 23, 117, out);
                            // intern() returns the pooled instance, so repeated calls that produce
                            // equal text hand back the same String object.
                            text = ((String) out[0]).intern();
                            break;
                        }
                    default:
                        {
                            char[] input = {};
                            Object[] out = new Object[1];
                            decodeText(false, 4, input, 17, 240, out);
                            text = ((String) out[0]).intern();
                            break;
                        }
                }
                // The text depends on which branch ran, and the branch depends on the counters
                // that hashCode and equals also update.
                return text;
            }

            @Override
            public int hashCode() {
                // Steps stateIndex from stateOffset as a side effect; the value returned does not
                // depend on it.
                int step = stateOffset + 119;
                stateIndex = step % 128;
                if (step % 2 != 0) {}
                int step2 = stateOffset + 117;
                stateIndex = step2 % 128;
                switch (step2 % 2 != 0 ? 1 : 0) {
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
                // Fixed constant, so every RotatedMarker hashes alike, consistent with equals
                // accepting any instance of the class.
                return 1553751857;
            }

            @Override
            public boolean equals(Object obj) {
                // Starts true and is cleared only on the branch for objects that are not
                // RotatedMarker.
                boolean equal = true;
                int step = stateOffset + 67;
                stateIndex = step % 128;
                if (step % 2 != 0) {}
                // Identity short-cut: the same object is equal, and only the counters change on
                // this path.
                if (this == obj) {
                    int step2 = stateIndex + 71;
                    stateOffset = step2 % 128;
                    if (step2 % 2 == 0) {}
                } else {
                    // 6 marks a RotatedMarker and 91 anything else, including null, for which
                    // instanceof is false.
                    switch (!(obj instanceof Marker.RotatedMarker) ? 91 : 6) {
                        case 6:
                            {
                                // The cast compares nothing; being a RotatedMarker is enough to
                                // keep equal true.
                                Marker.RotatedMarker that = (Marker.RotatedMarker) obj;
                                break;
                            }
                        default:
                            {
                                int step2 = stateIndex + 113;
                                stateOffset = step2 % 128;
                                switch (step2 % 2 == 0 ? 71 : 48) {
                                    case 71:
                                        // Both parity cases clear equal, so any object of another
                                        // type, or null, gives false.
                                        equal = false;
                                        break;
                                    default:
                                        equal = false;
                                        break;
                                }
                                break;
                            }
                    }
                }
                return equal;
            }

            // Builds a method name from the encoded bytes into out[0].
            private static void decodeMethodName(short offset, int lengthSeed, int valueSeed, Object[] out) {
                // The first byte is derived from valueSeed; each later byte subtracts the next
                // delta from encodedBytes, so the name is a running difference series.
                int value = valueSeed * 2 + 122;
                byte[] source = encodedBytes;
                // The pre-increment in the loop moves cursor before the first read, so the first
                // delta comes from index offset + 5.
                int cursor = offset + 4;
                // size is 1 - 3 * lengthSeed, so lengthSeed must be 0 or negative; 0 gives one
                // byte, -1 gives four, and a positive value makes the array allocation throw
                // NegativeArraySizeException.
                int size = 1 - lengthSeed * 3;
                byte[] bytes = new byte[size];
                int index;
                if (source == null) {
                    index = 0;
                    value = cursor + -value;
                } else {
                    index = 0;
                }
                while (true) {
                    int nextIndex = index + 1;
                    cursor++;
                    // The cast keeps the low 8 bits of value, so the running sum may go outside
                    // the byte range without harm.
                    bytes[index] = (byte) value;
                    // Stops once size bytes are written, which is before any delta is read when
                    // size is 1.
                    if (nextIndex == size) {
                        // The two-argument String(byte[], int) constructor puts the hibyte 0 above
                        // each byte, so every char is the unsigned byte value 0..255 rather than a
                        // decoded charset sequence.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    // Reads the next delta; encodedBytes must hold at least offset + 4 + size
                    // entries or this throws ArrayIndexOutOfBoundsException.
                    byte delta = source[cursor];
                    index = nextIndex;
                    value += -delta;
                }
            }

            // Rethrows a throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased at run time, so the throwable is rethrown unchanged
                // while the compiler treats the call as throwing an unchecked type; the
                // RuntimeException return type lets callers write throw sneakyThrow(t) to end the
                // path.
                throw (T) thrown;
            }
        }

        /**
         * Abstract middle layer under Marker; it repeats the private no-arg plus public byte
         * constructor pair and adds no state.
         */
        public abstract static class GroupedMarker extends Marker {
            private GroupedMarker() {
                super((byte) 0);
            }

            /**
             * The tag is ignored here too; subclasses call this with (byte) 0 and it goes straight
             * to the private constructor.
             */
            public GroupedMarker(byte tag) {
                this();
            }

            /**
             * Singleton whose toString maps a run of chars from the static chars table through two
             * reflective helpers into longs and then narrows each long to a char.
             */
            public static final class LongTableMarker extends Marker.GroupedMarker {
                /**
                 * Table that decodeText indexes as chars[index + offset]; set by initialize() and
                 * shared by every call.
                 */
                private static char[] chars;
                /**
                 * Passed as the third argument of the second helper for every character; it is a
                 * plain static set once by initialize().
                 */
                private static long longKey;
                /**
                 * Delta bytes for decodeMethodName; every call in this class requests a one-byte
                 * name, so the deltas are not reached.
                 */
                private static final byte[] encodedBytes = {};
                private static final int encodedLength;
                private static int sequenceA;
                private static int sequenceB;
                private static int stateIndex;
                private static int stateOffset;
                /**
                 * Sole instance, created after initialize() in the static block.
                 */
                public static final Marker.GroupedMarker.LongTableMarker INSTANCE;

                static {
                    encodedLength = 88;
                    sequenceA = 0;
                    sequenceB = 1;
                    stateIndex = 0;
                    stateOffset = 1;
                    // Fills chars and longKey before INSTANCE is created; toString depends on
                    // both.
                    initialize();
                    INSTANCE = new Marker.GroupedMarker.LongTableMarker();
                    // Worked example: stateIndex is 0, so step is 47 and stateOffset becomes 47;
                    // both parities continue the same way.
                    int step = stateIndex + 47;
                    stateOffset = step % 128;
                    if (step % 2 == 0) {}
                }

                /**
                 * Private so that the static block's INSTANCE is the only object of this class
                 * made here.
                 */
                private LongTableMarker() {
                    super((byte) 0);
                }

                // Decodes an obfuscated string into out[0].
                private static void decodeText(int count, char key, int offset, Object[] out) {
                    // Two passes: the first turns each source char into a long through two
                    // reflective helpers, the second narrows each long to a char; out[0] receives
                    // the String.
                    try {
                        // Shared by both passes: index drives the loops and the cursor is passed
                        // to the step helper that advances it.
                        TableCursor cursor = new TableCursor();
                        // Holds one long per output char between the two passes; count must be
                        // non-negative or the allocation throws.
                        long[] values = new long[count];
                        // Starts the first pass; the second pass resets the index to 0 before
                        // reading values back.
                        cursor.index = 0;
                        while (true) {
                            int branch;
                            Exception error;
                            try {
                                // 45 means more characters to map and 61 means move on to the
                                // narrowing pass in the default case.
                                branch = cursor.index < count ? 45 : 61;
                            } catch (Exception ex) {
                                error = ex;
                                throw error;
                            }
                            Throwable failure;
                            scan: switch (branch) {
                                case 45:
                                    {
                                        // Saved before any helper runs so the value lands at the
                                        // index this character was read from, whatever the step
                                        // helper later does to cursor.index.
                                        int position = cursor.index;
                                        // The offset parameter shifts the read window, so chars
                                        // must hold at least offset + count entries.
                                        char c = chars[cursor.index + offset];
                                        long mapped;
                                        try {
                                            // The first helper takes only the char code and
                                            // returns a boxed Long.
                                            Object[] args = {(int) c};
                                            Object method = ReflectionCache.methodCache.get(-1906896943);
                                            if (method == null) {
                                                // Resolves the owner class on a cache miss;
                                                // decodeMethodName gets (0, 1, 0) here, which in
                                                // this class's parameter order means lengthSeed 0
                                                // and a one-byte name.
                                                Class owner = (Class) ReflectionCache.resolveClass('\u8dcc', 1202, 60);
                                                byte first = (byte) 0;
                                                byte second = (byte) (first + 1);
                                                Object[] nameOut = new Object[1];
                                                decodeMethodName(first, second, (byte) (second - 1), nameOut);
                                                method = owner.getMethod((String) nameOut[0], int.class);
                                                ReflectionCache.methodCache.put(-1906896943, method);
                                            }
                                            // The boxed Long is unboxed, so the helper must return
                                            // a long for the cast to succeed.
                                            mapped = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break;
                                        }
                                        // The index is widened to long because the second helper
                                        // takes (long, long, long, int).
                                        long index = cursor.index;
                                        long tableKey = longKey;
                                        long decoded;
                                        try {
                                            // Argument order is (mapped value, index, longKey, key
                                            // as int); the array is filled from the end but slot 0
                                            // is the mapped value.
                                            Object[] args = new Object[4];
                                            args[3] = (int) key;
                                            args[2] = tableKey;
                                            args[1] = index;
                                            args[0] = mapped;
                                            // Cached under its own key, so the lookup runs only on
                                            // the first miss.
                                            Object method = ReflectionCache.methodCache.get(-1618389283);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass('\ue40a', 123, 24))
                                                        .getMethod("", long.class, long.class, long.class, int.class);
                                                ReflectionCache.methodCache.put(-1618389283, method);
                                            }
                                            // Result of the second helper for this position;
                                            // stored at the saved position so the narrowing pass
                                            // can read it back.
                                            decoded = (Long) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break;
                                        }
                                        values[position] = decoded;
                                        // The step helper receives the cursor twice; nothing else
                                        // in this pass changes cursor.index, so this call is what
                                        // moves to the next character.
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            // This key and its resolution are shared with the
                                            // narrowing pass below, so the first successful lookup
                                            // serves both.
                                            Object method = ReflectionCache.methodCache.get(-583565890);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolveClass('\0', 456, 37);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] nameOut = new Object[1];
                                                // Passes (0, 0, 0): lengthSeed 0 gives size 1 - 0 *
                                                // 2 = 1, a one-character name built without reading
                                                // encodedBytes.
                                                decodeMethodName(first, second, (byte) second, nameOut);
                                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-583565890, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Back to the loop test; the first pass ends when
                                            // cursor.index reaches count.
                                            continue;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break;
                                        }
                                    }
                                // Entered when the first pass is done; the case block above always
                                // ends in continue or break, so there is no fall-through.
                                default:
                                    {
                                        // One char per stored long; values.length equals count.
                                        char[] result = new char[values.length];
                                        try {
                                            // Restarts the index so the narrowing pass reads
                                            // values from position 0.
                                            cursor.index = 0;
                                        } catch (Exception ex) {
                                            error = ex;
                                            throw error;
                                        }
                                        // Narrows values into result one position at a time until
                                        // cursor.index reaches count.
                                        while (true) {
                                            int branch2;
                                            try {
                                                branch2 = cursor.index < count ? 0 : 1;
                                            } catch (Exception ex) {
                                                error = ex;
                                                throw error;
                                            }
                                            switch (branch2) {
                                                case 1:
                                                    {
                                                        // Built once every long has been narrowed; out[0]
                                                        // receives this string.
                                                        String text = new String(result);
                                                        int step = sequenceA + 35;
                                                        sequenceB = step % 128;
                                                        if (step % 2 == 0) {
                                                            try {
                                                                int trap = 43 / 0;
                                                                out[0] = text;
                                                            } catch (Throwable t) {
                                                                throw t;
                                                            }
                                                        } else {
                                                            out[0] = text;
                                                        }
                                                        // Normal exit of the method once out[0] is set.
                                                        return;
                                                    }
                                                default:
                                                    {
                                                        // The parity of step picks one of two cases that
                                                        // both write result[cursor.index] from values before
                                                        // stepping.
                                                        int step = sequenceB + 17;
                                                        sequenceA = step % 128;
                                                        switch (step % 2 != 0 ? 16 : 17) {
                                                            case 16:
                                                                result[cursor.index] = (char) (int) values[cursor.index];
                                                                try {
                                                                    Object[] args = new Object[2];
                                                                    args[1] = cursor;
                                                                    args[0] = cursor;
                                                                    Object method = ReflectionCache.methodCache.get(-583565890);
                                                                    if (method == null) {
                                                                        Class owner = (Class) ReflectionCache.resolveClass('\0',
                                                                                456, 37);
                                                                        byte first = (byte) 0;
                                                                        byte second = (byte) first;
                                                                        Object[] nameOut = new Object[1];
                                                                        decodeMethodName(first, second, (byte) second, nameOut);
                                                                        method = owner.getMethod((String) nameOut[0], Object.class,
                                                                                Object.class);
                                                                        ReflectionCache.methodCache.put(-583565890,
                                                                                method);
                                                                    }
                                                                    ((Method) method).invoke(null, args);
                                                                } catch (Throwable t) {
                                                                    failure = t;
                                                                    break;
                                                                }
                                                                try {
                                                                    int length = ((Object[]) null).length;
                                                                    continue;
                                                                } catch (Throwable t) {
                                                                    throw t;
                                                                }
                                                            default:
                                                                // Narrowing keeps the low 16 bits of the long; for
                                                                // example 0x12345 becomes the char 0x2345.
                                                                result[cursor.index] = (char) (int) values[cursor.index];
                                                                try {
                                                                    Object[] args = new Object[2];
                                                                    args[1] = cursor;
                                                                    args[0] = cursor;
                                                                    Object method = ReflectionCache.methodCache.get(-583565890);
                                                                    if (method == null) {
                                                                        Class owner = (Class) ReflectionCache.resolveClass('\0',
                                                                                456, 37);
                                                                        byte first = (byte) 0;
                                                                        byte second = (byte) first;
                                                                        Object[] nameOut = new Object[1];
                                                                        decodeMethodName(first, second, (byte) second, nameOut);
                                                                        method = owner.getMethod((String) nameOut[0], Object.class,
                                                                                Object.class);
                                                                        ReflectionCache.methodCache.put(-583565890,
                                                                                method);
                                                                    }
                                                                    ((Method) method).invoke(null, args);
                                                                    // Continues with the next position after the step
                                                                    // helper has run.
                                                                    continue;
                                                                } catch (Throwable t) {
                                                                    failure = t;
                                                                    break;
                                                                }
                                                        }
                                                        // Reached only after a step helper failed inside the
                                                        // narrowing pass; it leaves the outer switch with
                                                        // failure set.
                                                        break scan;
                                                    }
                                            }
                                        }
                                    }
                            }
                            // Unwraps the cause that Method.invoke wraps around an exception
                            // thrown by a helper; lookup failures have no cause and are rethrown
                            // directly.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                static void initialize() {
                    // chars and longKey are set here and read in decodeText, so initialize() must
                    // run before the first toString, which the static block ensures.
                    chars = new char[]{};
                    longKey = -2515595114086811152L;
                }

                @Override
                public String toString() {
                    // Worked example: after class loading stateIndex is 0, so step is 55,
                    // stateOffset becomes 55, and the odd step selects the default case with a
                    // count of 19.
                    int step = stateIndex + 55;
                    stateOffset = step % 128;
                    String text;
                    switch (step % 2 == 0 ? 0 : 1) {
                        case 0:
                            {
                                Object[] out = new Object[1];
                                decodeText(126, '\u1386', 0, out);
                                text = ((String) out[0]).intern();
                                break;
                            }
                        default:
                            {
                                Object[] out = new Object[1];
                                decodeText(19, '\u1386', 0, out);
                                text = ((String) out[0]).intern();
                                break;
                            }
                    }
                    // Interned, so equal text from repeated calls is the same String object.
                    return text;
                }

                @Override
                public int hashCode() {
                    // Both steps here only update stateIndex; the returned value is fixed.
                    int step = stateOffset + 97;
                    stateIndex = step % 128;
                    switch (step % 2 != 0 ? 11 : 81) {
                        case 11:
                            try {
                                int trap = 58 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        default:
                            break;
                    }
                    int step2 = stateOffset + 121;
                    stateIndex = step2 % 128;
                    switch (step2 % 2 != 0 ? 25 : 26) {
                        case 25:
                            try {
                                int trap = 81 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        default:
                            break;
                    }
                    // Constant hash, matching an equals that accepts any instance of this class on
                    // its completing paths.
                    return 794971948;
                }

                @Override
                public boolean equals(Object obj) {
                    // Starts true; only the branch for objects of another type sets it false.
                    boolean equal = true;
                    int step = stateOffset + 71;
                    stateIndex = step % 128;
                    switch (step % 2 != 0 ? 14 : 21) {
                        case 14:
                            {
                                int branch;
                                try {
                                    int trap = 4 / 0;
                                    branch = this == obj ? 0 : 1;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                switch (branch) {
                                    case 1:
                                        break;
                                    default:
                                        return equal;
                                }
                                break;
                            }
                        default:
                            // Identity check: the same object returns true at once.
                            switch (this == obj ? 1 : 0) {
                                case 1:
                                    return equal;
                                default:
                                    break;
                            }
                            break;
                    }
                    // 1 marks an instance of this class, 0 anything else, including null.
                    switch (!(obj instanceof Marker.GroupedMarker.LongTableMarker) ? 0 : 1) {
                        case 1:
                            try {
                                // The cast compares no fields, so any LongTableMarker keeps equal
                                // at true.
                                Marker.GroupedMarker.LongTableMarker that = (Marker.GroupedMarker.LongTableMarker) obj;
                                break;
                            } catch (Exception e) {
                                throw e;
                            }
                        default:
                            {
                                int step2 = stateOffset + 33;
                                stateIndex = step2 % 128;
                                if (step2 % 2 != 0) {
                                    try {
                                        int length = ((Object[]) null).length;
                                        equal = false;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                // Objects of another type, and null, come out unequal.
                                equal = false;
                                break;
                            }
                    }
                    return equal;
                }

                // Builds a method name from the encoded bytes into out[0].
                private static void decodeMethodName(int lengthSeed, byte valueSeed, short offset, Object[] out) {
                    // The first byte is 116 - 4 * valueSeed; each later byte adds the next delta
                    // from encodedBytes, unlike the subtracting variant in RotatedMarker.
                    int value = 116 - valueSeed * 4;
                    byte[] source = encodedBytes;
                    // The first delta read is at offset * 3 + 4.
                    int cursor = offset * 3 + 4;
                    // size is 1 - 2 * lengthSeed, so lengthSeed must be 0 or negative; both calls
                    // in this class pass 0 and get one byte.
                    int size = 1 - lengthSeed * 2;
                    byte[] bytes = new byte[size];
                    int index;
                    if (source == null) {
                        value = size + value;
                        cursor++;
                        index = 0;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        int nextIndex = index + 1;
                        // The byte cast keeps the low 8 bits of the running sum.
                        bytes[index] = (byte) value;
                        // Returns before any delta is read when size is 1.
                        if (nextIndex == size) {
                            // With hibyte 0, each byte becomes the char 0..255 of the same
                            // unsigned value.
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        // Deltas are signed bytes, so the sum can go up or down.
                        value += source[cursor];
                        cursor++;
                        index = nextIndex;
                    }
                }

                // Rethrows a throwable without declaring it.
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // Erasure makes the cast a no-op at run time, so checked throwables pass
                    // through while callers can still write throw sneakyThrow(t).
                    throw (T) thrown;
                }
            }

            /**
             * Singleton whose toString runs a pair-wise grid substitution: an alphabet mapped from
             * chars, a grid width mapped from charKey, pairs rewritten through row and column
             * lookups, and a final XOR on every char.
             */
            public static final class GridMarker extends Marker.GroupedMarker {
                /**
                 * Raw alphabet; decodeText maps each entry through a reflective helper into a
                 * separate array, so this table is never changed.
                 */
                private static char[] chars;
                /**
                 * Mapped through the same helper as the alphabet to give the grid width that every
                 * row and column calculation uses.
                 */
                private static char charKey;
                /**
                 * Delta bytes for decodeMethodName; the calls in this class all ask for one-byte
                 * names.
                 */
                private static final byte[] encodedBytes = {};
                private static final int encodedLength;
                private static int sequenceA;
                private static int sequenceB;
                private static int stateIndex;
                private static int stateOffset;
                /**
                 * Sole instance, built after initialize() in the static block.
                 */
                public static final Marker.GroupedMarker.GridMarker INSTANCE;

                static {
                    encodedLength = 90;
                    sequenceA = 0;
                    sequenceB = 1;
                    stateIndex = 0;
                    stateOffset = 1;
                    // Sets chars and charKey before INSTANCE exists; decodeText reads both.
                    initialize();
                    INSTANCE = new Marker.GroupedMarker.GridMarker();
                    // Worked example: stateIndex is 0, so step is 17, stateOffset becomes 17, and
                    // the odd step picks case 88, which just breaks.
                    int step = stateIndex + 17;
                    stateOffset = step % 128;
                    switch (step % 2 == 0 ? 71 : 88) {
                        case 88:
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

                /**
                 * Private, so the static block's INSTANCE is the only object this class creates.
                 */
                private GridMarker() {
                    super((byte) 0);
                }

                // Decodes an obfuscated string into out[0] using a character grid.
                private static void decodeText(byte shift, int count, char[] input, Object[] out) {
                    // The result goes into out[0]; count is the number of output chars, and input
                    // must hold at least count entries.
                    try {
                        // Carries the pair index, both chars of the current pair, and the rows and
                        // columns that the helpers use and the code reads back.
                        GridCursor cursor = new GridCursor();
                        // Mapped into a fresh alphabet array each call when non-null; a null table
                        // is used as is.
                        char[] source = chars;
                        Throwable failure;
                        decode: {
                            char[] alphabet;
                            Exception error;
                            // 44 means a table is present and gets mapped char by char, 88 means
                            // none.
                            prepare: switch (source != null ? 44 : 88) {
                                case 44:
                                    {
                                        int step = sequenceB + 71;
                                        sequenceA = step % 128;
                                        if (step % 2 != 0) {}
                                        // The alphabet has exactly as many cells as chars, so
                                        // every cell index computed later must fall below this
                                        // length.
                                        int length = source.length;
                                        alphabet = new char[length];
                                        int position = 0;
                                        while (true) {
                                            // 87 continues mapping and 86 leaves the prepare
                                            // switch with alphabet complete.
                                            switch (position < length ? 87 : 86) {
                                                case 86:
                                                    break prepare;
                                                default:
                                                    {
                                                        // Each raw char is mapped independently by the same
                                                        // one-argument helper.
                                                        char c = source[position];
                                                        char charValue;
                                                        try {
                                                            Object[] args = {(int) c};
                                                            // This key also serves the grid-width mapping below,
                                                            // so the first lookup fills the cache for both.
                                                            Object method = ReflectionCache.methodCache.get(592732776);
                                                            if (method == null) {
                                                                // On a miss the owner is resolved and the name built
                                                                // from (0, 0, 0), which gives size 0 * 3 + 1 = 1, a
                                                                // one-character name.
                                                                Class owner = (Class) ReflectionCache.resolveClass('\ud32b',
                                                                        419, 37);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) first;
                                                                Object[] nameOut = new Object[1];
                                                                // With offset 0, lengthSeed 0 and valueSeed 0 the
                                                                // name is a single byte and no delta is read.
                                                                decodeMethodName(first, second, (byte) second, nameOut);
                                                                method = owner.getMethod((String) nameOut[0], int.class);
                                                                ReflectionCache.methodCache.put(592732776,
                                                                        method);
                                                            }
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable t) {
                                                            failure = t;
                                                            break decode;
                                                        }
                                                        // The mapped char fills the same cell index as its
                                                        // source, so grid positions follow the order of
                                                        // chars.
                                                        alphabet[position] = charValue;
                                                        position++;
                                                        continue;
                                                    }
                                            }
                                        }
                                    }
                                // Reached only for a null table: the case above leaves through
                                // labelled breaks and never falls into this one.
                                default:
                                    try {
                                        alphabet = source;
                                        break;
                                    } catch (Exception ex) {
                                        error = ex;
                                        throw error;
                                    }
                            }
                            char charValue;
                            char[] result;
                            int remainder;
                            try {
                                // The grid width comes from charKey through the same helper, and
                                // it is computed once per call and reused for every pair.
                                char key = charKey;
                                try {
                                    Object[] args = {(int) key};
                                    Object method = ReflectionCache.methodCache.get(592732776);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(first, second, (byte) second, nameOut);
                                        method = owner.getMethod((String) nameOut[0], int.class);
                                        ReflectionCache.methodCache.put(592732776, method);
                                    }
                                    // Width used in every row * width + column cell formula below;
                                    // a width of 0 would make the % charValue column steps throw
                                    // ArithmeticException.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // A failure here is rethrown directly from its cause rather
                                    // than being recorded in failure.
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                // Sized before count may be reduced, so a trailing odd char still
                                // has a slot.
                                result = new char[count];
                                // The parity of count decides whether the last char is handled on
                                // its own.
                                remainder = count % 2;
                            } catch (Exception ex) {
                                error = ex;
                                throw error;
                            }
                            if (remainder != 0) {
                                // For an odd count the last char is set aside: with count 7, count
                                // becomes 6, result[6] is input[6] minus shift, and the pairs
                                // cover indexes 0 to 5.
                                count--;
                                result[count] = (char) (input[count] - shift);
                            }
                            // With fewer than two chars left there are no pairs to rewrite, so
                            // only the final XOR runs.
                            if (count > 1) {
                                cursor.index = 0;
                                while (true) {
                                    // The loop handles two chars per round; since count is even
                                    // here, index + 1 is always below count.
                                    switch (cursor.index < count ? 1 : 0) {
                                        case 1:
                                            // Both chars of the pair go on the cursor for the
                                            // helpers to read.
                                            cursor.first = input[cursor.index];
                                            cursor.second = input[cursor.index + 1];
                                            // A pair of identical chars skips the grid and is only
                                            // shifted; differing chars go through the row and
                                            // column lookups.
                                            if (cursor.first != cursor.second) {
                                                Exception pending;
                                                int probe;
                                                try {
                                                    // The probe helper takes the cursor and the width,
                                                    // each repeated four times, in this slot order.
                                                    Object[] args = new Object[13];
                                                    args[12] = cursor;
                                                    args[11] = (int) charValue;
                                                    args[10] = cursor;
                                                    args[9] = cursor;
                                                    args[8] = (int) charValue;
                                                    args[7] = cursor;
                                                    args[6] = cursor;
                                                    args[5] = (int) charValue;
                                                    args[4] = cursor;
                                                    args[3] = cursor;
                                                    args[2] = (int) charValue;
                                                    args[1] = cursor;
                                                    args[0] = cursor;
                                                    // The probe is cached under a single key, so its
                                                    // 13-parameter signature is resolved at most once.
                                                    Object method = ReflectionCache.methodCache.get(-40273166);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.resolveClass('\ue776', 1352,
                                                                16);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] nameOut = new Object[1];
                                                        decodeMethodName(first, second, (byte) (second | 0x35), nameOut);
                                                        // Parameter types must match exactly: Object,
                                                        // Object, int, repeated four times, then a final
                                                        // Object.
                                                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class,
                                                                int.class, Object.class, Object.class, int.class,
                                                                Object.class, Object.class, int.class, Object.class,
                                                                Object.class, int.class, Object.class);
                                                        ReflectionCache.methodCache.put(-40273166, method);
                                                    }
                                                    // Result compared with cursor.secondColumn below to
                                                    // pick one of three rewrite rules.
                                                    probe = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable t) {
                                                    try {
                                                        Throwable cause = t.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw t;
                                                    } catch (Exception ex) {
                                                        pending = ex;
                                                        throw pending;
                                                    }
                                                }
                                                int secondColumn;
                                                try {
                                                    // Row and column fields are not set anywhere else in
                                                    // this method, so their values come from the cursor
                                                    // as the probe left it.
                                                    secondColumn = cursor.secondColumn;
                                                } catch (Exception ex) {
                                                    pending = ex;
                                                    throw pending;
                                                }
                                                // When the probe matches the second column, a second
                                                // helper supplies the first cell and the second cell
                                                // is computed directly.
                                                if (probe == secondColumn) {
                                                    int step = sequenceA + 19;
                                                    sequenceB = step % 128;
                                                    int parity = step % 2;
                                                    int cell;
                                                    try {
                                                        Object[] args = new Object[11];
                                                        args[10] = cursor;
                                                        args[9] = (int) charValue;
                                                        args[8] = cursor;
                                                        args[7] = (int) charValue;
                                                        args[6] = (int) charValue;
                                                        args[5] = cursor;
                                                        args[4] = cursor;
                                                        args[3] = (int) charValue;
                                                        args[2] = (int) charValue;
                                                        args[1] = cursor;
                                                        args[0] = cursor;
                                                        Object method = ReflectionCache.methodCache.get(2034981593);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.resolveClass('\0', 147,
                                                                    14);
                                                            byte first = (byte) 0;
                                                            byte second = (byte) first;
                                                            Object[] nameOut = new Object[1];
                                                            decodeMethodName(first, second, (byte) (second | 0x33), nameOut);
                                                            method = owner.getMethod((String) nameOut[0], Object.class,
                                                                    Object.class, int.class, int.class, Object.class,
                                                                    Object.class, int.class, int.class, Object.class,
                                                                    int.class, Object.class);
                                                            ReflectionCache.methodCache.put(2034981593,
                                                                    method);
                                                        }
                                                        cell = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break decode;
                                                    }
                                                    // Cell index is row * width + column; with width 5,
                                                    // row 2 and column 3 the cell is 13.
                                                    int secondCell = cursor.secondRow * charValue + cursor.secondColumn;
                                                    // cell and secondCell must both be below
                                                    // alphabet.length or the lookup throws
                                                    // ArrayIndexOutOfBoundsException.
                                                    result[cursor.index] = alphabet[cell];
                                                    result[cursor.index + 1] = alphabet[secondCell];
                                                } else if (cursor.firstRow == cursor.secondRow) {
                                                    try {
                                                        int step = sequenceB + 33;
                                                        sequenceA = step % 128;
                                                        int parity = step % 2;
                                                    } catch (Exception ex) {
                                                        pending = ex;
                                                        throw pending;
                                                    }
                                                    // Same-row rule: each column moves one place left
                                                    // with wrap-around; with width 5, column 0 becomes
                                                    // (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                                                    cursor.firstColumn = (cursor.firstColumn + charValue - 1) % charValue;
                                                    cursor.secondColumn = (cursor.secondColumn + charValue - 1)
                                                            % charValue;
                                                    // Rows stay the same, so both output chars come from
                                                    // the same grid row as their inputs.
                                                    int firstCell = cursor.firstRow * charValue + cursor.firstColumn;
                                                    int secondCell = cursor.secondRow * charValue + cursor.secondColumn;
                                                    result[cursor.index] = alphabet[firstCell];
                                                    result[cursor.index + 1] = alphabet[secondCell];
                                                } else {
                                                    // Different rows and columns: each char keeps its
                                                    // own row and takes the other char's column.
                                                    int firstCell = cursor.firstRow * charValue + cursor.secondColumn;
                                                    int secondCell = cursor.secondRow * charValue + cursor.firstColumn;
                                                    result[cursor.index] = alphabet[firstCell];
                                                    result[cursor.index + 1] = alphabet[secondCell];
                                                }
                                            } else {
                                                // Equal chars are shifted back by shift and no grid
                                                // lookup is done.
                                                result[cursor.index] = (char) (cursor.first
                                                        - shift);
                                                result[cursor.index + 1] = (char) (cursor.second - shift);
                                            }
                                            // Advances by a whole pair; the loop ends when index
                                            // reaches the even count.
                                            cursor.index += 2;
                                            continue;
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            }
                            // Final pass over the whole result, including any odd trailing char;
                            // it XORs chars in place.
                            int position = 0;
                            while (position < result.length) {
                                int step = sequenceA + 67;
                                sequenceB = step % 128;
                                if (step % 2 == 0) {
                                    result[position] ^= 0x3c75;
                                    position += 89;
                                    continue;
                                }
                                // XOR with 0x359a toggles the same bits each time, so applying it
                                // twice gives back the original char.
                                result[position] ^= 0x359a;
                                position++;
                            }
                            // out[0] receives the finished text after the XOR pass.
                            out[0] = new String(result);
                            return;
                        }
                        // Reached only through a labelled break after a mapping or cell helper
                        // failed; the cause wrapped by Method.invoke is rethrown when present.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                static void initialize() {
                    // Fills the alphabet source and the key that sets the grid width; decodeText
                    // reads both.
                    chars = new char[]{};
                    charKey = '\u54b0';
                }

                @Override
                public String toString() {
                    int skip = 35;
                    // Worked example after class loading: stateOffset is 17, so step is 64 and
                    // stateIndex becomes 64.
                    int step = stateOffset + 47;
                    stateIndex = step % 128;
                    if (step % 2 != 0) {}
                    char[] input = {};
                    Object[] out = new Object[1];
                    // Asks for 20 output chars with shift 0; 20 is even, so every char goes
                    // through the pair loop.
                    decodeText((byte) 0, 20, input, out);
                    String text = ((String) out[0]).intern();
                    // Continuing the example: step2 is 64 + 117 = 181, stateOffset becomes 53, and
                    // the odd step2 picks case 35, which breaks.
                    int step2 = stateIndex + 117;
                    stateOffset = step2 % 128;
                    switch (step2 % 2 == 0 ? 54 : skip) {
                        case 35:
                            break;
                        default:
                            try {
                                int trap = 35 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    // Interned, so equal results share one String instance.
                    return text;
                }

                @Override
                public int hashCode() {
                    // Only updates stateIndex; the hash returned is fixed.
                    int step = stateOffset + 101;
                    stateIndex = step % 128;
                    switch (step % 2 != 0 ? 20 : 39) {
                        case 39:
                            break;
                        default:
                            try {
                                ((Object) null).hashCode();
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    // Constant per class, consistent with equals treating instances of the class
                    // alike.
                    return 1366790397;
                }

                @Override
                public boolean equals(Object obj) {
                    // Starts true; set false only for objects of another type.
                    boolean equal = true;
                    int step = stateIndex + 101;
                    stateOffset = step % 128;
                    same: {
                        if (step % 2 == 0) {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (this != obj) {
                                break same;
                            }
                        } else {
                            // 60 means a different object, which moves on to the type check after
                            // the labelled block.
                            switch (this == obj ? 69 : 60) {
                                case 60:
                                    break same;
                                default:
                                    break;
                            }
                        }
                        // The same-object path updates the counters and then returns true from
                        // either parity case.
                        int step2 = stateIndex + 7;
                        stateOffset = step2 % 128;
                        if (step2 % 2 == 0) {
                            return equal;
                        }
                        return equal;
                    }
                    // 94 marks an object of another type, or null, and 74 a GridMarker.
                    switch (!(obj instanceof Marker.GroupedMarker.GridMarker) ? 94 : 74) {
                        case 94:
                            {
                                try {
                                    int step2 = stateOffset + 117;
                                    stateIndex = step2 % 128;
                                    int parity = step2 % 2;
                                } catch (Exception e) {
                                    throw e;
                                }
                                // Objects of another type are unequal.
                                equal = false;
                                int step2 = stateIndex + 99;
                                stateOffset = step2 % 128;
                                if (step2 % 2 == 0) {
                                    try {
                                        ((Object) null).hashCode();
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                break;
                            }
                        default:
                            {
                                try {
                                    // The cast compares no fields; any GridMarker leaves equal at
                                    // true.
                                    Marker.GroupedMarker.GridMarker that = (Marker.GroupedMarker.GridMarker) obj;
                                } catch (Exception e) {
                                    throw e;
                                }
                                int step2 = stateIndex + 57;
                                stateOffset = step2 % 128;
                                switch (step2 % 2 == 0 ? 23 : 5) {
                                    case 23:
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
                    }
                    // Returns true for an instance of this class and false after the other-type
                    // branch.
                    return equal;
                }

                // Builds a method name from the encoded bytes into out[0].
                private static void decodeMethodName(int offset, int lengthSeed, byte valueSeed, Object[] out) {
                    // size is 3 * lengthSeed + 1; every call in this class passes lengthSeed 0, so
                    // names are one byte long.
                    int size = lengthSeed * 3 + 1;
                    int index = -1;
                    // The first delta read is at 4 - 2 * offset, which moves left as offset grows.
                    int cursor = 4 - offset * 2;
                    byte[] source = encodedBytes;
                    // Starting byte is 118 - valueSeed; the calls pass 0, 0x35 or 0x33.
                    int value = 118 - valueSeed;
                    byte[] bytes = new byte[size];
                    // The index is pre-incremented from -1, so the byte at last is written before
                    // the method returns.
                    int last = size - 1;
                    if (source == null) {
                        cursor++;
                        value += last;
                    }
                    while (true) {
                        index++;
                        // The byte cast keeps the low 8 bits of value.
                        bytes[index] = (byte) value;
                        if (index == last) {
                            // With hibyte 0, each byte maps to the char with the same unsigned
                            // value.
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        // Deltas are added; encodedBytes must reach index cursor for each extra
                        // byte.
                        byte delta = source[cursor];
                        cursor++;
                        value += delta;
                    }
                }

                // Rethrows a throwable without declaring it.
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // The erased cast lets the throwable leave unchanged without a throws clause
                    // for checked types.
                    throw (T) thrown;
                }
            }

            /**
             * Singleton whose toString maps each input char to a long through a reflective helper
             * that sees a key through the cursor, XORs it with a mask derived from seedValue and
             * narrows the result to a char.
             */
            public static final class XorMarker extends Marker.GroupedMarker {
                /**
                 * Set by initialize(); decodeText XORs it with a fixed constant to form the
                 * per-character mask.
                 */
                private static long seedValue;
                /**
                 * sequenceA, sequenceB and stateIndex start at their declared values, while
                 * stateOffset is set in the static block before initialize() runs.
                 */
                private static int sequenceA = 0;
                private static int sequenceB = 1;
                private static int stateIndex = 0;
                private static int stateOffset;
                /**
                 * Sole instance, built once seedValue is set.
                 */
                public static final Marker.GroupedMarker.XorMarker INSTANCE;

                static {
                    // stateOffset is given its start value here instead of at its declaration; the
                    // later step overwrites it anyway.
                    stateOffset = 1;
                    initialize();
                    INSTANCE = new Marker.GroupedMarker.XorMarker();
                    // Worked example: stateIndex is 0, so step is 61, stateOffset becomes 61, and
                    // the odd step picks case 57, which breaks.
                    int step = stateIndex + 61;
                    stateOffset = step % 128;
                    switch (step % 2 == 0 ? 47 : 57) {
                        case 47:
                            try {
                                int trap = 71 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        default:
                            break;
                    }
                }

                /**
                 * Private, so INSTANCE is the only object of this class made in this file.
                 */
                private XorMarker() {
                    super((byte) 0);
                }

                // Decodes an obfuscated string into out[0].
                private static void decodeText(char[] input, int key, Object[] out) {
                    // Two passes over input: map each char to a long, then narrow each long to a
                    // char; out[0] receives the String.
                    try {
                        // The key travels on the cursor, so the mapping helper sees it only
                        // through the cursor argument.
                        XorCursor cursor = new XorCursor();
                        cursor.key = key;
                        // One long per input char, so output length equals input.length.
                        long[] values = new long[input.length];
                        cursor.index = 0;
                        Throwable failure;
                        while (true) {
                            // The narrowing pass starts only once every char has been mapped.
                            if (cursor.index >= input.length) {
                                // Same length as input, one char per stored long.
                                char[] result = new char[values.length];
                                try {
                                    // Resets the shared index, which the mapping pass left at
                                    // input.length.
                                    cursor.index = 0;
                                } catch (Exception ex) {
                                    throw ex;
                                }
                                while (true) {
                                    // 32 narrows the next value and 49 builds the string.
                                    switch (cursor.index < input.length ? 32 : 49) {
                                        case 32:
                                            {
                                                // Narrowing keeps the low 16 bits, so only the low
                                                // 16 bits of the mask XORed in below affect the
                                                // output.
                                                result[cursor.index] = (char) (int) values[cursor.index];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = cursor;
                                                    args[0] = cursor;
                                                    // The step helper is cached under one key, shared
                                                    // with the mapping pass, so it resolves at most once
                                                    // per class.
                                                    Object method = ReflectionCache.methodCache.get(-1754542114);
                                                    if (method == null) {
                                                        method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                                .getMethod("", Object.class, Object.class);
                                                        ReflectionCache.methodCache.put(-1754542114, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break;
                                                }
                                                // The counter update has no effect on the output;
                                                // both parities continue the loop.
                                                int step = sequenceA + 41;
                                                sequenceB = step % 128;
                                                switch (step % 2 == 0 ? 31 : 27) {
                                                    default:
                                                        continue;
                                                }
                                            }
                                        default:
                                            // Normal exit once every value has been narrowed.
                                            out[0] = new String(result);
                                            return;
                                    }
                                    break;
                                }
                                break;
                            }
                            // Counter stepping per mapped char; the empty branch leaves the
                            // mapping unaffected.
                            int step = sequenceB + 57;
                            sequenceA = step % 128;
                            if (step % 2 != 0) {}
                            // Saved before the step helper runs so the value is stored at the
                            // index it was read from.
                            int position = cursor.index;
                            char c = input[cursor.index];
                            long mapped;
                            try {
                                // The helper takes (char code, cursor, cursor), so it can read the
                                // key and index from the cursor.
                                Object[] args = new Object[3];
                                args[2] = cursor;
                                args[1] = cursor;
                                args[0] = (int) c;
                                // Cached under its own key; the lookup cost is paid only on the
                                // first character.
                                Object method = ReflectionCache.methodCache.get(1402162071);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass('\ue275', 3643, 40))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1402162071, method);
                                }
                                // Unboxed from Long, so the helper must return a long.
                                mapped = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                            // The term in parentheses is the same for every char, so each value is
                            // the mapped long XORed with one fixed 64-bit mask.
                            values[position] = mapped ^ (seedValue ^ 0xee1ef0123c7519ceL);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // Same step helper as in the narrowing pass; nothing else in this
                                // pass advances cursor.index.
                                Object method = ReflectionCache.methodCache.get(-1754542114);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1754542114, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Returns to the top, where the index test decides between mapping
                                // the next char and narrowing.
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                            }
                            break;
                        }
                        // Reached only after a helper failed in the mapping pass; the cause that
                        // Method.invoke wraps is rethrown when present.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                static void initialize() {
                    // Sets the only key this class reads in decodeText; the static block calls it
                    // before creating INSTANCE.
                    seedValue = 1883478648156753207L;
                }

                @Override
                public String toString() {
                    // Worked example after class loading: stateOffset is 61, so step is 128,
                    // stateIndex becomes 128 % 128 = 0, and the even step selects case 89 with key
                    // 12491.
                    int step = stateOffset + 67;
                    stateIndex = step % 128;
                    String text;
                    switch (step % 2 != 0 ? 73 : 89) {
                        case 89:
                            {
                                char[] input = {};
                                Object[] out = new Object[1];
                                decodeText(input, 12491, out);
                                text = ((String) out[0]).intern();
                                break;
                            }
                        default:
                            {
                                char[] input = {};
                                Object[] out = new Object[1];
                                // The other parity uses key 24538; only the key differs between
                                // the two calls.
                                decodeText(input, 24538, out);
                                text = ((String) out[0]).intern();
                                break;
                            }
                    }
                    // Steps stateIndex again from stateOffset; the returned text is already fixed
                    // by this point.
                    int step2 = stateOffset + 65;
                    stateIndex = step2 % 128;
                    if (step2 % 2 != 0) {}
                    return text;
                }

                @Override
                public int hashCode() {
                    // Counter updates only; the returned hash does not depend on them.
                    int step = stateOffset + 5;
                    stateIndex = step % 128;
                    switch (step % 2 != 0 ? 0 : 1) {
                        case 1:
                            break;
                        default:
                            try {
                                int trap = 87 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    int step2 = stateIndex + 27;
                    stateOffset = step2 % 128;
                    switch (step2 % 2 == 0 ? 92 : 96) {
                        case 96:
                            break;
                        default:
                            try {
                                int length = ((Object[]) null).length;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    // Constant hash for every XorMarker.
                    return 66426038;
                }

                @Override
                public boolean equals(Object obj) {
                    // An int flag rather than a boolean; any non-zero value means equal.
                    int matches = 1;
                    int step = stateIndex + 39;
                    stateOffset = step % 128;
                    if (step % 2 == 0) {}
                    // The same object keeps matches at 1 and returns true.
                    if (this == obj) {
                        int step2 = stateOffset + 33;
                        stateIndex = step2 % 128;
                        switch (step2 % 2 != 0 ? 13 : 41) {
                            default:
                                break;
                        }
                    } else if (!(obj instanceof Marker.GroupedMarker.XorMarker)) {
                        // Both switch cases below set matches to 0, so an object of another type,
                        // or null, is unequal whatever the parity.
                        int step2 = stateIndex + 39;
                        stateOffset = step2 % 128;
                        if (step2 % 2 != 0) {
                            matches = 0;
                        }
                        switch (matches) {
                            case 0:
                                matches = 0;
                                break;
                            default:
                                matches = 0;
                                break;
                        }
                    } else {
                        // The cast compares no fields; any XorMarker leaves matches at 1.
                        Marker.GroupedMarker.XorMarker that = (Marker.GroupedMarker.XorMarker) obj;
                    }
                    // Converts the int flag to the boolean result.
                    return matches != 0;
                }

                // Rethrows a throwable without declaring it.
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            /**
             * Singleton whose toString slices a mapped alphabet, optionally chains each char
             * through one of two reflective helpers chosen by a flag, then optionally rotates,
             * reverses and subtracts.
             */
            public static final class MaskedMarker extends Marker.GroupedMarker {
                /**
                 * Raw alphabet, mapped char by char into a fresh array on each decodeText call.
                 */
                private static char[] chars;
                /**
                 * Its length is read as an argument for one decodeMethodName call, and its deltas
                 * would be read only for names longer than one byte.
                 */
                private static final byte[] encodedBytes = {};
                private static final int encodedLength;
                private static int sequenceA;
                private static int sequenceB;
                private static int stateIndex;
                private static int stateOffset;
                /**
                 * Sole instance, assigned inside the labelled block in the static initializer.
                 */
                public static final Marker.GroupedMarker.MaskedMarker INSTANCE;

                static {
                    // The whole initializer is wrapped so any Throwable leaves through
                    // sneakyThrow.
                    try {
                        encodedLength = 21;
                        sequenceA = 0;
                        sequenceB = 1;
                        stateIndex = 0;
                        stateOffset = 1;
                        Exception error;
                        try {
                            // Sets chars before the instance is made; decodeText reads it.
                            initialize();
                        } catch (Exception ex) {
                            error = ex;
                            throw error;
                        }
                        // Built before being assigned, so INSTANCE is never seen half-built by
                        // code in this class.
                        Marker.GroupedMarker.MaskedMarker instance = new Marker.GroupedMarker.MaskedMarker();
                        assign: {
                            try {
                                // Worked example: after assignment step is 0 + 99, so stateOffset
                                // becomes 99.
                                INSTANCE = instance;
                                int step = stateIndex + 99;
                                stateOffset = step % 128;
                                int parity = step % 2;
                                break assign;
                            } catch (Exception ex) {
                                error = ex;
                            }
                            throw error;
                        }
                    } catch (Throwable thrown) {
                        // Rethrows the original throwable unchanged; the JVM then reports class
                        // initialization failure.
                        throw sneakyThrow(thrown);
                    }
                }

                /**
                 * Private, so the static block's INSTANCE is the only object made here.
                 */
                private MaskedMarker() {
                    super((byte) 0);
                }

                // Decodes an obfuscated string into out[0].
                private static void decodeText(boolean reverse, byte[] flags, int[] params, Object[] out) {
                    // params must hold four ints, in order start, length, subtract and rotation,
                    // and out[0] receives the String.
                    try {
                        MaskCursor cursor = new MaskCursor();
                        // First alphabet index copied into the slice.
                        int start = params[0];
                        // Number of chars in the slice and in the output; every later stage works
                        // on exactly this many.
                        int length = params[1];
                        // A positive value turns on the final subtract stage; the stage itself
                        // reads params[2] again, which holds the same number.
                        int subtract = params[2];
                        // A positive value turns on a left rotation by this many places; it must
                        // not exceed length.
                        int rotation = params[3];
                        char[] source = chars;
                        Throwable failure;
                        decode: {
                            char[] alphabet;
                            // 0 means a table is present and gets mapped, 1 means a null table is
                            // kept as is.
                            switch (source != null ? 0 : 1) {
                                case 1:
                                    // A null table reaches the slice copy below, where
                                    // System.arraycopy throws NullPointerException.
                                    alphabet = source;
                                    break;
                                default:
                                    {
                                        // The mapped alphabet has exactly the table's length.
                                        int size = source.length;
                                        alphabet = new char[size];
                                        for (int position = 0; position < size; position++) {
                                            // Counter stepping per mapped char; the empty branch
                                            // leaves the result unchanged.
                                            int step = sequenceB + 25;
                                            sequenceA = step % 128;
                                            if (step % 2 != 0) {}
                                            char c = source[position];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) c};
                                                // One-argument char helper shared under this key
                                                // with FlaggedMarker's alphabet mapping, since the
                                                // cache is shared.
                                                Object method = ReflectionCache.methodCache.get(26989468);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                                    byte first = (byte) 0;
                                                    // The array length narrowed to a byte becomes the
                                                    // valueSeed argument.
                                                    byte second = (byte) encodedBytes.length;
                                                    Object[] nameOut = new Object[1];
                                                    // Passes (0, 0, length): lengthSeed 0 gives size 0 *
                                                    // 4 + 1 = 1, a one-character name.
                                                    decodeMethodName(first, (byte) first, second, nameOut);
                                                    method = owner.getMethod((String) nameOut[0], int.class);
                                                    ReflectionCache.methodCache.put(26989468, method);
                                                }
                                                // Unboxed from Character, so the helper must return
                                                // a char.
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable t) {
                                                failure = t;
                                                break decode;
                                            }
                                            alphabet[position] = charValue;
                                        }
                                        break;
                                    }
                            }
                            // Working copy of the requested window; the mapped alphabet itself is
                            // left unchanged.
                            char[] slice = new char[length];
                            // Requires start + length to be within the alphabet, otherwise
                            // arraycopy throws IndexOutOfBoundsException.
                            System.arraycopy(alphabet, start, slice, 0, length);
                            char[] masked;
                            Exception error;
                            // 15 chains chars through the helpers, and 59, for null flags, keeps
                            // the slice as is.
                            mask: switch (flags != null ? 15 : 59) {
                                case 15:
                                    {
                                        // Output of the chain; it becomes the buffer that every
                                        // later stage edits.
                                        masked = new char[length];
                                        // The previous output char, starting at '\0'; each helper
                                        // call gets it as its second argument.
                                        char c = '\0';
                                        cursor.index = 0;
                                        int step = sequenceB + 93;
                                        sequenceA = step % 128;
                                        if (step % 2 != 0) {}
                                        while (true) {
                                            switch (cursor.index < length ? 79 : 17) {
                                                case 17:
                                                    break mask;
                                                default:
                                                    // flags needs at least length entries; a 1 selects
                                                    // the first helper and any other value the second.
                                                    if (flags[cursor.index] == 1) {
                                                        int position;
                                                        try {
                                                            position = cursor.index;
                                                        } catch (Exception ex) {
                                                            error = ex;
                                                            throw error;
                                                        }
                                                        try {
                                                            // Input char from the slice; the helper combines it
                                                            // with the previous output c.
                                                            char current = slice[cursor.index];
                                                            char charValue;
                                                            try {
                                                                Object[] args = new Object[2];
                                                                args[1] = (int) c;
                                                                args[0] = (int) current;
                                                                // First chained helper, cached under its own key;
                                                                // the args are (current char, previous output).
                                                                Object method = ReflectionCache.methodCache.get(1317125068);
                                                                if (method == null) {
                                                                    Class owner = (Class) ReflectionCache.resolveClass('\0',
                                                                            1962, 56);
                                                                    byte first = (byte) 0;
                                                                    byte second = (byte) first;
                                                                    Object[] nameOut = new Object[1];
                                                                    decodeMethodName(first, second, (byte) second, nameOut);
                                                                    method = owner.getMethod((String) nameOut[0], int.class,
                                                                            int.class);
                                                                    ReflectionCache.methodCache.put(1317125068,
                                                                            method);
                                                                }
                                                                // Unboxed from Character; a failure here is rethrown
                                                                // from its cause instead of being recorded in
                                                                // failure.
                                                                charValue = (Character) ((Method) method).invoke(null, args);
                                                            } catch (Throwable t) {
                                                                Throwable cause = t.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw t;
                                                            }
                                                            // Written at the saved position so the step helper
                                                            // below cannot shift where it lands.
                                                            masked[position] = charValue;
                                                        } catch (Exception ex) {
                                                            throw ex;
                                                        }
                                                    } else {
                                                        // Second helper path, used for any flag value other
                                                        // than 1.
                                                        int position = cursor.index;
                                                        char current = slice[cursor.index];
                                                        char charValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = (int) c;
                                                            args[0] = (int) current;
                                                            // Cached under a different key from the first
                                                            // helper; both take (current, previous) as ints.
                                                            Object method = ReflectionCache.methodCache.get(253592377);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.resolveClass('\ufcc6',
                                                                        1160, 42);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) first;
                                                                Object[] nameOut = new Object[1];
                                                                decodeMethodName(first, second, (byte) (second + 1), nameOut);
                                                                method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                                                ReflectionCache.methodCache.put(253592377,
                                                                        method);
                                                            }
                                                            // Failures on this path go to failure and leave
                                                            // through the labelled break below.
                                                            charValue = (Character) ((Method) method).invoke(null, args);
                                                        } catch (Throwable t) {
                                                            failure = t;
                                                            break;
                                                        }
                                                        masked[position] = charValue;
                                                    }
                                                    // Feeds this output into the next char's helper
                                                    // call, so each char depends on all the ones before
                                                    // it; for three chars, the third's call sees the
                                                    // second's output.
                                                    c = masked[cursor.index];
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = cursor;
                                                        args[0] = cursor;
                                                        // Step helper for the chain; nothing else in this
                                                        // loop changes cursor.index.
                                                        Object method = ReflectionCache.methodCache.get(-1571968791);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.resolveClass('\u951e', 3067,
                                                                    54)).getMethod("", Object.class, Object.class);
                                                            ReflectionCache.methodCache.put(-1571968791,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                        continue;
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break;
                                                    }
                                            }
                                            // Reached only when a helper on the chained path
                                            // failed; it leaves decode with failure set.
                                            break decode;
                                        }
                                    }
                                default:
                                    // With no flags, the slice goes on to the later stages
                                    // unchanged.
                                    masked = slice;
                                    break;
                            }
                            // Left rotation, as in the other rotation stages: with length 5 and
                            // rotation 2, "abcde" becomes "cdeab".
                            if (rotation > 0) {
                                char[] copy = new char[length];
                                System.arraycopy(masked, 0, copy, 0, length);
                                // Moves the first rotation chars to the end; the copy keeps them
                                // readable after masked is overwritten.
                                System.arraycopy(copy, 0, masked, length - rotation, rotation);
                                System.arraycopy(copy, rotation, masked, 0, length - rotation);
                            }
                            char[] ordered;
                            // Reversal happens after rotation, so with both enabled the rotated
                            // text is what gets reversed.
                            if (reverse) {
                                ordered = new char[length];
                                cursor.index = 0;
                                while (true) {
                                    switch (cursor.index < length ? 0 : 1) {
                                        case 0:
                                            {
                                                int branch;
                                                try {
                                                    int step = sequenceB + 69;
                                                    sequenceA = step % 128;
                                                    branch = step % 2 != 0 ? 0 : 1;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    throw error;
                                                }
                                                switch (branch) {
                                                    case 0:
                                                        ordered[cursor.index] = masked[length / cursor.index * 0];
                                                        cursor.index >>= 0;
                                                        continue;
                                                    default:
                                                        // Mirror copy: with length 4, index 0 takes
                                                        // masked[3] and index 3 takes masked[0].
                                                        ordered[cursor.index] = masked[length - cursor.index - 1];
                                                        cursor.index++;
                                                        continue;
                                                }
                                            }
                                        default:
                                            break;
                                    }
                                    break;
                                }
                            } else {
                                // Without reversal the later stages edit masked in place.
                                ordered = masked;
                            }
                            // Subtraction is the last stage and applies to the reversed or rotated
                            // text.
                            if (subtract > 0) {
                                int step = sequenceB + 67;
                                sequenceA = step % 128;
                                switch (step % 2 != 0 ? 1 : 0) {
                                    case 0:
                                        cursor.index = 0;
                                        break;
                                    default:
                                        cursor.index = 0;
                                        break;
                                }
                                while (cursor.index < length) {
                                    int step2 = sequenceA + 53;
                                    sequenceB = step2 % 128;
                                    if (step2 % 2 == 0) {
                                        ordered[cursor.index] = (char) (ordered[cursor.index] / params[2]);
                                        cursor.index += 0;
                                        continue;
                                    }
                                    // Subtracts params[2] from each char with 16-bit wrap-around;
                                    // with 3, a char of value 100 becomes 97.
                                    ordered[cursor.index] = (char) (ordered[cursor.index] - params[2]);
                                    cursor.index++;
                                }
                            }
                            // out[0] receives the text after every enabled stage has run.
                            out[0] = new String(ordered);
                            return;
                        }
                        // Reached only after a helper failure; the cause wrapped by Method.invoke
                        // is rethrown when present.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                static void initialize() {
                    // Only fills the alphabet source, which decodeText reads on every call.
                    chars = new char[]{};
                }

                @Override
                public String toString() {
                    // Worked example after class loading: stateIndex is 0, so step is 51,
                    // stateOffset becomes 51, and the odd step selects the default case.
                    int step = stateIndex + 51;
                    stateOffset = step % 128;
                    String text;
                    switch (step % 2 == 0 ? 1 : 0) {
                        case 1:
                            {
                                byte[] flags = {};
                                int[] params = {};
                                Object[] out = new Object[1];
                                // Both cases pass the same arguments, so the parity only changes
                                // which counter value is left behind.
                                decodeText(false, flags, params, out);
                                text = ((String) out[0]).intern();
                                break;
                            }
                        default:
                            {
                                byte[] flags = {};
                                int[] params = {};
                                Object[] out = new Object[1];
                                decodeText(false, flags, params, out);
                                text = ((String) out[0]).intern();
                                break;
                            }
                    }
                    // Counter update after decoding; it does not affect the returned text.
                    int step2 = stateIndex + 13;
                    stateOffset = step2 % 128;
                    if (step2 % 2 == 0) {}
                    return text;
                }

                @Override
                public int hashCode() {
                    // Both steps write stateOffset; the returned value is fixed.
                    int step = stateIndex + 101;
                    stateOffset = step % 128;
                    if (step % 2 == 0) {}
                    int step2 = stateIndex + 85;
                    stateOffset = step2 % 128;
                    if (step2 % 2 == 0) {}
                    // Constant hash for every MaskedMarker.
                    return 432338892;
                }

                @Override
                public boolean equals(Object obj) {
                    // Starts true and is cleared only for objects of another type.
                    boolean equal = true;
                    int step = stateOffset + 3;
                    stateIndex = step % 128;
                    switch (step % 2 != 0 ? 90 : 49) {
                        case 90:
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (this == obj) {
                                return equal;
                            }
                            break;
                        default:
                            // Identity short-cut: the same object returns true.
                            if (this == obj) {
                                return equal;
                            }
                            break;
                    }
                    // 1 marks a MaskedMarker, 0 anything else, including null.
                    switch (!(obj instanceof Marker.GroupedMarker.MaskedMarker) ? 0 : 1) {
                        case 1:
                            {
                                Marker.GroupedMarker.MaskedMarker that = (Marker.GroupedMarker.MaskedMarker) obj;
                                int step2 = stateIndex + 47;
                                stateOffset = step2 % 128;
                                if (step2 % 2 == 0) {}
                                break;
                            }
                        default:
                            {
                                int step2 = stateIndex + 105;
                                stateOffset = step2 % 128;
                                if (step2 % 2 == 0) {}
                                // Objects of another type, and null, are unequal.
                                equal = false;
                                break;
                            }
                    }
                    // True for the same object or any MaskedMarker, false otherwise.
                    return equal;
                }

                // Builds a method name from the encoded bytes into out[0].
                private static void decodeMethodName(int offset, byte lengthSeed, byte valueSeed, Object[] out) {
                    // The first delta read is at offset * 2 + 4.
                    int cursor = offset * 2 + 4;
                    // First byte value is valueSeed + 107; the calls pass 0, 1 or the encodedBytes
                    // length narrowed to a byte.
                    int value = valueSeed + 107;
                    byte[] source = encodedBytes;
                    // size is 4 * lengthSeed + 1; every call here passes lengthSeed 0, so names
                    // are one byte long.
                    int size = lengthSeed * 4 + 1;
                    byte[] bytes = new byte[size];
                    int last = size - 1;
                    int index;
                    if (source == null) {
                        index = 0;
                        value += cursor;
                        cursor++;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        // The byte cast keeps the low 8 bits of the running sum.
                        bytes[index] = (byte) value;
                        if (index == last) {
                            // With hibyte 0 each byte becomes the char of the same unsigned value.
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        // Deltas are added, and encodedBytes must reach cursor for every extra
                        // byte.
                        byte delta = source[cursor];
                        index++;
                        value += delta;
                        cursor++;
                    }
                }

                // Rethrows a throwable without declaring it.
                private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // Erasure makes the cast a no-op, so the original throwable leaves unchanged.
                    throw (T) thrown;
                }
            }
        }

        /**
         * Singleton like MaskedMarker with the same stage order, slice, chain, rotate, reverse and
         * subtract, but with a plain reversal and subtraction.
         */
        public static final class FlaggedMarker extends Marker {
            /**
             * Raw alphabet table mapped into a fresh array per decodeText call.
             */
            private static char[] chars;
            /**
             * Delta bytes for decodeMethodName; every call in this class asks for a one-byte name.
             */
            private static final byte[] encodedBytes = {};
            private static final int encodedLength;
            private static int sequenceA;
            private static int sequenceB;
            private static int stateOffset;
            private static int stateIndex;
            /**
             * Sole instance, created after initialize() fills chars.
             */
            public static final Marker.FlaggedMarker INSTANCE;

            static {
                // Unlike most sibling classes, stateOffset starts at 0 and stateIndex at 1.
                encodedLength = 34;
                sequenceA = 0;
                sequenceB = 1;
                stateOffset = 0;
                stateIndex = 1;
                // chars must be set before decodeText runs, so initialize() is called here first.
                initialize();
                INSTANCE = new Marker.FlaggedMarker();
                // Worked example: stateIndex is 1, so step is 34 and stateOffset becomes 34.
                int step = stateIndex + 33;
                stateOffset = step % 128;
                if (step % 2 != 0) {}
            }

            /**
             * Private constructor; the static block creates the only instance.
             */
            private FlaggedMarker() {
                super((byte) 0);
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeText(boolean reverse, byte[] flags, int[] params, Object[] out) {
                // params must hold start, length, subtract and rotation in that order; out[0]
                // receives the result.
                try {
                    MaskCursor cursor = new MaskCursor();
                    int start = params[0];
                    int length = params[1];
                    int subtract = params[2];
                    int rotation = params[3];
                    // A non-null table is mapped into a fresh alphabet; a null one is passed on
                    // and fails at the slice copy.
                    char[] source = chars;
                    Throwable failure;
                    decode: {
                        char[] alphabet;
                        // 1 maps a present table and 0 keeps null, the reverse of MaskedMarker's
                        // codes for the same decision.
                        switch (source != null ? 1 : 0) {
                            case 0:
                                alphabet = source;
                                break;
                            default:
                                {
                                    int size = source.length;
                                    alphabet = new char[size];
                                    // Each raw char is mapped independently by the shared
                                    // one-argument helper.
                                    for (int position = 0; position < size; position++) {
                                        char c = source[position];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) c};
                                            Object method = ReflectionCache.methodCache.get(26989468);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] nameOut = new Object[1];
                                                decodeMethodName(first, second, (byte) second, nameOut);
                                                method = owner.getMethod((String) nameOut[0], int.class);
                                                ReflectionCache.methodCache.put(26989468, method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break decode;
                                        }
                                        alphabet[position] = charValue;
                                    }
                                    break;
                                }
                        }
                        // Window of length chars starting at start; start + length must fit in the
                        // alphabet.
                        char[] slice = new char[length];
                        System.arraycopy(alphabet, start, slice, 0, length);
                        Exception error;
                        // Null flags skip the chain, and the slice goes straight to rotation.
                        if (flags != null) {
                            int step = sequenceA + 103;
                            sequenceB = step % 128;
                            if (step % 2 == 0) {}
                            // Receives each chained output; it replaces slice when the loop ends.
                            char[] masked = new char[length];
                            // Previous output, starting at '\0', passed as the second argument of
                            // each helper call.
                            char c = '\0';
                            cursor.index = 0;
                            int step2 = sequenceB + 77;
                            sequenceA = step2 % 128;
                            if (step2 % 2 != 0) {}
                            while (true) {
                                int position;
                                Exception pending;
                                try {
                                    position = cursor.index;
                                } catch (Exception ex) {
                                    pending = ex;
                                    throw pending;
                                }
                                if (position < length) {
                                    // 90 for a flag of 1 and 88 otherwise; flags must have at
                                    // least length entries.
                                    switch (flags[cursor.index] == 1 ? 90 : 88) {
                                        case 88:
                                            {
                                                int target;
                                                try {
                                                    target = cursor.index;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    throw error;
                                                }
                                                int sourceIndex;
                                                try {
                                                    sourceIndex = cursor.index;
                                                } catch (Exception ex) {
                                                    pending = ex;
                                                    throw pending;
                                                }
                                                // Input char from the slice for this position.
                                                char value = slice[sourceIndex];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) c;
                                                    args[0] = (int) value;
                                                    // Helper used when the flag is not 1; it takes
                                                    // (current, previous) as ints and shares its cache
                                                    // key with MaskedMarker.
                                                    Object method = ReflectionCache.methodCache.get(253592377);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.resolveClass('\ufcc6',
                                                                1160, 42);
                                                        byte first = (byte) 0;
                                                        byte second = (byte) first;
                                                        Object[] nameOut = new Object[1];
                                                        decodeMethodName(first, second, (byte) (second + 3), nameOut);
                                                        method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                                        ReflectionCache.methodCache.put(253592377, method);
                                                    }
                                                    // Failures here are rethrown from their cause rather
                                                    // than recorded in failure.
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable t) {
                                                    try {
                                                        Throwable cause = t.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw t;
                                                    } catch (Exception ex) {
                                                        error = ex;
                                                        throw error;
                                                    }
                                                }
                                                // Stored at the saved index so the step helper
                                                // cannot shift it.
                                                masked[target] = charValue;
                                                break;
                                            }
                                        default:
                                            {
                                                int step3 = sequenceA + 17;
                                                sequenceB = step3 % 128;
                                                if (step3 % 2 == 0) {}
                                                // Helper used when the flag is 1, as in
                                                // MaskedMarker.
                                                int target = cursor.index;
                                                char value = slice[cursor.index];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) c;
                                                    args[0] = (int) value;
                                                    // Cached under its own key; args are again (current,
                                                    // previous).
                                                    Object method = ReflectionCache.methodCache.get(1317125068);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.resolveClass('\0', 1962,
                                                                56);
                                                        byte first = (byte) 0;
                                                        // The array length narrowed to a byte is the
                                                        // valueSeed argument of the name builder.
                                                        byte second = (byte) encodedBytes.length;
                                                        Object[] nameOut = new Object[1];
                                                        decodeMethodName(first, (byte) first, second, nameOut);
                                                        method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                                        ReflectionCache.methodCache.put(1317125068, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break decode;
                                                }
                                                // Written at the index saved before the call.
                                                masked[target] = charValue;
                                                break;
                                            }
                                    }
                                    // Chains the output into the next call, so each char depends
                                    // on all earlier outputs.
                                    c = masked[cursor.index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        // Step helper for the chain; nothing else in this loop
                                        // advances cursor.index.
                                        Object method = ReflectionCache.methodCache.get(-1571968791);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(-1571968791, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }
                                }
                                // After the last position the chained output becomes the working
                                // buffer.
                                slice = masked;
                                break;
                            }
                        }
                        // 90 runs a left rotation for a positive amount; 5 skips it.
                        switch (rotation > 0 ? 90 : 5) {
                            case 90:
                                {
                                    char[] copy = new char[length];
                                    System.arraycopy(slice, 0, copy, 0, length);
                                    // With length 5 and rotation 2, "abcde" becomes "cdeab"; the
                                    // copy keeps the moved chars readable.
                                    System.arraycopy(copy, 0, slice, length - rotation, rotation);
                                    System.arraycopy(copy, rotation, slice, 0, length - rotation);
                                    break;
                                }
                            default:
                                break;
                        }
                        // Reversal comes after rotation.
                        if (reverse) {
                            int step = sequenceA + 1;
                            sequenceB = step % 128;
                            if (step % 2 == 0) {}
                            char[] reversed = new char[length];
                            cursor.index = 0;
                            while (true) {
                                int position;
                                try {
                                    position = cursor.index;
                                } catch (Exception ex) {
                                    error = ex;
                                    throw error;
                                }
                                if (position >= length) {
                                    slice = reversed;
                                    break;
                                }
                                // Mirror copy: with length 3, "abc" becomes "cba".
                                reversed[cursor.index] = slice[length - cursor.index - 1];
                                cursor.index++;
                            }
                        }
                        // 1 runs the subtract stage when subtract is positive; 39 skips it.
                        switch (subtract > 0 ? 1 : 39) {
                            case 39:
                                break;
                            default:
                                cursor.index = 0;
                                while (cursor.index < length) {
                                    // Subtracts params[2] from each char with 16-bit wrap-around;
                                    // with 3, a char of value 100 becomes 97.
                                    slice[cursor.index] = (char) (slice[cursor.index] - params[2]);
                                    cursor.index++;
                                }
                                break;
                        }
                        // out[0] receives the final buffer after every enabled stage.
                        out[0] = new String(slice);
                        return;
                    }
                    // Reached only after a helper failure; the cause wrapped by Method.invoke is
                    // rethrown when present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            static void initialize() {
                // Fills the alphabet source before INSTANCE is created.
                chars = new char[]{};
            }

            @Override
            public String toString() {
                // Worked example after class loading: stateOffset is 34, so step is 147,
                // stateIndex becomes 19, and the odd step selects case 66.
                int step = stateOffset + 113;
                stateIndex = step % 128;
                String text;
                switch (step % 2 == 0 ? 60 : 66) {
                    case 66:
                        {
                            // One flag per output char; entries equal to 1 select the helper used
                            // for flag 1 in decodeText, and the rest the other helper.
                            byte[] flags = {0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 1};
                            int[] params = {};
                            Object[] out = new Object[1];
                            // Both parity cases pass identical flags and params, so the branch
                            // does not change the result.
                            decodeText(false, flags, params, out);
                            text = ((String) out[0]).intern();
                            break;
                        }
                    default:
                        {
                            byte[] flags = {0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 1};
                            int[] params = {};
                            Object[] out = new Object[1];
                            decodeText(false, flags, params, out);
                            text = ((String) out[0]).intern();
                            break;
                        }
                }
                // Interned, so repeated equal results share one String.
                return text;
            }

            @Override
            public int hashCode() {
                // Counter updates only; the returned hash is fixed.
                int step = stateIndex + 109;
                stateOffset = step % 128;
                if (step % 2 != 0) {}
                int step2 = stateOffset + 39;
                stateIndex = step2 % 128;
                if (step2 % 2 == 0) {}
                // Constant hash for every FlaggedMarker.
                return -1940780374;
            }

            @Override
            public boolean equals(Object obj) {
                try {
                    boolean equal = true;
                    // The same object skips the type check and returns true after a counter step.
                    if (this != obj) {
                        int branch;
                        Exception error;
                        try {
                            // 0 marks an object of another type, or null, and 1 a FlaggedMarker.
                            branch = !(obj instanceof Marker.FlaggedMarker) ? 0 : 1;
                        } catch (Exception ex) {
                            error = ex;
                            throw error;
                        }
                        switch (branch) {
                            case 0:
                                // Objects of another type return false at once.
                                return false;
                            default:
                                {
                                    Marker.FlaggedMarker that = (Marker.FlaggedMarker) obj;
                                    int counter;
                                    try {
                                        counter = stateIndex;
                                    } catch (Exception ex) {
                                        throw ex;
                                    }
                                    int step = counter + 121;
                                    int next = step % 128;
                                    try {
                                        stateOffset = next;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break;
                                    }
                                    switch (step % 2 != 0 ? 43 : 99) {
                                        case 99:
                                            return equal;
                                        default:
                                            try {
                                                int length = ((Object[]) null).length;
                                                return equal;
                                            } catch (Throwable t) {
                                                throw t;
                                            }
                                    }
                                }
                        }
                        throw error;
                    }
                    // Same-object path: updates stateIndex and returns true.
                    int step = stateOffset + 23;
                    stateIndex = step % 128;
                    if (step % 2 == 0) {}
                    return equal;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a method name from the encoded bytes into out[0].
            private static void decodeMethodName(short offset, short lengthSeed, int valueSeed, Object[] out) {
                // The first byte is 111 - valueSeed; later bytes subtract each delta.
                int value = 111 - valueSeed;
                // size is 1 - 2 * lengthSeed, so lengthSeed must be 0 or negative; every call here
                // passes 0.
                int size = 1 - lengthSeed * 2;
                byte[] source = encodedBytes;
                // The first delta read is at offset * 2 + 4.
                int cursor = offset * 2 + 4;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index;
                if (source == null) {
                    index = 0;
                    value += -cursor;
                    cursor++;
                } else {
                    index = 0;
                }
                while (true) {
                    // The byte cast keeps the low 8 bits.
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // With hibyte 0 each byte maps to the char of the same unsigned value.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[cursor];
                    index++;
                    // Deltas are subtracted, unlike the adding variants in the sibling classes.
                    value += -delta;
                    cursor++;
                }
            }

            // Rethrows a throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Erasure lets the original throwable pass unchanged without a throws clause.
                throw (T) thrown;
            }
        }
    }

    /**
     * Abstract base of the transformer singletons, implementing OnDeviceValidationTransformer; it
     * repeats the private and public byte constructor pair used by Marker.
     */
    public abstract static class Transformer implements OnDeviceValidationTransformer {
        private Transformer() {}

        /**
         * The tag is not stored; every subclass passes (byte) 0.
         */
        public Transformer(byte tag) {
            this();
        }

        /**
         * Singleton whose toString unpacks chars through MRTDData.unpack and then rewrites every
         * char after the first four with a reflective helper keyed by seedLong.
         */
        public static final class KeyedTransformer extends Transformer {
            /**
             * Set by initialize(); used both to form the unpack key and as the helper's third
             * argument.
             */
            private static long seedLong;
            private static int sequenceA = 0;
            private static int sequenceB = 1;
            /**
             * stateOffset is written only here in the shown code, so toString's first step is
             * always computed from 0.
             */
            private static int stateOffset = 0;
            private static int stateIndex;
            /**
             * Sole instance, assigned once initialize() has set seedLong.
             */
            public static final Transformer.KeyedTransformer INSTANCE;

            static {
                stateIndex = 1;
                try {
                    // seedLong must be set before any toString call, so it is filled during class
                    // loading.
                    initialize();
                } catch (Exception e) {
                    throw e;
                }
                Transformer.KeyedTransformer instance = new Transformer.KeyedTransformer();
                try {
                    // Built first and then assigned, so INSTANCE is never null once class
                    // initialization finishes normally.
                    INSTANCE = instance;
                } catch (Exception e) {
                    throw e;
                }
                // Worked example: step is 0 + 77, so stateIndex becomes 77.
                int step = stateOffset + 77;
                stateIndex = step % 128;
                if (step % 2 == 0) {}
            }

            /**
             * Private, so only the static block creates an instance.
             */
            private KeyedTransformer() {
                super((byte) 0);
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeText(char[] input, int start, Object[] out) {
                // Result goes to out[0]; every Throwable leaves through sneakyThrow.
                try {
                    // Fresh per call; it holds the loop index and offset shared with the
                    // reflective step helper.
                    MRTDData data = new MRTDData();
                    // The unpack key is seedLong XORed with a fixed constant, so changing either
                    // changes the unpacked chars.
                    char[] result = MRTDData.unpack(seedLong ^ 0xc2633718d77256e4L, input, start);
                    // The first four unpacked chars are kept as they are and serve as a repeating
                    // key for the rest.
                    data.index = 4;
                    int step = sequenceA + 93;
                    sequenceB = step % 128;
                    if (step % 2 == 0) {}
                    while (true) {
                        // 1 ends the loop once every char from index 4 on has been rewritten.
                        switch (data.index < result.length ? 0 : 1) {
                            case 1:
                                // The first four chars are left out of the String; unpack must
                                // return at least four chars or this range check throws.
                                out[0] = new String(result, 4, result.length - 4);
                                return;
                            default:
                                {
                                    // offset is the position relative to the first rewritten char,
                                    // so index 4 gives 0 and index 9 gives 5.
                                    data.offset = data.index - 4;
                                    int position = data.index;
                                    // Mixes each char with one of the first four, cycling through
                                    // them: index 5 uses result[1] and index 8 uses result[0];
                                    // those four are never overwritten, so the key stays fixed.
                                    long mixed = result[data.index] ^ result[data.index % 4];
                                    long offset = data.offset;
                                    long seed = seedLong;
                                    Throwable failure;
                                    invoke: {
                                        char charValue;
                                        try {
                                            // The helper takes (mixed char, offset, seedLong) as
                                            // longs and returns a char.
                                            Object[] args = new Object[3];
                                            args[2] = seed;
                                            args[1] = offset;
                                            args[0] = mixed;
                                            // Cached under one key for all characters; resolved on
                                            // the first miss.
                                            Object method = ReflectionCache.methodCache.get(-1783642377);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                                        .getMethod("", long.class, long.class, long.class);
                                                ReflectionCache.methodCache.put(-1783642377, method);
                                            }
                                            // Unboxed from Character.
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break invoke;
                                        }
                                        // Replaces the unpacked char in place; later positions
                                        // still read their key from the untouched first four.
                                        result[position] = charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = data;
                                            args[0] = data;
                                            // Step helper given the MRTDData twice; nothing else
                                            // in the loop changes data.index.
                                            Object method = ReflectionCache.methodCache.get(-551961777);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-551961777, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break invoke;
                                        }
                                        // The counter update does not affect the output; both
                                        // parities continue.
                                        int step2 = sequenceB + 105;
                                        sequenceA = step2 % 128;
                                        switch (step2 % 2 != 0 ? 1 : 0) {
                                            default:
                                                continue;
                                        }
                                    }
                                    // Reached only after a helper failure; the cause that
                                    // Method.invoke wraps is rethrown when present.
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                }
                        }
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            static void initialize() {
                // The only value this class's decoder keys on.
                seedLong = 7507677572377120988L;
            }

            @Override
            public String toString() {
                // Worked example: stateOffset is 0, so step is 105, stateIndex becomes 105, and
                // the odd step selects case 70, which decodes with start 0.
                int step = stateOffset + 105;
                stateIndex = step % 128;
                String text;
                switch (step % 2 == 0 ? 37 : 70) {
                    case 70:
                        {
                            char[] input = {};
                            Object[] out = new Object[1];
                            decodeText(input, 0, out);
                            text = ((String) out[0]).intern();
                            break;
                        }
                    default:
                        {
                            char[] input = {};
                            Object[] out = new Object[1];
                            // The even case differs only by passing start 1 to unpack.
                            decodeText(input, 1, out);
                            text = ((String) out[0]).intern();
                            break;
                        }
                }
                // Steps stateIndex again after decoding; the returned text is already fixed.
                int step2 = stateOffset + 13;
                stateIndex = step2 % 128;
                if (step2 % 2 == 0) {}
                return text;
            }

            @Override
            public int hashCode() {
                // Worked example: step is 61, so stateIndex becomes 61 and the odd step picks case
                // 23, which breaks.
                int step = stateOffset + 61;
                stateIndex = step % 128;
                switch (step % 2 != 0 ? 23 : 70) {
                    case 23:
                        break;
                    default:
                        try {
                            int trap = 70 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                int step2 = stateOffset + 125;
                stateIndex = step2 % 128;
                if (step2 % 2 == 0) {}
                // Constant hash for every KeyedTransformer.
                return 887957315;
            }

            @Override
            public boolean equals(Object obj) {
                // Starts true; cleared only on the odd-parity path for objects of another type.
                boolean equal = true;
                int step = stateOffset + 83;
                stateIndex = step % 128;
                same: {
                    if (step % 2 == 0) {
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (this == obj) {
                            break same;
                        }
                    } else {
                        switch (this == obj ? 79 : 91) {
                            case 79:
                                break same;
                            default:
                                break;
                        }
                    }
                    // 58 marks a KeyedTransformer, 37 anything else, including null.
                    switch (!(obj instanceof Transformer.KeyedTransformer) ? 37 : 58) {
                        case 58:
                            {
                                // The cast compares no fields; any instance of the class is equal.
                                Transformer.KeyedTransformer that = (Transformer.KeyedTransformer) obj;
                                return equal;
                            }
                        default:
                            {
                                // For another type the result depends on the parity of step2: an
                                // even step returns the initial true, an odd one returns false.
                                int step2 = stateOffset + 87;
                                stateIndex = step2 % 128;
                                switch (step2 % 2 == 0 ? 82 : 18) {
                                    case 82:
                                        return equal;
                                    default:
                                        return false;
                                }
                            }
                    }
                }
                int step2 = stateOffset + 23;
                stateIndex = step2 % 128;
                if (step2 % 2 == 0) {}
                // Same-object path: returns true after a counter step.
                return equal;
            }

            // Rethrows a throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Erasure makes the cast a no-op, so the original throwable leaves unchanged.
                throw (T) thrown;
            }
        }

        /**
         * Singleton whose toString builds text one char at a time from a byte or short key table,
         * where each char is a key-derived value plus the previous char.
         */
        public static final class ByteTableTransformer extends Transformer {
            /**
             * Passed as the third argument of the helper that produces the first char.
             */
            private static int stateC;
            /**
             * Fallback key table, read when the byte table is not used or the mapped table is
             * null.
             */
            private static short[] shortKeys;
            /**
             * Key for table offsets: XORed with a fixed constant and added to tableOffset to give
             * a starting index.
             */
            private static int seedValue;
            /**
             * Primary key table; its entries are XORed with the fixed constant, which after the
             * byte cast leaves only the low byte 0x5e in effect.
             */
            private static byte[] byteKeys;
            /**
             * Passed with lengthSeed to the count helper and also added, after XOR, to counts read
             * from a table.
             */
            private static int stateB;
            private static final byte[] encodedBytes = {};
            private static final int encodedLength;
            private static int sequenceA;
            private static int sequenceB;
            /**
             * cursorX and cursorY play the role of the state counters in the sibling classes.
             */
            private static int cursorX;
            private static int cursorY;
            /**
             * Sole instance, created after initialize() fills the keys.
             */
            public static final Transformer.ByteTableTransformer INSTANCE;

            static {
                encodedLength = 236;
                sequenceA = 0;
                sequenceB = 1;
                cursorX = 0;
                cursorY = 1;
                // seedValue, stateB, stateC and byteKeys must be set before decoding, so they are
                // filled first.
                initialize();
                INSTANCE = new Transformer.ByteTableTransformer();
                int counter;
                try {
                    counter = cursorY;
                } catch (Exception e) {
                    throw e;
                }
                // Worked example: cursorY is 1, so step is 70 and cursorX becomes 70.
                int step = counter + 69;
                int next = step % 128;
                try {
                    cursorX = next;
                } catch (Exception e) {
                    throw e;
                }
                if (step % 2 != 0) {}
            }

            /**
             * Private constructor; only the static block creates an instance.
             */
            private ByteTableTransformer() {
                super((byte) 0);
            }

            // Decodes an obfuscated string into out[0] from the byte or short key table.
            private static void decodeText(int seed, byte mask, int tableOffset, short delta, int lengthSeed, Object[] out) {
                // Result goes to out[0]; chars are built in order into a StringBuilder.
                try {
                    // Holds the table position, the current char, the previous char and the count
                    // of chars produced.
                    ByteTableCursor cursor = new ByteTableCursor();
                    StringBuilder builder = new StringBuilder();
                    // Read once so both the count helper and the table-count formulas use the same
                    // value.
                    int lengthKey = stateB;
                    Throwable failure;
                    decode: {
                        int branch;
                        int count;
                        try {
                            // The count helper takes (lengthSeed, stateB) and returns the number
                            // of chars, or -1 to read the count from a table.
                            Object[] args = new Object[2];
                            args[1] = lengthKey;
                            args[0] = lengthSeed;
                            Object method = ReflectionCache.methodCache.get(-2013912985);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518, 41);
                                // The byte array's length narrowed to a byte feeds both seed
                                // arguments of the name builder.
                                byte lengthByte = (byte) encodedBytes.length;
                                Object[] nameOut = new Object[1];
                                // Called as (offset 0, valueSeed length, lengthSeed length - 4),
                                // so the name's size is 3 * (length - 4) + 1.
                                decodeMethodName((byte) 0, lengthByte, (byte) (lengthByte - 4), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2013912985, method);
                            }
                            // Unboxed from Integer.
                            count = (Integer) ((Method) method).invoke(null, args);
                            // -1 selects 24, the table-count path; any other value is taken as the
                            // count itself.
                            branch = count == -1 ? 24 : 79;
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        int fromTable;
                        switch (branch) {
                            case 24:
                                {
                                    int step = sequenceB + 59;
                                    sequenceA = step % 128;
                                    if (step % 2 != 0) {}
                                    // Marks that count comes from a table, which also adds 1 to
                                    // the starting position later.
                                    fromTable = 1;
                                    break;
                                }
                            default:
                                // The count from the helper is used directly, and the starting
                                // position gets no extra 1.
                                fromTable = 0;
                                break;
                        }
                        // 60 reads the count from a table; 98 keeps the helper's count.
                        switch (fromTable != 0 ? 60 : 98) {
                            case 60:
                                {
                                    // A non-null byte table is mapped entry by entry into a new
                                    // array.
                                    byte[] source = byteKeys;
                                    byte[] decoded;
                                    // 90 maps each entry and 83 keeps a null table as is.
                                    unpack: switch (source != null ? 90 : 83) {
                                        case 83:
                                            // A null byte table leaves decoded null, which sends
                                            // the count lookup to shortKeys.
                                            decoded = source;
                                            break;
                                        default:
                                            {
                                                int step = sequenceB + 125;
                                                sequenceA = step % 128;
                                                if (step % 2 != 0) {}
                                                // The mapped copy has the same length as the table.
                                                int length = source.length;
                                                decoded = new byte[length];
                                                int position = 0;
                                                while (true) {
                                                    switch (position < length ? 1 : 0) {
                                                        case 0:
                                                            break unpack;
                                                        default:
                                                            {
                                                                byte value = source[position];
                                                                byte byteValue;
                                                                try {
                                                                    // The one-byte helper takes the entry as an int and
                                                                    // returns a byte.
                                                                    Object[] args = {(int) value};
                                                                    Object method = ReflectionCache.methodCache.get(26780931);
                                                                    if (method == null) {
                                                                        Class owner = (Class) ReflectionCache.resolveClass('\0',
                                                                                2057, 20);
                                                                        byte first = (byte) 0;
                                                                        // Called as (0, 3, 0): valueSeed 3 and lengthSeed 0,
                                                                        // so the name is one byte long.
                                                                        byte second = (byte) (first + 3);
                                                                        Object[] nameOut = new Object[1];
                                                                        decodeMethodName(first, second, (byte) (second - 3), nameOut);
                                                                        method = owner.getMethod((String) nameOut[0], int.class);
                                                                        ReflectionCache.methodCache.put(26780931,
                                                                                method);
                                                                    }
                                                                    // Unboxed from Byte.
                                                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                                                } catch (Throwable t) {
                                                                    failure = t;
                                                                    break decode;
                                                                }
                                                                decoded[position] = byteValue;
                                                                position++;
                                                                continue;
                                                            }
                                                    }
                                                }
                                            }
                                    }
                                    // 94 reads the count from byteKeys; 36 reads it from
                                    // shortKeys.
                                    switch (decoded != null ? 94 : 36) {
                                        case 94:
                                            {
                                                // The count is read from the original byteKeys, not
                                                // from the mapped copy.
                                                byte[] table = byteKeys;
                                                int offsetKey = seedValue;
                                                int tableIndex;
                                                try {
                                                    // The index helper takes (tableOffset, seedValue)
                                                    // and returns the table index to read.
                                                    Object[] args = new Object[2];
                                                    args[1] = offsetKey;
                                                    args[0] = tableOffset;
                                                    Object method = ReflectionCache.methodCache.get(-2013912985);
                                                    if (method == null) {
                                                        Class owner = (Class) ReflectionCache.resolveClass('\u3a43', 1518,
                                                                41);
                                                        byte lengthByte = (byte) encodedBytes.length;
                                                        Object[] nameOut = new Object[1];
                                                        decodeMethodName((byte) 0, lengthByte, (byte) (lengthByte - 4), nameOut);
                                                        method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                                        ReflectionCache.methodCache.put(-2013912985, method);
                                                    }
                                                    // Must be a valid index into byteKeys or the read
                                                    // below throws.
                                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break decode;
                                                }
                                                // After the byte casts only the low byte 0x5e of the
                                                // constant matters for the entry, and the sum is
                                                // truncated to a signed byte, so the count is in
                                                // -128..127 and anything at or below 0 produces no
                                                // chars.
                                                count = (byte) ((byte) (int) (table[tableIndex] ^ 0x264559edf55e2f5eL)
                                                        + (int) (stateB ^ 0x264559edf55e2f5eL));
                                                break;
                                            }
                                        default:
                                            // Short-table variant: the start index is seedValue
                                            // XOR the constant plus tableOffset, only the low 16
                                            // bits 0x2f5e affect the entry, and the sum is
                                            // truncated to a signed short.
                                            count = (short) ((short) (int) (shortKeys[(int) (seedValue
                                                    ^ 0x264559edf55e2f5eL) + tableOffset] ^ 0x264559edf55e2f5eL)
                                                    + (int) (stateB ^ 0x264559edf55e2f5eL));
                                            break;
                                    }
                                    break;
                                }
                            default:
                                break;
                        }
                        // A count of 0 or less leaves the builder empty.
                        if (count > 0) {
                            // Starting position: seedValue XOR the constant, keeping the low 32
                            // bits, plus tableOffset + count - 2.
                            int start = (int) (seedValue ^ 0x264559edf55e2f5eL) + (tableOffset + count - 2);
                            int extra;
                            // 87 adds 1 for a table-read count; 30 adds nothing.
                            switch (fromTable != 0 ? 87 : 30) {
                                case 30:
                                    try {
                                        extra = 0;
                                        break;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }
                                default:
                                    extra = 1;
                                    break;
                            }
                            // Start position for the first-char helper; the loop below then reads
                            // keys downward from the position the helper leaves.
                            cursor.position = extra + start;
                            // Read once and passed to the first-char helper.
                            int startKey = stateC;
                            Object appended;
                            try {
                                // The first-char helper takes (cursor, seed, stateC, builder) in
                                // that order.
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = startKey;
                                args[1] = seed;
                                args[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(-225920088);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass('\0', 2057, 20);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(first, second, (byte) second, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-225920088, method);
                                }
                                // The return value is cast to StringBuilder and the first char
                                // appended to it; every later char goes to builder, which is what
                                // out[0] reads.
                                appended = ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            ((StringBuilder) appended).append(cursor.current);
                            // The first char seeds the running sum that each later char adds to.
                            cursor.previous = cursor.current;
                            // Makes a copy of byteKeys with every entry XORed with the low byte
                            // 0x5e; the copy is used only to decide which table the loop reads.
                            byte[] table = byteKeys;
                            if (table != null) {
                                int length = table.length;
                                byte[] decoded = new byte[length];
                                int position = 0;
                                while (true) {
                                    switch (position < length ? 0 : 1) {
                                        case 1:
                                            table = decoded;
                                            break;
                                        default:
                                            {
                                                int step = sequenceB + 67;
                                                sequenceA = step % 128;
                                                if (step % 2 != 0) {}
                                                // Only the low 8 bits of the constant survive the
                                                // byte cast.
                                                decoded[position] = (byte) (int) (table[position] ^ 0x264559edf55e2f5eL);
                                                position++;
                                                continue;
                                            }
                                    }
                                    break;
                                }
                            }
                            // 1 when byteKeys is present, so the loop reads byte keys; 0 sends it
                            // to shortKeys.
                            int hasTable = table != null ? 1 : 0;
                            // The first char is already produced, so counting starts at 1 and
                            // count - 1 more chars follow.
                            cursor.count = 1;
                            // Each round appends one char until count chars exist in total.
                            while (cursor.count < count) {
                                Exception error;
                                Exception pending;
                                // 69 reads shortKeys and 13 reads byteKeys.
                                switch (hasTable != 0 ? 13 : 69) {
                                    case 69:
                                        {
                                            // Short path: the char is ((short key XOR low 16 bits
                                            // of the constant) + delta) XOR mask, plus the
                                            // previous char; the position then moves down by one.
                                            cursor.current = (char) (((short) ((short) (int) (shortKeys[cursor.position--]
                                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + cursor.previous);
                                            int step = sequenceA + 15;
                                            sequenceB = step % 128;
                                            if (step % 2 == 0) {}
                                            break;
                                        }
                                    default:
                                        {
                                            int counter;
                                            try {
                                                counter = sequenceB;
                                            } catch (Exception ex) {
                                                pending = ex;
                                                throw pending;
                                            }
                                            int step = counter + 93;
                                            int next = step % 128;
                                            try {
                                                sequenceA = next;
                                            } catch (Exception ex) {
                                                error = ex;
                                                throw error;
                                            }
                                            if (step % 2 != 0) {
                                                byte[] keys = byteKeys;
                                                int index = cursor.position;
                                                cursor.position = index / 1;
                                                cursor.current = (char) (((byte) ((byte) (int) (keys[index]
                                                        + 2757709225393008478L) * delta) ^ mask) + cursor.previous);
                                                break;
                                            }
                                            // Byte path: the entry XORed with 0x5e plus delta,
                                            // truncated to a byte, XORed with mask, plus the
                                            // previous char; for example a term of 2 after a
                                            // previous char of 65 gives 67.
                                            cursor.current = (char) (((byte) ((byte) (int) (byteKeys[cursor.position--]
                                                    ^ 0x264559edf55e2f5eL) + delta) ^ mask) + cursor.previous);
                                            break;
                                        }
                                }
                                // Read back from the cursor so the char written to the builder is
                                // the one just computed.
                                char current;
                                try {
                                    current = cursor.current;
                                } catch (Exception ex) {
                                    pending = ex;
                                    throw pending;
                                }
                                try {
                                    // Appends the char and makes it the previous char for the next
                                    // round; chars wrap at 16 bits through the char casts.
                                    builder.append(current);
                                    cursor.previous = cursor.current;
                                    cursor.count++;
                                } catch (Exception ex) {
                                    error = ex;
                                    throw error;
                                }
                            }
                        }
                        // out[0] receives everything appended to builder.
                        out[0] = builder.toString();
                        return;
                    }
                    // Reached only after a helper failure; the cause that Method.invoke wraps is
                    // rethrown when present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            static void initialize() {
                // seedValue, stateB and stateC are fixed ints used in offset and count arithmetic
                // and passed as helper arguments.
                seedValue = 290276550;
                stateB = -178376849;
                stateC = 905001457;
                // byteKeys is assigned here, after the three ints, during class initialization.
                byteKeys = new byte[]{};
            }

            @Override
            public String toString() {
                int zero = 0;
                // Worked example after class loading: cursorY is 1, so step is 34 and cursorX
                // becomes 34.
                int step = cursorY + 33;
                cursorX = step % 128;
                if (step % 2 != 0) {}
                Object[] out = new Object[1];
                // Arguments, in order: seed for the first-char helper, mask 0, tableOffset, delta
                // 80, and lengthSeed -32 for the count helper.
                decodeText(1062267288, (byte) 0, 468489320, (short) 80, -32, out);
                String text = ((String) out[0]).intern();
                // With cursorY at 1, step2 is 22, cursorX becomes 22, and the even step selects
                // the zero case, which breaks.
                int step2 = cursorY + 21;
                cursorX = step2 % 128;
                switch (step2 % 2 != 0 ? 1 : zero) {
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
                // Interned, so repeated equal results share one String.
                return text;
            }

            @Override
            public int hashCode() {
                // Steps cursorY and cursorX; the returned hash is fixed.
                int step = cursorX + 11;
                cursorY = step % 128;
                if (step % 2 == 0) {}
                int step2 = cursorY + 113;
                cursorX = step2 % 128;
                switch (step2 % 2 != 0 ? 27 : 88) {
                    case 88:
                        break;
                    default:
                        try {
                            ((Object) null).hashCode();
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                // Constant hash for every ByteTableTransformer.
                return -1606522360;
            }

            @Override
            public boolean equals(Object obj) {
                try {
                    // Starts true; the type check and the same-object path can each clear it.
                    boolean equal = true;
                    // 19 is the same-object case and 23 a different object.
                    decide: switch (this == obj ? 19 : 23) {
                        case 23:
                            {
                                int branch;
                                Exception error;
                                try {
                                    // 0 marks an object of another type, or null, and 1 an
                                    // instance of the class.
                                    branch = !(obj instanceof Transformer.ByteTableTransformer) ? 0 : 1;
                                } catch (Exception ex) {
                                    error = ex;
                                    throw error;
                                }
                                switch (branch) {
                                    case 0:
                                        {
                                            int step = cursorY + 103;
                                            cursorX = step % 128;
                                            if (step % 2 != 0) {}
                                            // Objects of another type are unequal.
                                            equal = false;
                                            break decide;
                                        }
                                    default:
                                        {
                                            // The cast compares no fields; any instance of the
                                            // class leaves equal at true.
                                            Transformer.ByteTableTransformer that = (Transformer.ByteTableTransformer) obj;
                                            int parity;
                                            try {
                                                int step = cursorX + 97;
                                                cursorY = step % 128;
                                                parity = step % 2;
                                            } catch (Exception ex) {
                                                error = ex;
                                                break;
                                            }
                                            if (parity == 0) {
                                                try {
                                                    ((Object) null).hashCode();
                                                    break decide;
                                                } catch (Throwable t) {
                                                    throw t;
                                                }
                                            }
                                            break decide;
                                        }
                                }
                                throw error;
                            }
                        default:
                            {
                                // On the same-object path the result follows the parity of step:
                                // an odd step clears equal, an even one keeps it true.
                                int step = cursorY + 69;
                                cursorX = step % 128;
                                if (step % 2 != 0) {
                                    equal = false;
                                }
                                break;
                            }
                    }
                    // Returns the value left by whichever branch ran.
                    return equal;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a method name from the encoded bytes into out[0].
            private static void decodeMethodName(short offset, short valueSeed, int lengthSeed, Object[] out) {
                // size is 3 * lengthSeed + 1; a lengthSeed of -1 or less makes the allocation
                // throw.
                int size = lengthSeed * 3 + 1;
                // First byte value is 110 - 2 * valueSeed.
                int value = 110 - valueSeed * 2;
                byte[] source = encodedBytes;
                // The first delta read is at offset * 4 + 4.
                int cursor = offset * 4 + 4;
                byte[] bytes = new byte[size];
                int index;
                if (source == null) {
                    index = 0;
                    cursor++;
                    value = size + value;
                } else {
                    index = 0;
                }
                while (true) {
                    // The byte cast keeps the low 8 bits.
                    bytes[index] = (byte) value;
                    // Pre-increment compare: the method returns once size bytes are written.
                    if (++index == size) {
                        // With hibyte 0 each byte becomes the char of the same unsigned value.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    // Deltas are added; encodedBytes must reach cursor for every extra byte.
                    byte delta = source[cursor];
                    cursor++;
                    value += delta;
                }
            }

            // Rethrows a throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Erasure makes the cast a no-op, so checked throwables leave unchanged.
                throw (T) thrown;
            }
        }

        /**
         * Singleton with the same MRTDData-based decoder as KeyedTransformer, a different seedLong
         * and a single toString call.
         */
        public static final class SeededTransformer extends Transformer {
            /**
             * Set by initialize(); it forms the unpack key and is the helper's third argument.
             */
            private static long seedLong;
            private static int sequenceA = 0;
            private static int sequenceB = 1;
            private static int stateOffset;
            private static int stateIndex;
            /**
             * Sole instance, created after initialize().
             */
            public static final Transformer.SeededTransformer INSTANCE;

            static {
                // Counters start with stateOffset 0 and stateIndex 1.
                stateOffset = 0;
                stateIndex = 1;
                initialize();
                INSTANCE = new Transformer.SeededTransformer();
                // Worked example: step is 1 + 101 = 102, stateOffset becomes 102, and the even
                // step selects the default case, which breaks.
                int step = stateIndex + 101;
                stateOffset = step % 128;
                switch (step % 2 == 0 ? 1 : 0) {
                    case 0:
                        try {
                            int trap = 0 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
            }

            /**
             * Private; the static block creates the only instance.
             */
            private SeededTransformer() {
                super((byte) 0);
            }

            // Decodes an obfuscated string into out[0].
            private static void decodeText(char[] input, int start, Object[] out) {
                // Result goes to out[0]; all throwables leave through sneakyThrow.
                try {
                    // Fresh per call; holds the index and offset for the step helper.
                    MRTDData data = new MRTDData();
                    // Unpack key is seedLong XORed with the same constant KeyedTransformer uses.
                    char[] result = MRTDData.unpack(seedLong ^ 0xc2633718d77256e4L,
                            input, start);
                    // The first four unpacked chars stay as they are and act as the repeating key.
                    data.index = 4;
                    while (true) {
                        // 1 rewrites the next char and 0 builds the String.
                        switch (data.index < result.length ? 1 : 0) {
                            case 1:
                                {
                                    try {
                                        int step = sequenceA + 99;
                                        sequenceB = step % 128;
                                        int parity = step % 2;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    // Offset counts from the first rewritten char: index 4 gives
                                    // 0.
                                    data.offset = data.index - 4;
                                    int position = data.index;
                                    // Cycles through the first four chars as key: index 6 pairs
                                    // with result[2].
                                    long mixed = result[data.index] ^ result[data.index % 4];
                                    long offset = data.offset;
                                    long seed = seedLong;
                                    Throwable failure;
                                    invoke: {
                                        char charValue;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = seed;
                                            args[1] = offset;
                                            args[0] = mixed;
                                            Object method = ReflectionCache.methodCache.get(-1783642377);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                                        .getMethod("", long.class, long.class, long.class);
                                                ReflectionCache.methodCache.put(-1783642377, method);
                                            }
                                            // Unboxed from Character; the helper takes (mixed,
                                            // offset, seedLong).
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break invoke;
                                        }
                                        // In-place rewrite; the first four key chars are never
                                        // touched.
                                        result[position] = charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = data;
                                            args[0] = data;
                                            // Step helper shared with KeyedTransformer under the
                                            // same cache key; nothing else here advances
                                            // data.index.
                                            Object method = ReflectionCache.methodCache.get(-551961777);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                                        .getMethod("", Object.class, Object.class);
                                                ReflectionCache.methodCache.put(-551961777, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            // Back to the index test for the next char.
                                            continue;
                                        } catch (Throwable t) {
                                            failure = t;
                                        }
                                    }
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                }
                            default:
                                {
                                    // Drops the four key chars; unpack must return at least four
                                    // chars for this range to be valid.
                                    String text = new String(result, 4, result.length - 4);
                                    int step = sequenceB + 57;
                                    sequenceA = step % 128;
                                    if (step % 2 != 0) {}
                                    // out[0] receives the rewritten text.
                                    out[0] = text;
                                    return;
                                }
                        }
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            static void initialize() {
                // The only value this decoder keys on.
                seedLong = -7469668357798943354L;
            }

            @Override
            public String toString() {
                // Worked example after class loading: stateOffset is 102, so step is 175 and
                // stateIndex becomes 47.
                int step = stateOffset + 73;
                stateIndex = step % 128;
                if (step % 2 == 0) {}
                char[] input = {};
                Object[] out = new Object[1];
                // Always starts unpacking at 0.
                decodeText(input, 0, out);
                String text = ((String) out[0]).intern();
                // Continuing the example: step2 is 167, so stateIndex becomes 39.
                int step2 = stateOffset + 65;
                stateIndex = step2 % 128;
                if (step2 % 2 == 0) {}
                return text;
            }

            @Override
            public int hashCode() {
                // Both steps only update counters; the returned hash is fixed.
                int step = stateOffset + 53;
                stateIndex = step % 128;
                if (step % 2 == 0) {}
                int step2 = stateIndex + 27;
                stateOffset = step2 % 128;
                switch (step2 % 2 != 0 ? 7 : 74) {
                    case 74:
                        break;
                    default:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                // Constant hash for every SeededTransformer.
                return -302001807;
            }

            @Override
            public boolean equals(Object obj) {
                try {
                    // An int flag; any non-zero value means equal.
                    int matches = 1;
                    Exception error;
                    // The same object keeps matches at 1.
                    if (this == obj) {
                        try {
                            int step = stateIndex + 71;
                            stateOffset = step % 128;
                            if (step % 2 != 0) {}
                        } catch (Exception ex) {
                            error = ex;
                            throw error;
                        }
                    } else {
                        int branch;
                        try {
                            // 97 marks a SeededTransformer and 37 anything else, including null.
                            branch = !(obj instanceof Transformer.SeededTransformer) ? 37 : 97;
                        } catch (Exception ex) {
                            error = ex;
                            throw error;
                        }
                        try {
                            switch (branch) {
                                case 97:
                                    {
                                        Transformer.SeededTransformer that = (Transformer.SeededTransformer) obj;
                                        break;
                                    }
                                default:
                                    {
                                        int step = stateIndex + 23;
                                        stateOffset = step % 128;
                                        if (step % 2 == 0) {
                                            matches = 0;
                                        }
                                        switch (matches) {
                                            default:
                                                // Every path into this switch sets matches to 0, so
                                                // objects of another type are unequal whatever the
                                                // parity.
                                                matches = 0;
                                                break;
                                        }
                                        break;
                                    }
                            }
                        } catch (Exception ex) {
                            throw ex;
                        }
                    }
                    try {
                        // Converts the flag to the boolean result.
                        return matches != 0;
                    } catch (Exception ex) {
                        error = ex;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Singleton with the same pair-wise grid decoder as GridMarker: a mapped alphabet, a width
         * mapped from charKey, three pair rules and a final XOR with 0x359a.
         */
        public static final class GridTransformer extends Transformer {
            /**
             * Mapped through the char helper to give the grid width used in every cell formula.
             */
            private static char charKey;
            /**
             * Raw alphabet, mapped into a fresh array per decodeText call.
             */
            private static char[] chars;
            /**
             * Delta bytes for decodeMethodName; the calls here all ask for one-byte names.
             */
            private static final byte[] encodedBytes = {};
            private static final int encodedLength;
            private static int sequenceA;
            private static int sequenceB;
            private static int stateIndex;
            private static int stateOffset;
            /**
             * Sole instance, created after initialize().
             */
            public static final Transformer.GridTransformer INSTANCE;

            static {
                // encodedLength and the four counters are set before initialize() runs.
                encodedLength = 147;
                sequenceA = 0;
                sequenceB = 1;
                stateIndex = 0;
                stateOffset = 1;
                initialize();
                INSTANCE = new Transformer.GridTransformer();
                // Worked example: stateOffset is 1, so step is 62, stateIndex becomes 62, and the
                // even step selects the default case, which breaks.
                int step = stateOffset + 61;
                stateIndex = step % 128;
                switch (step % 2 != 0 ? 78 : 98) {
                    case 78:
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
             * Private; the static block creates the only instance.
             */
            private GridTransformer() {
                super((byte) 0);
            }

            // Decodes an obfuscated string into out[0] using a character grid.
            private static void decodeText(byte shift, int count, char[] input, Object[] out) {
                // count is the number of output chars and input must hold at least count entries;
                // out[0] receives the result.
                try {
                    // Carries the pair index, both chars and the row and column fields the helpers
                    // set and the code reads.
                    GridCursor cursor = new GridCursor();
                    char[] source = chars;
                    Throwable failure;
                    decode: {
                        char[] alphabet;
                        // 62 maps a present table and 79 keeps a null one.
                        switch (source != null ? 62 : 79) {
                            case 62:
                                {
                                    int length = source.length;
                                    alphabet = new char[length];
                                    int position = 0;
                                    while (position < length) {
                                        // The parity of step picks between two mapping cases that
                                        // differ in how position moves.
                                        int step = sequenceA + 45;
                                        sequenceB = step % 128;
                                        switch (step % 2 == 0 ? 49 : 23) {
                                            case 23:
                                                {
                                                    // Each raw char is mapped by the shared one-argument
                                                    // char helper.
                                                    char c = source[position];
                                                    char charValue;
                                                    try {
                                                        Object[] args = {(int) c};
                                                        Object method = ReflectionCache.methodCache.get(592732776);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.resolveClass('\ud32b',
                                                                    419, 37);
                                                            byte first = (byte) 0;
                                                            byte second = (byte) first;
                                                            Object[] nameOut = new Object[1];
                                                            decodeMethodName(first, second, (byte) second, nameOut);
                                                            method = owner.getMethod((String) nameOut[0], int.class);
                                                            ReflectionCache.methodCache.put(592732776,
                                                                    method);
                                                        }
                                                        charValue = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break;
                                                    }
                                                    // Stored at the same index, so grid cells follow the
                                                    // order of chars.
                                                    alphabet[position] = charValue;
                                                    // Moves to the next table entry.
                                                    position++;
                                                    continue;
                                                }
                                            default:
                                                {
                                                    char c = source[position];
                                                    char charValue;
                                                    try {
                                                        Object[] args = {(int) c};
                                                        Object method = ReflectionCache.methodCache.get(592732776);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.resolveClass('\ud32b',
                                                                    419, 37);
                                                            byte first = (byte) 0;
                                                            byte second = (byte) first;
                                                            Object[] nameOut = new Object[1];
                                                            decodeMethodName(first, second, (byte) second, nameOut);
                                                            method = owner.getMethod((String) nameOut[0], int.class);
                                                            ReflectionCache.methodCache.put(592732776,
                                                                    method);
                                                        }
                                                        charValue = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break;
                                                    }
                                                    alphabet[position] = charValue;
                                                    position <<= 1;
                                                    continue;
                                                }
                                        }
                                        break decode;
                                    }
                                    break;
                                }
                            default:
                                // A null table is kept; any later alphabet read then throws
                                // NullPointerException.
                                alphabet = source;
                                break;
                        }
                        // The grid width comes from charKey through the same helper and is
                        // computed once per call.
                        char c = charKey;
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(592732776);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass('\ud32b', 419, 37);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(first, second, (byte) second, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(592732776, method);
                            }
                            // Width used in every cell and column formula; a width of 0 would make
                            // the column modulo throw ArithmeticException.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // Sized before count is reduced, so a trailing odd char keeps its slot.
                        char[] result = new char[count];
                        // An odd count handles its last char on its own.
                        switch (count % 2 != 0 ? 1 : 0) {
                            case 0:
                                break;
                            default:
                                {
                                    int step = sequenceB + 93;
                                    sequenceA = step % 128;
                                    if (step % 2 != 0) {
                                        count += 117;
                                        result[count] = (char) (input[count] << shift);
                                        break;
                                    }
                                    // With count 7, count becomes 6 and result[6] is input[6]
                                    // minus shift; pairs then cover 0 to 5.
                                    count--;
                                    result[count] = (char) (input[count] - shift);
                                    break;
                                }
                        }
                        // Fewer than two chars means no pairs and only the final XOR runs.
                        pairs: switch (count > 1 ? 0 : 1) {
                            case 0:
                                cursor.index = 0;
                                while (true) {
                                    switch (cursor.index < count ? 64 : 89) {
                                        case 89:
                                            break pairs;
                                        default:
                                            // Both chars of the pair are placed on the cursor for
                                            // the helpers.
                                            cursor.first = input[cursor.index];
                                            cursor.second = input[cursor.index + 1];
                                            pair: {
                                                // Identical chars are only shifted back; differing
                                                // ones go through the grid rules.
                                                if (cursor.first == cursor.second) {
                                                    result[cursor.index] = (char) (cursor.first
                                                            - shift);
                                                    result[cursor.index + 1] = (char) (cursor.second - shift);
                                                } else {
                                                    int probe;
                                                    try {
                                                        // Probe helper args: the cursor and the width, each
                                                        // repeated four times, in this slot order.
                                                        Object[] args = new Object[13];
                                                        args[12] = cursor;
                                                        args[11] = (int) charValue;
                                                        args[10] = cursor;
                                                        args[9] = cursor;
                                                        args[8] = (int) charValue;
                                                        args[7] = cursor;
                                                        args[6] = cursor;
                                                        args[5] = (int) charValue;
                                                        args[4] = cursor;
                                                        args[3] = cursor;
                                                        args[2] = (int) charValue;
                                                        args[1] = cursor;
                                                        args[0] = cursor;
                                                        Object method = ReflectionCache.methodCache.get(-40273166);
                                                        if (method == null) {
                                                            Class owner = (Class) ReflectionCache.resolveClass('\ue776',
                                                                    1352, 16);
                                                            byte first = (byte) 0;
                                                            Object[] nameOut = new Object[1];
                                                            decodeMethodName(first, (byte) (first | 0x35), (byte) 0, nameOut);
                                                            method = owner.getMethod((String) nameOut[0], Object.class,
                                                                    Object.class, int.class, Object.class, Object.class,
                                                                    int.class, Object.class, Object.class, int.class,
                                                                    Object.class, Object.class, int.class, Object.class);
                                                            ReflectionCache.methodCache.put(-40273166,
                                                                    method);
                                                        }
                                                        probe = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break;
                                                    }
                                                    // A probe equal to the second column selects the
                                                    // helper-computed first cell.
                                                    if (probe == cursor.secondColumn) {
                                                        int step = sequenceA + 35;
                                                        sequenceB = step % 128;
                                                        int parity = step % 2;
                                                        int cell;
                                                        try {
                                                            Object[] args = new Object[11];
                                                            args[10] = cursor;
                                                            args[9] = (int) charValue;
                                                            args[8] = cursor;
                                                            args[7] = (int) charValue;
                                                            args[6] = (int) charValue;
                                                            args[5] = cursor;
                                                            args[4] = cursor;
                                                            args[3] = (int) charValue;
                                                            args[2] = (int) charValue;
                                                            args[1] = cursor;
                                                            args[0] = cursor;
                                                            Object method = ReflectionCache.methodCache.get(2034981593);
                                                            if (method == null) {
                                                                Class owner = (Class) ReflectionCache.resolveClass('\0',
                                                                        147, 14);
                                                                byte first = (byte) 0;
                                                                Object[] nameOut = new Object[1];
                                                                decodeMethodName(first, (byte) (first | 0x33), (byte) 0, nameOut);
                                                                method = owner.getMethod((String) nameOut[0], Object.class,
                                                                        Object.class, int.class, int.class,
                                                                        Object.class, Object.class, int.class,
                                                                        int.class, Object.class, int.class,
                                                                        Object.class);
                                                                ReflectionCache.methodCache.put(2034981593,
                                                                        method);
                                                            }
                                                            cell = (Integer) ((Method) method).invoke(null, args);
                                                        } catch (Throwable t) {
                                                            failure = t;
                                                            break;
                                                        }
                                                        // Cell index is row * width + column; with width 5,
                                                        // row 2 and column 3 the cell is 13.
                                                        int secondCell = cursor.secondRow * charValue + cursor.secondColumn;
                                                        result[cursor.index] = alphabet[cell];
                                                        result[cursor.index + 1] = alphabet[secondCell];
                                                    } else {
                                                        // Same row: both columns move one place left with
                                                        // wrap-around.
                                                        if (cursor.firstRow == cursor.secondRow) {
                                                            int step = sequenceA + 51;
                                                            sequenceB = step % 128;
                                                            if (step % 2 == 0) {}
                                                            int firstColumn;
                                                            Exception error;
                                                            try {
                                                                firstColumn = cursor.firstColumn;
                                                            } catch (Exception ex) {
                                                                error = ex;
                                                                throw error;
                                                            }
                                                            // With width 5, column 0 becomes (0 + 5 - 1) % 5 =
                                                            // 4.
                                                            int shifted = (firstColumn + charValue - 1) % charValue;
                                                            try {
                                                                cursor.firstColumn = shifted;
                                                                cursor.secondColumn = (cursor.secondColumn + charValue
                                                                        - 1) % charValue;
                                                                // The row is unchanged, so both output chars stay in
                                                                // the pair's row.
                                                                int firstCell = cursor.firstRow * charValue
                                                                        + cursor.firstColumn;
                                                                int secondCell = cursor.secondRow * charValue + cursor.secondColumn;
                                                                result[cursor.index] = alphabet[firstCell];
                                                                result[cursor.index + 1] = alphabet[secondCell];
                                                                break pair;
                                                            } catch (Exception ex) {
                                                                error = ex;
                                                            }
                                                            throw error;
                                                        }
                                                        // Different rows and columns: each char keeps its
                                                        // row and takes the other char's column.
                                                        int firstCell = cursor.firstRow * charValue
                                                                + cursor.secondColumn;
                                                        int secondCell = cursor.secondRow * charValue + cursor.firstColumn;
                                                        result[cursor.index] = alphabet[firstCell];
                                                        result[cursor.index + 1] = alphabet[secondCell];
                                                    }
                                                }
                                            }
                                            // Advances one pair; the loop ends when index reaches
                                            // the even count.
                                            cursor.index += 2;
                                            continue;
                                    }
                                    // Reached only after a probe or cell helper failed; leaves
                                    // decode with failure set.
                                    break decode;
                                }
                            default:
                                break;
                        }
                        // Final pass over every char, including any odd trailing char.
                        int position = 0;
                        while (true) {
                            switch (position < result.length ? 14 : 97) {
                                case 14:
                                    // XOR with 0x359a toggles the same bits, so applying it twice
                                    // restores the char.
                                    result[position] ^= 0x359a;
                                    position++;
                                    continue;
                                default:
                                    // Normal exit with the finished text in out[0].
                                    out[0] = new String(result);
                                    return;
                            }
                        }
                    }
                    // Reached only after a helper failure; the cause wrapped by Method.invoke is
                    // rethrown when present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            static void initialize() {
                // Same alphabet source and width key as GridMarker's initialize().
                chars = new char[]{};
                charKey = '\u54b0';
            }

            @Override
            public String toString() {
                // Worked example after class loading: stateIndex is 62, so step is 141 and
                // stateOffset becomes 13.
                int step = stateIndex + 79;
                stateOffset = step % 128;
                if (step % 2 == 0) {}
                char[] input = {};
                Object[] out = new Object[1];
                // Shift 115 and 18 output chars; 18 is even, so every char goes through the pair
                // loop.
                decodeText((byte) 115, 18, input, out);
                String text = ((String) out[0]).intern();
                // Continuing the example: step2 is 133, stateOffset becomes 5, and the odd step
                // picks case 62, which breaks.
                int step2 = stateIndex + 71;
                stateOffset = step2 % 128;
                switch (step2 % 2 == 0 ? 44 : 62) {
                    case 62:
                        break;
                    default:
                        try {
                            int trap = 23 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                // Interned, so equal results share one String.
                return text;
            }

            @Override
            public int hashCode() {
                // Worked example: stateIndex is 62, so step is 161, stateOffset becomes 33, and
                // the odd step picks case 97, which breaks.
                int step = stateIndex + 99;
                stateOffset = step % 128;
                switch (step % 2 == 0 ? 13 : 97) {
                    case 97:
                        break;
                    default:
                        try {
                            int length = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                // Constant hash for every GridTransformer.
                return -1125033293;
            }

            @Override
            public boolean equals(Object obj) {
                try {
                    // Starts true and is cleared only for objects of another type.
                    boolean equal = true;
                    // 0 is the same-object case and returns true after a counter step.
                    switch (this == obj ? 0 : 1) {
                        case 0:
                            {
                                int counter;
                                Exception error;
                                try {
                                    counter = stateIndex;
                                } catch (Exception ex) {
                                    error = ex;
                                    throw error;
                                }
                                int step = counter + 117;
                                int next = step % 128;
                                try {
                                    stateOffset = next;
                                } catch (Exception ex) {
                                    error = ex;
                                    throw error;
                                }
                                if (step % 2 == 0) {}
                                break;
                            }
                        default:
                            // 34 marks a GridTransformer, 58 anything else, including null.
                            switch (!(obj instanceof Transformer.GridTransformer) ? 58 : 34) {
                                case 34:
                                    {
                                        Transformer.GridTransformer that = (Transformer.GridTransformer) obj;
                                        return equal;
                                    }
                                default:
                                    {
                                        int step = stateOffset + 21;
                                        stateIndex = step % 128;
                                        if (step % 2 != 0) {}
                                        // Objects of another type are unequal.
                                        equal = false;
                                        return equal;
                                    }
                            }
                    }
                    // Reached only by the same-object path, which leaves equal at true.
                    return equal;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a method name from the encoded bytes into out[0].
            private static void decodeMethodName(short offset, short valueSeed, int lengthSeed, Object[] out) {
                // The index is pre-incremented from -1, so the byte at last is written before
                // returning.
                int index = -1;
                byte[] source = encodedBytes;
                // size is 3 * lengthSeed + 1; every call here passes lengthSeed 0, so names are
                // one byte.
                int size = lengthSeed * 3 + 1;
                // First byte value is 118 - valueSeed; calls pass 0, 0x35 or 0x33.
                int value = 118 - valueSeed;
                // The first delta read is at 4 - 3 * offset.
                int cursor = 4 - offset * 3;
                byte[] bytes = new byte[size];
                int last = size - 1;
                if (source == null) {
                    value = last + -cursor;
                    cursor++;
                }
                while (true) {
                    index++;
                    // The byte cast keeps the low 8 bits.
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // With hibyte 0 each byte becomes the char of the same unsigned value.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    // Deltas are subtracted; encodedBytes must reach cursor for every extra byte.
                    value += -source[cursor];
                    cursor++;
                }
            }

            // Rethrows a throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Erasure makes the cast a no-op, so checked throwables leave unchanged.
                throw (T) thrown;
            }
        }

        /**
         * Singleton whose toString runs a stream-style decoder: per-call copies of a key array and
         * a state array are updated each round through reflective helpers, and every input char is
         * XORed with the updated key and a fixed mask.
         */
        public static final class CipherTransformer extends Transformer {
            /**
             * One of three fixed values XORed into every output char; only the low 16 bits of the
             * combined mask reach the char.
             */
            private static int seedValue;
            private static long longKey;
            private static char charKey;
            /**
             * Delta bytes for decodeMethodName; assigned in the static block before initialize().
             */
            private static final byte[] encodedBytes;
            private static final int encodedLength;
            private static int sequenceA;
            private static int sequenceB;
            private static int stateIndex;
            private static int stateOffset;
            /**
             * Sole instance, created together with initialize() in the static block.
             */
            public static final Transformer.CipherTransformer INSTANCE;

            static {
                // Used as the switch selector value for one case below.
                int zero = 0;
                encodedBytes = new byte[]{};
                encodedLength = 165;
                sequenceA = 0;
                sequenceB = 1;
                stateIndex = 0;
                stateOffset = 1;
                try {
                    // longKey, seedValue and charKey must be set before any toString, so
                    // initialize() runs here first.
                    initialize();
                    INSTANCE = new Transformer.CipherTransformer();
                } catch (Exception e) {
                    throw e;
                }
                // Worked example: stateIndex is 0, so step is 77, stateOffset becomes 77, and the
                // odd step picks case 1, which breaks.
                int step = stateIndex + 77;
                stateOffset = step % 128;
                switch (step % 2 != 0 ? 1 : zero) {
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
            }

            /**
             * Private; the static block creates the only instance.
             */
            private CipherTransformer() {
                super((byte) 0);
            }

            // Decodes an obfuscated string into out[0] with a keyed stream cipher.
            private static void decodeText(char[] state, int increment, char[] input, char mask, char[] keys, Object[] out) {
                // Caller arrays are copied first, so repeated calls with the same arguments start
                // from the same state and the caller's arrays are not changed.
                try {
                    // Holds the index and an output field that the helpers set and the loop reads.
                    CipherCursor cursor = new CipherCursor();
                    // keys needs at least one entry for the XOR below, and at least four if four
                    // or more chars are decoded, since the loop reads keyCopy[index % 4].
                    char[] keyCopy = new char[keys.length];
                    // state needs at least three entries, since index 2 is updated before the
                    // loop.
                    char[] stateCopy = new char[state.length];
                    System.arraycopy(keys, 0, keyCopy, 0, keyCopy.length);
                    System.arraycopy(state, 0, stateCopy, 0, stateCopy.length);
                    // The mask changes only the first key entry.
                    keyCopy[0] ^= mask;
                    // The cast keeps the low 16 bits of increment; for 2146344271 that is 0x9D4F,
                    // and the sum wraps at 16 bits.
                    stateCopy[2] += (char) increment;
                    // One output char per input char.
                    int length = input.length;
                    char[] result = new char[length];
                    cursor.index = 0;
                    Exception error;
                    try {
                        int step = sequenceB + 93;
                        sequenceA = step % 128;
                        switch (step % 2 != 0 ? 0 : 1) {
                            default:
                                break;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        throw error;
                    }
                    while (true) {
                        // 88 builds the String once every char is done; 94 runs another round.
                        switch (cursor.index < length ? 94 : 88) {
                            case 88:
                                {
                                    // Built from the full result once the loop ends.
                                    String text = new String(result);
                                    try {
                                        int step = sequenceA + 43;
                                        sequenceB = step % 128;
                                        int parity = step % 2;
                                    } catch (Exception ex) {
                                        error = ex;
                                        throw error;
                                    }
                                    out[0] = text;
                                    return;
                                }
                            default:
                                {
                                    Throwable failure;
                                    round: {
                                        int slot;
                                        int target;
                                        try {
                                            // The slot helper takes only the cursor and returns
                                            // the state index read this round.
                                            Object[] args = {cursor};
                                            Object method = ReflectionCache.methodCache.get(-818761910);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolveClass('\uc39f', 589, 59);
                                                byte first = (byte) 0;
                                                byte second = (byte) (first + 1);
                                                Object[] nameOut = new Object[1];
                                                decodeMethodName(first, second, (byte) -second, nameOut);
                                                method = owner.getMethod((String) nameOut[0], Object.class);
                                                ReflectionCache.methodCache.put(-818761910, method);
                                            }
                                            // Must be a valid index into stateCopy.
                                            slot = (Integer) ((Method) method).invoke(null, args);
                                            Object[] args2 = {cursor};
                                            Object method2 = ReflectionCache.methodCache.get(-1356573093);
                                            if (method2 == null) {
                                                method2 = ((Class) ReflectionCache.resolveClass('\0', 109, 14))
                                                        .getMethod("", Object.class);
                                                ReflectionCache.methodCache.put(-1356573093, method2);
                                            }
                                            // Target index for this round's key and state updates;
                                            // it must be valid for both copies.
                                            target = (Integer) ((Method) method2).invoke(null, args2);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break round;
                                        }
                                        // The char is promoted to int; the largest product, 65535
                                        // * 32718 = 2,144,174,130, still fits in an int.
                                        int product = keyCopy[cursor.index % 4] * 32718;
                                        // State value at the slot, passed to the update helper
                                        // with the product.
                                        char slotValue = stateCopy[slot];
                                        // The update helper takes (cursor, product, state value)
                                        // and returns nothing; its effect is on the cursor.
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = (int) slotValue;
                                            args[1] = product;
                                            args[0] = cursor;
                                            Object method = ReflectionCache.methodCache.get(1813657188);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, int.class, int.class);
                                                ReflectionCache.methodCache.put(1813657188, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break round;
                                        }
                                        // Second product from the target key entry, with the same
                                        // bound as above.
                                        int product2 = keyCopy[target] * 32718;
                                        char slotValue2 = stateCopy[slot];
                                        char charValue;
                                        // The char helper takes (product2, state value) and
                                        // returns the new state char.
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) slotValue2;
                                            args[0] = product2;
                                            Object method = ReflectionCache.methodCache.get(-1139470247);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolveClass('\uf425', 1336, 16);
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] nameOut = new Object[1];
                                                decodeMethodName(first, second, (byte) (second - 1), nameOut);
                                                method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                                ReflectionCache.methodCache.put(-1139470247, method);
                                            }
                                            // Unboxed from Character.
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break round;
                                        }
                                        // Updates the state so later rounds see this round's
                                        // value.
                                        stateCopy[target] = charValue;
                                        // The key entry at target becomes cursor.output, which the
                                        // helper calls are the only place in this method to set.
                                        keyCopy[target] = cursor.output;
                                        // The XORed terms beyond input and the key entry are fixed
                                        // per class; the final cast keeps the low 16 bits, so only
                                        // those bits of each term affect the char.
                                        result[cursor.index] = (char) (int) (input[cursor.index]
                                                ^ keyCopy[target] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                                                ^ (int) (seedValue ^ 0x7e2d2a1262c5630aL)
                                                ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                                        // Advances directly; the index is not handed to a step
                                        // helper in this class.
                                        cursor.index++;
                                        continue;
                                    }
                                    // Reached only after a helper failure; the cause wrapped by
                                    // Method.invoke is rethrown when present.
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                }
                        }
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            static void initialize() {
                // longKey, seedValue and charKey are combined in every output XOR; each is XORed
                // with the same fixed constant before use.
                longKey = 9091969481185780490L;
                seedValue = 1657103114;
                charKey = '\ufaea';
            }

            @Override
            public String toString() {
                // Worked example after class loading: stateOffset is 77, so step is 142 and
                // stateIndex becomes 14.
                int step = stateOffset + 65;
                stateIndex = step % 128;
                if (step % 2 != 0) {}
                char[] state = {};
                char[] input = {};
                char[] keys = {};
                Object[] out = new Object[1];
                // increment 2146344271 and mask '\0' go to the decoder, which applies them to its
                // copies, not to these arrays.
                decodeText(state, 2146344271, input, '\0', keys, out);
                String text = ((String) out[0]).intern();
                // Continuing the example: step2 is 190, so stateIndex becomes 62.
                int step2 = stateOffset + 113;
                stateIndex = step2 % 128;
                if (step2 % 2 != 0) {}
                // Interned, so repeated equal results share one String.
                return text;
            }

            @Override
            public int hashCode() {
                // Worked example: stateOffset is 77, so step is 110, stateIndex becomes 110, and
                // the even step picks the default case, which breaks.
                int step = stateOffset + 33;
                stateIndex = step % 128;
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
                int step2 = stateOffset + 93;
                stateIndex = step2 % 128;
                if (step2 % 2 != 0) {}
                // Constant hash for every CipherTransformer.
                return 964993302;
            }

            @Override
            public boolean equals(Object obj) {
                try {
                    // Starts false, unlike the sibling classes, and is set true on the identity
                    // and same-class paths.
                    boolean equal = false;
                    int counter;
                    Exception error;
                    try {
                        counter = stateOffset;
                    } catch (Exception ex) {
                        error = ex;
                        throw error;
                    }
                    // Steps stateIndex from stateOffset before comparing.
                    int step = counter + 115;
                    int next = step % 128;
                    int branch;
                    try {
                        stateIndex = next;
                        int parity = step % 2;
                        // 0 is the same-object case and 1 any other object.
                        branch = this == obj ? 0 : 1;
                    } catch (Exception ex) {
                        error = ex;
                        throw error;
                    }
                    switch (branch) {
                        case 0:
                            {
                                int step2 = stateIndex + 47;
                                stateOffset = step2 % 128;
                                if (step2 % 2 == 0) {}
                                // The same object is equal.
                                equal = true;
                                break;
                            }
                        default:
                            // 1 marks a CipherTransformer and 0 anything else, including null.
                            switch (!(obj instanceof Transformer.CipherTransformer) ? 0 : 1) {
                                case 1:
                                    {
                                        Transformer.CipherTransformer that = (Transformer.CipherTransformer) obj;
                                        // Any instance of the class is equal; no fields are
                                        // compared.
                                        equal = true;
                                        return equal;
                                    }
                                default:
                                    // Other types, and null, return the initial false.
                                    return equal;
                            }
                    }
                    return equal;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a method name from the encoded bytes into out[0].
            private static void decodeMethodName(int lengthSeed, byte valueSeed, short offset, Object[] out) {
                // First byte value is 121 - 7 * valueSeed; the calls pass 1 or 0.
                int value = 121 - valueSeed * 7;
                byte[] source = encodedBytes;
                // The pre-increment in the loop moves cursor before its first use, so the first
                // delta comes from offset + 5.
                int cursor = offset + 4;
                // size is 2 * lengthSeed + 1; both calls pass lengthSeed 0, so names are one byte
                // long.
                int size = lengthSeed * 2 + 1;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index;
                if (source == null) {
                    index = 0;
                    value = cursor + last;
                } else {
                    index = 0;
                }
                while (true) {
                    cursor++;
                    // The byte cast keeps the low 8 bits.
                    bytes[index] = (byte) value;
                    int nextIndex = index + 1;
                    if (index == last) {
                        // With hibyte 0 each byte becomes the char of the same unsigned value.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    // Deltas are added; encodedBytes must reach cursor for every extra byte.
                    byte delta = source[cursor];
                    index = nextIndex;
                    value += delta;
                }
            }

            // Rethrows a throwable without declaring it.
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Erasure makes the cast a no-op, so the original throwable leaves unchanged
                // without a throws clause.
                throw (T) thrown;
            }
        }
    }
}

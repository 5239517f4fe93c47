/*
 * Defines two closed class hierarchies and a value type inside one of them. Each abstract level
 * has a private no-argument constructor and a public byte-marker constructor, so only nested
 * classes can extend it. Primary has two variants: Plain, a singleton, and Flagged, which holds
 * one boolean and builds toString, equals, hashCode and its getter on that field. Flagged builds
 * its text with decodeString, which calls static methods found by reflection and caches them in
 * ReflectionCache.methods under fixed integer keys; decodeMethodName builds the names for those
 * lookups. Static counters shared by every Flagged instance are updated on most calls but do not
 * change the returned values. Secondary has a single singleton subtype.
 */
package app;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class SealedModels {
    /**
     * Root of the first hierarchy. The private constructor blocks subclassing from outside
     * SealedModels, and nested subclasses reach it through the public byte overload.
     */
    public abstract static class Primary implements PrimaryContract {
        private Primary() {}

        /**
         * The byte parameter only tells this overload apart from the private one, and its value is
         * never read, so subclasses pass (byte) 0.
         */
        public Primary(byte marker) {
            this();
        }

        /**
         * Middle level that both Flagged and Plain extend. It uses the same private-plus-marker
         * constructor pair as Primary and passes the marker (byte) 0 upward.
         */
        public abstract static class PrimaryVariant extends Primary {
            private PrimaryVariant() {
                super((byte) 0);
            }

            public PrimaryVariant(byte marker) {
                this();
            }

            /**
             * Value-carrying variant whose behaviour rests on the single audioPlayer field; its
             * other static members exist only to support decodeString and the counter updates.
             */
            public static final class Flagged extends Primary.PrimaryVariant {
                /**
                 * decodeMethodName reads per-character deltas from this table, and its length
                 * supplies the first byte pair when decodeString looks up the character-mapping
                 * method.
                 */
                private static final byte[] nameTable = {};
                /**
                 * Set to 47 in the static block. Only its low two bits feed the lookup for the
                 * shift method: 47 & 3 = 3 gives first 3 and second 0.
                 */
                private static final int nameSeed;
                // Counters that only drive the opaque branch checks
                private static int decodeState;
                /**
                 * decodeString adds fixed constants to this value and stores the result modulo 128
                 * in decodeState. The decoded text does not depend on it.
                 */
                private static int decodeCounter;
                /**
                 * Paired with branchState: the instance methods read one of the two, add a
                 * constant and write the result modulo 128 into the other.
                 */
                private static int branchCounter;
                private static int branchState;
                /**
                 * Characters remapped one by one before any index lookup; a null table skips the
                 * remapping and is used as it stands.
                 */
                private static char[] charTable;
                /**
                 * Passed to a reflectively found int-to-int method, whose result is subtracted
                 * from every mapped character.
                 */
                private static int charKey;
                /**
                 * Together with useByteInput, this chooses which index array decodeString reads.
                 * The static block sets both to true, so the byteIndices path is the one taken.
                 */
                private static boolean useCharInput;
                private static boolean useByteInput;
                /**
                 * The only instance state. equals, hashCode, toString and getAudioPlayer all read
                 * it, and it never changes after construction.
                 */
                private final boolean audioPlayer;

                static {
                    nameSeed = 47;
                    decodeState = 0;
                    decodeCounter = 1;
                    branchCounter = 0;
                    branchState = 1;
                    charTable = new char[]{};
                    charKey = -1975575365;
                    useCharInput = true;
                    useByteInput = true;
                }

                /**
                 * Calls the marker constructor, then stores the flag; the catch block rethrows
                 * whatever it receives unchanged.
                 */
                public Flagged(boolean audioPlayer) {
                    super((byte) 0);
                    try {
                        this.audioPlayer = audioPlayer;
                        return;
                    } catch (Exception e) {
                        throw e;
                    }
                }

                // Decodes an obfuscated string from one of the index arrays and stores it in out[0]
                private static void decodeString(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices,
                        Object[] out) {
                    // Any Throwable from the body, checked or not, goes through rethrow, so it
                    // reaches the caller unchanged without a throws clause.
                    try {
                        // The cursor holds the loop index and length. On two of the paths a
                        // reflectively invoked method is handed the cursor and moves it forward,
                        // so the index lives in this object and not in a local.
                        DecodeCursor cursor = new DecodeCursor();
                        char[] table = charTable;
                        Throwable failure;
                        decoding: {
                            char[] mappedTable;
                            // A null table (selector 2) is used directly. A non-null table is
                            // copied into a new array, with each character replaced by the result
                            // of a cached int-to-char method.
                            switch (table != null ? 59 : 2) {
                                case 2:
                                    mappedTable = table;
                                    break;
                                default:
                                    {
                                        int length = table.length;
                                        mappedTable = new char[length];
                                        for (int i = 0; i < length; i++) {
                                            char c = table[i];
                                            char mapped;
                                            try {
                                                Object[] args = {(int) c};
                                                // The cache key is fixed for this lookup, so
                                                // getMethod and name decoding run only the first
                                                // time; later calls reuse the stored Method.
                                                Object method = ReflectionCache.methods.get(678113782);
                                                if (method == null) {
                                                    Class type = (Class) ReflectionCache.loadClass('\0', 456, 37);
                                                    byte first = (byte) nameTable.length;
                                                    byte second = (byte) (first - 4);
                                                    Object[] name = new Object[1];
                                                    decodeMethodName(first, second, (byte) second, name);
                                                    method = type.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(678113782, method);
                                                }
                                                mapped = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                // Records the error and leaves the labelled block,
                                                // which skips straight to the cause-unwrapping code
                                                // after it.
                                                failure = thrown;
                                                break decoding;
                                            }
                                            mappedTable[i] = mapped;
                                        }
                                        break;
                                    }
                            }
                            // Fetches the shift once per call so that every output character is
                            // adjusted by the same amount.
                            int key = charKey;
                            int shift;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methods.get(1899903855);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass('\0', 1410, 37);
                                    byte first = (byte) (nameSeed & 3);
                                    byte second = (byte) (first - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(1899903855, method);
                                }
                                shift = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // useByteInput selects this branch. It reads byteIndices and adds
                            // offset to each byte, so with offset 127 a byte of -1 reads
                            // mappedTable[126].
                            building: switch (useByteInput ? 79 : 22) {
                                case 79:
                                    {
                                        cursor.length = byteIndices.length;
                                        char[] result = new char[cursor.length];
                                        cursor.index = 0;
                                        while (true) {
                                            switch (cursor.index < cursor.length ? 0 : 1) {
                                                case 0:
                                                    {
                                                        // Indices are read from the end of the array, so the
                                                        // output comes out reversed: for three indices,
                                                        // result[0] comes from byteIndices[2] and result[2]
                                                        // from byteIndices[0].
                                                        result[cursor.index] = (char) (mappedTable[byteIndices[cursor.length - 1
                                                                - cursor.index] + offset] - shift);
                                                        // Advances the cursor
                                                        try {
                                                            // The same cursor fills both arguments. The loop
                                                            // relies on this call to raise cursor.index, because
                                                            // nothing else on this path increments it and the
                                                            // while(true) ends only when the index reaches the
                                                            // length.
                                                            Object[] args = new Object[2];
                                                            args[1] = cursor;
                                                            args[0] = cursor;
                                                            Object method = ReflectionCache.methods.get(-1584789702);
                                                            if (method == null) {
                                                                Class type = (Class) ReflectionCache.loadClass('\0',
                                                                        1597, 19);
                                                                byte first = (byte) 0;
                                                                byte second = (byte) first;
                                                                Object[] name = new Object[1];
                                                                decodeMethodName(first, second, (byte) second, name);
                                                                method = type.getMethod((String) name[0], Object.class,
                                                                        Object.class);
                                                                ReflectionCache.methods.put(-1584789702,
                                                                        method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break building;
                                                        }
                                                        // Only decodeState changes here; the empty parity
                                                        // check has no effect before the loop continues.
                                                        int step = decodeCounter + 29;
                                                        decodeState = step % 128;
                                                        if (step % 2 != 0) {}
                                                        continue;
                                                    }
                                                default:
                                                    {
                                                        // Reached once cursor.index is no longer below
                                                        // cursor.length. An empty index array lands here at
                                                        // once and yields a zero-length result.
                                                        String decoded = new String(result);
                                                        int step = decodeCounter + 117;
                                                        decodeState = step % 128;
                                                        if (step % 2 != 0) {}
                                                        out[0] = decoded;
                                                        return;
                                                    }
                                            }
                                        }
                                    }
                                default:
                                    switch (useCharInput ? 0 : 1) {
                                        case 1:
                                            {
                                                // Reads intIndices and subtracts offset, where the
                                                // byte path adds it. This path advances with a plain
                                                // cursor.index++ instead of the reflective call.
                                                cursor.length = intIndices.length;
                                                char[] result = new char[cursor.length];
                                                cursor.index = 0;
                                                int step = decodeCounter + 95;
                                                decodeState = step % 128;
                                                switch (step % 2 != 0 ? 0 : 1) {
                                                    default:
                                                        while (cursor.index < cursor.length) {
                                                            try {
                                                                result[cursor.index] = (char) (mappedTable[intIndices[cursor.length
                                                                        - 1 - cursor.index] - offset] - shift);
                                                                cursor.index++;
                                                            } catch (Exception ex) {
                                                                throw ex;
                                                            }
                                                        }
                                                        out[0] = new String(result);
                                                        return;
                                                }
                                            }
                                        default:
                                            {
                                                // Reads charIndices, subtracting offset like the int
                                                // path, but advances the cursor through the same
                                                // cached reflective method as the byte path.
                                                cursor.length = charIndices.length;
                                                char[] result = new char[cursor.length];
                                                cursor.index = 0;
                                                while (true) {
                                                    int index;
                                                    int length;
                                                    try {
                                                        index = cursor.index;
                                                        length = cursor.length;
                                                    } catch (Exception ex) {
                                                        throw ex;
                                                    }
                                                    // Index and length are read into locals first, so
                                                    // the exit test compares one consistent pair before
                                                    // the string is built.
                                                    if (index >= length) {
                                                        out[0] = new String(result);
                                                        return;
                                                    }
                                                    result[cursor.index] = (char) (mappedTable[charIndices[cursor.length - 1
                                                            - cursor.index] - offset] - shift);
                                                    // Advances the cursor
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = cursor;
                                                        args[0] = cursor;
                                                        Object method = ReflectionCache.methods.get(-1584789702);
                                                        if (method == null) {
                                                            Class type = (Class) ReflectionCache.loadClass('\0', 1597,
                                                                    19);
                                                            byte first = (byte) 0;
                                                            byte second = (byte) first;
                                                            Object[] name = new Object[1];
                                                            decodeMethodName(first, second, (byte) second, name);
                                                            method = type.getMethod((String) name[0], Object.class,
                                                                    Object.class);
                                                            ReflectionCache.methods.put(-1584789702,
                                                                    method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break building;
                                                    }
                                                }
                                            }
                                    }
                            }
                        }
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present to
                        // surface the original error; otherwise the failure itself is thrown.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    } catch (Throwable undeclared) {
                        // rethrow never returns; the throw keyword only satisfies the compiler
                        // that this path ends.
                        throw rethrow(undeclared);
                    }
                }

                @Override
                public String toString() {
                    // The text is the decoded prefix, then the boolean as "true" or "false", then
                    // a decoded one-byte suffix; both decodes use offset 127 and the byte path.
                    int branch = 1;
                    boolean audioPlayer = this.audioPlayer;
                    byte[] prefixBytes = {};
                    Object[] prefixOut = new Object[1];
                    decodeString(null, 127, null, prefixBytes, prefixOut);
                    // The decoded pieces are interned before use, so repeated calls yield the same
                    // String instances for prefix and suffix.
                    String prefix = ((String) prefixOut[0]).intern();
                    StringBuilder builder = new StringBuilder(prefix).append(audioPlayer);
                    byte[] suffixBytes = {-104};
                    Object[] suffixOut = new Object[1];
                    decodeString(null, 127, null, suffixBytes, suffixOut);
                    String text = builder.append(((String) suffixOut[0]).intern()).toString();
                    // Only branchState is updated here; text is already fully built at this point.
                    int step = branchCounter + 65;
                    branchState = step % 128;
                    switch (step % 2 != 0 ? 0 : branch) {
                        case 0:
                            break;
                        default:
                            try {
                                int unused = 65 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    return text;
                }

                /**
                 * Returns the stored flag. The counter updates before and after read branchCounter
                 * and write branchState, but leave the flag untouched.
                 */
                public final boolean getAudioPlayer() {
                    try {
                        int step = branchCounter + 27;
                        branchState = step % 128;
                        int parity = step % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    boolean audioPlayer = this.audioPlayer;
                    int step = branchCounter + 11;
                    branchState = step % 128;
                    if (step % 2 == 0) {}
                    return audioPlayer;
                }

                /**
                 * Boolean.hashCode gives 1231 for true and 1237 for false, so two instances with
                 * the same flag always hash alike.
                 */
                @Override
                public int hashCode() {
                    // Unlike the other methods, this reads branchState and writes branchCounter.
                    int step = branchState + 15;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {}
                    int hashCode = Boolean.hashCode(audioPlayer);
                    int branch;
                    try {
                        int next = branchState + 87;
                        branchCounter = next % 128;
                        branch = next % 2 != 0 ? 86 : 85;
                    } catch (Exception e) {
                        throw e;
                    }
                    switch (branch) {
                        case 85:
                            break;
                        default:
                            try {
                                int unused = 26 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    return hashCode;
                }

                @Override
                public boolean equals(Object other) {
                    // Starts as true and is only ever cleared, so identity and matching paths
                    // return it unchanged.
                    boolean result = true;
                    int step = branchCounter + 47;
                    branchState = step % 128;
                    notSame: {
                        switch (step % 2 == 0 ? 1 : 0) {
                            case 1:
                                try {
                                    int unused = 55 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                // An identical reference leaves the block with result still true
                                // and returns through the counter update below.
                                if (this == other) {
                                    break;
                                }
                                break notSame;
                            default:
                                // Identity check on the other parity: 96 means the same object and
                                // returns true, and 93 falls through to the field comparison.
                                switch (this == other ? 96 : 93) {
                                    case 96:
                                        break;
                                    default:
                                        break notSame;
                                }
                                break;
                        }
                        try {
                            int next = branchCounter + 119;
                            branchState = next % 128;
                            int parity = next % 2;
                            return result;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    // A null or non-Flagged argument fails instanceof and yields false.
                    if (!(other instanceof Primary.PrimaryVariant.Flagged)) {
                        int next = branchCounter + 77;
                        branchState = next % 128;
                        if (next % 2 == 0) {}
                        result = false;
                    } else {
                        // The cast is only reached after the instanceof test, so it cannot fail.
                        Primary.PrimaryVariant.Flagged flagged = (Primary.PrimaryVariant.Flagged) other;
                        if (audioPlayer != flagged.audioPlayer) {
                            int next = branchCounter + 81;
                            branchState = next % 128;
                            if (next % 2 != 0) {
                                result = false;
                            }
                        }
                    }
                    return result;
                }

                // Builds a reflected method name from the name table into out[0]
                private static void decodeMethodName(int start, int offset, byte count, Object[] out) {
                    // Output length is count * 2 + 1, so count 2 gives 5 bytes. The first byte is
                    // start + 97, and each later byte subtracts table[position] after position
                    // moves up by one from its start of 3 - offset * 2.
                    int length = count * 2 + 1;
                    byte[] table = nameTable;
                    int value = start + 97;
                    int position = 3 - offset * 2;
                    byte[] bytes = new byte[length];
                    int last = length - 1;
                    int i;
                    // A null table replaces the starting value with position minus last instead of
                    // start + 97.
                    if (table == null) {
                        i = 0;
                        value = position + -last;
                    } else {
                        i = 0;
                    }
                    while (true) {
                        bytes[i] = (byte) value;
                        int next = i + 1;
                        // The byte for index last is written before this check, so the array is
                        // full when the string is built.
                        if (i == last) {
                            // The hibyte-0 String constructor turns each byte into a char whose
                            // low eight bits equal that byte, so no charset is involved.
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        position++;
                        byte delta = table[position];
                        i = next;
                        value += -delta;
                    }
                }

                /**
                 * Erasure makes the cast to T unchecked, so any Throwable, checked ones included,
                 * can leave a method that declares none; callers write throw rethrow(x) to end the
                 * path.
                 */
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            /**
             * Variant without data. Its private constructor leaves INSTANCE as the only object,
             * and since equals is not overridden, comparison is by identity.
             */
            public static final class Plain extends Primary.PrimaryVariant {
                public static final Primary.PrimaryVariant.Plain INSTANCE = new Primary.PrimaryVariant.Plain();

                private Plain() {
                    super((byte) 0);
                }
            }
        }
    }

    /**
     * Root of the second hierarchy, with the same guarded constructor pair as Primary so only
     * nested classes can extend it.
     */
    public abstract static class Secondary implements SecondaryContract {
        private Secondary() {}

        /**
         * As in Primary, the marker value is ignored and only picks this public overload.
         */
        public Secondary(byte marker) {
            this();
        }

        /**
         * Sole subtype of Secondary. Its private constructor makes INSTANCE the only instance.
         */
        public static final class SecondaryDefault extends Secondary {
            public static final Secondary.SecondaryDefault INSTANCE = new Secondary.SecondaryDefault();

            private SecondaryDefault() {
                super((byte) 0);
            }
        }
    }
}

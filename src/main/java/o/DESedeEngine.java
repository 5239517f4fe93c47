/*
 * Builds text constants at run time instead of storing them as literals: each nested decoder's
 * toString() passes fixed arrays and numbers to a private static decode routine, reads the text
 * back from a one-slot Object array, and returns the interned String. Each decoder class has an
 * init method that its static block runs to fill the class's key fields before any decode can read
 * them. The decode routines call static helper methods found by reflection; each Method is cached
 * in MethodCache.methods under a fixed integer key, and its name comes either from a literal or
 * from a local buildName routine. Errors thrown by those calls are unwrapped to their cause and
 * passed on unchecked through rethrow, and the seedA, seedB, flagA and flagB counters in each
 * class are updated on nearly every call.
 */
package o;

import java.lang.reflect.Method;
import app.IndexCursor;

/**
 * Holds self-decoding text constants: each nested singleton decodes its own text in toString().
 */
public final class DESedeEngine {

    /**
     * Root of the decoder hierarchy; it declares nothing of its own here beyond its nested types
     * and the OnDeviceValidationTransformer interface it ties them to.
     */
    public abstract static class Decoder implements OnDeviceValidationTransformer {
        /**
         * Shared base for the string decoders, adding the checkForMLKitDownloadError interface to
         * the hierarchy.
         */
        public abstract static class BaseDecoder implements checkForMLKitDownloadError {
            private BaseDecoder() {}

            /**
             * The marker byte is ignored: the constructor only delegates to the private
             * no-argument one, so every marker value gives the same object.
             */
            public BaseDecoder(byte marker) {
                this();
            }

            /**
             * Common parent of the concrete decoders; each subclass keeps its keys in static
             * fields and does its work in static methods, so instances carry no state.
             */
            public abstract static class StringDecoder extends BaseDecoder {
                /**
                 * Calls the base constructor with a zero marker, which the base ignores anyway.
                 */
                private StringDecoder() {
                    super((byte) 0);
                }

                /**
                 * Ignores its marker and goes through this(), which in turn calls super((byte) 0),
                 * so both constructors end in the same base constructor.
                 */
                public StringDecoder(byte marker) {
                    this();
                }

                /**
                 * Recovers its text by running sixteen rounds of add-shift-XOR mixing over each
                 * pair of characters, keyed by four static chars, with part of each round computed
                 * by a reflected helper.
                 */
                public static final class DecoderA extends StringDecoder {
                    /**
                     * The four round keys are assigned in initKeys: keyA and keyB go into the
                     * masked additions of each round, while keyC and keyD are handed to the
                     * reflected helper as its fourth argument.
                     */
                    private static char keyA;
                    private static char keyB;
                    private static char keyC;
                    private static char keyD;
                    /**
                     * Delta table that buildName walks to produce the reflected helper's method
                     * name.
                     */
                    private static final byte[] nameBytes = {};
                    private static final int nameLength;
                    /**
                     * Counters that decodeChars updates as it loops; each update stores a value
                     * reduced modulo 128, so after the first update they stay within 0 to 127.
                     */
                    private static int flagA;
                    private static int flagB;
                    /**
                     * Counters updated by toString, hashCode and equals in the same modulo-128
                     * way.
                     */
                    private static int seedA;
                    private static int seedB;
                    /**
                     * Shared singleton; the private constructor keeps it the only DecoderA made
                     * from this class.
                     */
                    public static final DecoderA instance;

                    static {
                        nameLength = 107;
                        flagA = 0;
                        flagB = 1;
                        seedA = 0;
                        seedB = 1;
                        // Keys must be in place before the singleton is published, because
                        // toString on instance reads them through decodeChars.
                        initKeys();
                        instance = new DecoderA();
                        // With seedA still 0 here, step is 111, so seedB becomes 111 and the odd
                        // parity selects the default branch, which does nothing.
                        int step = seedA + 111;
                        seedB = step % 128;
                        switch (step % 2 != 0 ? 1 : 0) {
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
                    }

                    /**
                     * Private so the static block's instance stays the only one built here.
                     */
                    private DecoderA() {
                        super((byte) 0);
                    }

                    /**
                     * Decodes encoded two characters at a time and stores the first length
                     * characters of the result in out[0]; the method is void, so the one-slot
                     * array is how the String gets back to toString.
                     */
                    private static void decodeChars(char[] encoded, int length, Object[] out) {
                        try {
                            // The cursor carries the current read position; it is shared with the
                            // reflected helper that moves it on after each pair.
                            PairCursor cursor = new PairCursor();
                            // Sized to the full input, so the decoded pairs always fit; the
                            // trailing length cut at the end can drop padding characters.
                            char[] decoded = new char[encoded.length];
                            cursor.position = 0;
                            // Scratch pair reused for every block, so the sixteen rounds always
                            // read the values written by the round before.
                            char[] pair = new char[2];
                            blocks: while (true) {
                                // The loop ends once the cursor passes the last input character;
                                // the pair reads below also touch position + 1, so the input must
                                // hold a whole pair at each position the cursor stops on.
                                switch (cursor.position < encoded.length ? 0 : 1) {
                                    case 0:
                                        {
                                            // Parity bookkeeping only; the empty branch on its
                                            // result does nothing.
                                            int step = flagA + 11;
                                            flagB = step % 128;
                                            if (step % 2 == 0) {}
                                            pair[0] = encoded[cursor.position];
                                            pair[1] = encoded[cursor.position + 1];
                                            // Running round constant: it starts at 58224 and drops
                                            // by 40503 per round, so it is 17721 in the second
                                            // round and -22782 in the third, as int arithmetic
                                            // allows negative values.
                                            int sum = 58224;
                                            int round = 0;
                                            // Sixteen mixing rounds over each pair of characters.
                                            while (true) {
                                                Throwable error;
                                                // A round counter below 16 selects case 53 for
                                                // another round; once it reaches 16 the default
                                                // branch writes the finished pair out.
                                                switch (round < 16 ? 53 : 83) {
                                                    case 53:
                                                        {
                                                            int roundStep = flagB + 111;
                                                            flagA = roundStep % 128;
                                                            if (roundStep % 2 != 0) {}
                                                            char second = pair[1];
                                                            // Java binds + tighter than ^, so this is (first +
                                                            // sum) XOR ((first << 4) + masked keyB); the cast to
                                                            // char after the long XOR keeps only the low 16 bits
                                                            // of that mask.
                                                            int mixedFirst = pair[0] + sum ^ (pair[0] << 4)
                                                                    + (char) (int) (keyB
                                                                    ^ 0xbe1ed7534af03308L);
                                                            // Unsigned shift, so the char's value is divided by
                                                            // 32 with no sign bits brought in.
                                                            int shiftedFirst = pair[0] >>> 5;
                                                            char firstKey = keyC;
                                                            char newSecond;
                                                            try {
                                                                // The helper receives (old second char, mixedFirst,
                                                                // shiftedFirst, keyC) in that order, since the array
                                                                // is filled from slot 3 down to slot 0.
                                                                Object[] args = new Object[4];
                                                                args[3] = (int) firstKey;
                                                                args[2] = shiftedFirst;
                                                                args[1] = mixedFirst;
                                                                args[0] = (int) second;
                                                                // Looks the Method up in the shared cache first;
                                                                // only on a miss is the class loaded and the method
                                                                // resolved, and the result stored under the same key
                                                                // so later rounds skip reflection.
                                                                Object method = MethodCache.methods.get(1430812162);
                                                                if (method == null) {
                                                                    method = ((Class) MethodCache.loadClass('\u0011',
                                                                            0, 8))
                                                                            .getMethod("", int.class, int.class,
                                                                            int.class, int.class);
                                                                    MethodCache.methods.put(1430812162,
                                                                            method);
                                                                }
                                                                // Static invocation with a null receiver; the boxed
                                                                // Character result is unboxed into the new second
                                                                // half.
                                                                newSecond = (Character) ((Method) method).invoke(null, args);
                                                            } catch (Throwable thrown) {
                                                                error = thrown;
                                                                break;
                                                            }
                                                            // The second half must be replaced before the first
                                                            // is mixed, because mixedSecond reads the new
                                                            // pair[1]; swapping these steps gives different
                                                            // output.
                                                            pair[1] = newSecond;
                                                            char first = pair[0];
                                                            // Mirror of the first half-round, with keyA masked
                                                            // into the addition and the updated second char as
                                                            // the data.
                                                            int mixedSecond = pair[1] + sum ^ (pair[1] << 4)
                                                                    + (char) (int) (keyA
                                                                    ^ 0xbe1ed7534af03308L);
                                                            // Same unsigned divide-by-32 applied to the freshly
                                                            // updated second char.
                                                            int shiftedSecond = pair[1] >>> 5;
                                                            char secondKey = keyD;
                                                            char newFirst;
                                                            try {
                                                                Object[] args = new Object[4];
                                                                // This call receives (old first char, mixedSecond,
                                                                // shiftedSecond, keyD) and returns the new first
                                                                // char.
                                                                args[3] = (int) secondKey;
                                                                args[2] = shiftedSecond;
                                                                args[1] = mixedSecond;
                                                                args[0] = (int) first;
                                                                Object method = MethodCache.methods.get(1430812162);
                                                                if (method == null) {
                                                                    method = ((Class) MethodCache.loadClass('\u0011',
                                                                            0, 8))
                                                                            .getMethod("", int.class, int.class,
                                                                            int.class, int.class);
                                                                    MethodCache.methods.put(1430812162,
                                                                            method);
                                                                }
                                                                newFirst = (Character) ((Method) method).invoke(null, args);
                                                            } catch (Throwable thrown) {
                                                                error = thrown;
                                                                break;
                                                            }
                                                            // Both halves now hold this round's values, so the
                                                            // round is complete.
                                                            pair[0] = newFirst;
                                                            // The constant changes only once per round, after
                                                            // both halves have used it.
                                                            sum -= 40503;
                                                            round++;
                                                            int nextStep = flagB + 119;
                                                            flagA = nextStep % 128;
                                                            if (nextStep % 2 != 0) {}
                                                            continue;
                                                        }
                                                    default:
                                                        // After sixteen rounds the pair goes back to the
                                                        // same two slots it was read from, so output
                                                        // positions line up with input positions.
                                                        decoded[cursor.position] = pair[0];
                                                        decoded[cursor.position + 1] = pair[1];
                                                        try {
                                                            // The helper gets the cursor in both argument slots;
                                                            // the outer loop depends on this call to move
                                                            // cursor.position forward, since nothing else in the
                                                            // loop changes it.
                                                            Object[] args = new Object[2];
                                                            args[1] = cursor;
                                                            args[0] = cursor;
                                                            Object method = MethodCache.methods.get(-1313859182);
                                                            if (method == null) {
                                                                Class type = (Class) MethodCache.loadClass('\0',
                                                                        456, 37);
                                                                byte base = (byte) 0;
                                                                byte size = (byte) base;
                                                                Object[] name = new Object[1];
                                                                // With all three arguments zero, buildName makes a
                                                                // one-character name, since its length formula gives
                                                                // size * 3 + 1.
                                                                buildName(base, size, (byte) size, name);
                                                                method = type.getMethod((String) name[0], Object.class,
                                                                        Object.class);
                                                                MethodCache.methods.put(-1313859182,
                                                                        method);
                                                            }
                                                            ((Method) method).invoke(null, args);
                                                            // Restarts the outer loop at the new cursor position
                                                            // for the next pair.
                                                            continue blocks;
                                                        } catch (Throwable thrown) {
                                                            error = thrown;
                                                            break;
                                                        }
                                                }
                                                // Reflection wraps a helper's own error in an
                                                // InvocationTargetException; throwing the cause
                                                // passes the real error on, and the wrapper itself
                                                // is thrown only when there is no cause.
                                                Throwable cause = error.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw error;
                                            }
                                        }
                                    default:
                                        // Keeps only the first length characters; a length above
                                        // the input size makes the String constructor throw.
                                        out[0] = new String(decoded, 0, length);
                                        return;
                                }
                            }
                        } catch (Throwable undeclared) {
                            // Passes any Throwable on without wrapping it and without a throws
                            // clause.
                            throw rethrow(undeclared);
                        }
                    }

                    /**
                     * Loads the four fixed round keys; the static block calls it before the
                     * singleton is built.
                     */
                    static void initKeys() {
                        keyA = '\uab50';
                        keyD = '\u5e52';
                        keyB = '\uc3be';
                        keyC = '\u5a6b';
                    }

                    /**
                     * Decodes the class's fixed input with a target length of 36 and returns the
                     * interned String, so every call yields the same canonical instance for equal
                     * text.
                     */
                    @Override
                    public String toString() {
                        int zero = 0;
                        // Counter bookkeeping only; the empty branch does nothing.
                        int step = seedB + 83;
                        seedA = step % 128;
                        if (step % 2 != 0) {}
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decodeChars(encoded, 36, out);
                        // intern() makes repeated toString calls return one shared String object
                        // for the same text.
                        String result = ((String) out[0]).intern();
                        int nextStep = seedA + 23;
                        seedB = nextStep % 128;
                        switch (nextStep % 2 != 0 ? 1 : zero) {
                            case 0:
                                try {
                                    int crash = 8 / 0;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            default:
                                break;
                        }
                        return result;
                    }

                    @Override
                    public int hashCode() {
                        int step = seedA + 113;
                        seedB = step % 128;
                        switch (step % 2 == 0 ? 1 : 0) {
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
                        return 64424094;
                    }

                    @Override
                    public boolean equals(Object other) {
                        boolean result = false;
                        switch (this == other ? 94 : 74) {
                            case 94:
                                {
                                    int step = seedB + 49;
                                    seedA = step % 128;
                                    if (step % 2 != 0) {
                                        break;
                                    }
                                    result = true;
                                    break;
                                }
                            default:
                                // The numbers 0 and 1 just encode whether other is a DecoderA;
                                // only the instanceof test decides the outcome here.
                                switch (!(other instanceof DecoderA) ? 0 : 1) {
                                    case 0:
                                        {
                                            int step = seedB + 15;
                                            seedA = step % 128;
                                            if (step % 2 != 0) {}
                                            return result;
                                        }
                                    default:
                                        {
                                            DecoderA decoder = (DecoderA) other;
                                            result = true;
                                            return result;
                                        }
                                }
                        }
                        return result;
                    }

                    /**
                     * Builds a name of size * 3 + 1 bytes: the first byte is base * 3 + 72 and
                     * each later byte is the previous one minus the next nameBytes entry, read
                     * from start * 2 + 4 onward.
                     */
                    private static void buildName(byte base, int size, byte start, Object[] out) {
                        int length = size * 3 + 1;
                        int value = base * 3 + 72;
                        byte[] data = nameBytes;
                        int index = start * 2 + 4;
                        byte[] bytes = new byte[length];
                        int position;
                        if (data == null) {
                            position = 0;
                            value = length + -index;
                            index++;
                        } else {
                            position = 0;
                        }
                        while (true) {
                            // The value is narrowed to a byte, so only its low 8 bits are stored.
                            bytes[position] = (byte) value;
                            position++;
                            if (position == length) {
                                // The deprecated String(byte[], int) constructor uses the int as
                                // the high byte of every char; with 0 each byte becomes a char
                                // from 0 to 255 with no charset decoding.
                                out[0] = new String(bytes, 0);
                                return;
                            }
                            value += -data[index];
                            index++;
                        }
                    }

                    /**
                     * Generic sneaky throw: the unchecked cast lets a checked Throwable leave
                     * without a throws clause, and the RuntimeException return type lets callers
                     * write throw rethrow(x) so the compiler sees the path end.
                     */
                    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }

                /**
                 * Recovers its text as a chain of character differences read backwards from a byte
                 * or short table, after reflected helpers supply the character count and the first
                 * character.
                 */
                public static final class DecoderD extends StringDecoder {
                    /**
                     * Passed to the helper that produces the first character and appends it.
                     */
                    private static int baseA;
                    /**
                     * Table read when the byte table is absent; entries are unmasked, shifted and
                     * XORed the same way as the byte entries.
                     */
                    private static short[] shortTable;
                    /**
                     * Masked offset that is combined with the length argument to locate the count
                     * entry and the start of the character run.
                     */
                    private static int keyA;
                    private static byte[] byteTable;
                    /**
                     * Masked value added to the count entry, and also the second argument of the
                     * first count helper.
                     */
                    private static int keyB;
                    private static final byte[] nameBytes = {};
                    private static final int nameLength;
                    /**
                     * Loop counters updated modulo 128 inside decodeBytes.
                     */
                    private static int flagA;
                    private static int flagB;
                    /**
                     * Counters updated modulo 128 by toString, hashCode and equals.
                     */
                    private static int seedA;
                    private static int seedB;
                    /**
                     * Shared singleton built once in the static block.
                     */
                    public static final DecoderD instance;

                    static {
                        nameLength = 197;
                        flagA = 0;
                        flagB = 1;
                        seedA = 0;
                        seedB = 1;
                        // Fills the keys and tables before the singleton exists, so a toString on
                        // instance finds them set.
                        initTables();
                        instance = new DecoderD();
                        // With seedB still 1 here, step is 32, so seedA becomes 32 and the even
                        // parity selects the do-nothing default branch.
                        int step = seedB + 31;
                        seedA = step % 128;
                        switch (step % 2 != 0 ? 87 : 35) {
                            case 87:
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

                    private DecoderD() {
                        super((byte) 0);
                    }

                    /**
                     * xor and baseA go to the first-character helper, start is XORed into every
                     * later character, length locates the data, rightRotate is added to every
                     * table entry, and leftRotate goes to the count helper; the text comes back in
                     * out[0].
                     */
                    private static void decodeBytes(int xor, byte start, int length, short rightRotate, int leftRotate,
                                                    Object[] out) {
                        try {
                            // Holds offset, current, previous and index for the chained decode
                            // below.
                            DecodeState cursor = new DecodeState();
                            StringBuilder builder = new StringBuilder();
                            int key = keyB;
                            Throwable error;
                            // Any reflective failure breaks out of this block to the unwrap code
                            // at its end, so all error handling lives in one place.
                            failed: {
                                int charCount;
                                try {
                                    // The count helper receives (leftRotate, keyB); a result of -1
                                    // means the count has to be read from a table instead.
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = leftRotate;
                                    Object method = MethodCache.methods.get(-2013912985);
                                    if (method == null) {
                                        Class type = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                                        byte base = (byte) 0;
                                        byte size = (byte) base;
                                        Object[] name = new Object[1];
                                        buildName(base, size, (byte) size, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        MethodCache.methods.put(-2013912985, method);
                                    }
                                    charCount = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int useBytes;
                                // With flagA at 0 the step is 71, which is odd, so useBytes
                                // becomes 1; an even step turns the table path off and leaves the
                                // count at -1.
                                if (charCount == -1) {
                                    int step = flagA + 71;
                                    flagB = step % 128;
                                    switch (step % 2 == 0 ? 0 : 1) {
                                        case 1:
                                            useBytes = 1;
                                            break;
                                        default:
                                            useBytes = 0;
                                            break;
                                    }
                                } else {
                                    useBytes = 0;
                                }
                                // With useBytes 0 the helper's count is used as it is.
                                switch (useBytes != 0 ? 1 : 0) {
                                    case 0:
                                        break;
                                    default:
                                        {
                                            // Each byte table entry is run through a one-argument
                                            // helper into a new array, so byteTable itself is
                                            // never changed.
                                            byte[] table = byteTable;
                                            switch (table != null ? 1 : 0) {
                                                case 1:
                                                    {
                                                        int tableLength = table.length;
                                                        byte[] converted = new byte[tableLength];
                                                        for (int i = 0; i < tableLength; i++) {
                                                            byte entry = table[i];
                                                            byte convertedEntry;
                                                            try {
                                                                Object[] args = {(int) entry};
                                                                Object method = MethodCache.methods.get(26780931);
                                                                if (method == null) {
                                                                    Class type = (Class) MethodCache.loadClass('\0',
                                                                            2057, 20);
                                                                    byte base = (byte) 0;
                                                                    byte size = (byte) (base + 1);
                                                                    Object[] name = new Object[1];
                                                                    buildName(base, size, (byte) (size - 1), name);
                                                                    // The name is built with size 1, which for this
                                                                    // buildName gives 1 - 1 * 4 = -3 as its length
                                                                    // formula; it is cached like the others after the
                                                                    // first lookup.
                                                                    method = type.getMethod((String) name[0], int.class);
                                                                    MethodCache.methods.put(26780931,
                                                                            method);
                                                                }
                                                                convertedEntry = (Byte) ((Method) method).invoke(null, args);
                                                            } catch (Throwable thrown) {
                                                                error = thrown;
                                                                break failed;
                                                            }
                                                            converted[i] = convertedEntry;
                                                        }
                                                        try {
                                                            table = converted;
                                                            break;
                                                        } catch (Throwable thrown) {
                                                            error = thrown;
                                                            break failed;
                                                        }
                                                    }
                                                default:
                                                    break;
                                            }
                                            // Byte path: a helper maps (length, keyA) to the index
                                            // of the count entry inside byteTable.
                                            if (table != null) {
                                                byte[] bytes = byteTable;
                                                int offsetKey = keyA;
                                                int position;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = offsetKey;
                                                    args[0] = length;
                                                    Object method = MethodCache.methods.get(-2013912985);
                                                    if (method == null) {
                                                        Class type = (Class) MethodCache.loadClass('\u3a43', 1518,
                                                                41);
                                                        byte base = (byte) 0;
                                                        byte size = (byte) base;
                                                        Object[] name = new Object[1];
                                                        buildName(base, size, (byte) size, name);
                                                        method = type.getMethod((String) name[0], int.class, int.class);
                                                        MethodCache.methods.put(-2013912985, method);
                                                    }
                                                    position = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break failed;
                                                }
                                                // The count is the unmasked entry plus masked keyB,
                                                // narrowed to a byte, so it ends between -128 and
                                                // 127; zero or less yields an empty String below.
                                                charCount = (byte) ((byte) (int) (bytes[position] ^ 0x264559edf55e2f5eL)
                                                        + (int) (keyB ^ 0x264559edf55e2f5eL));
                                                break;
                                            }
                                            // Short path: the index is masked keyA plus length,
                                            // and the sum of entry and key is narrowed to a short.
                                            charCount = (short) ((short) (int) (shortTable[(int) (keyA
                                                    ^ 0x264559edf55e2f5eL) + length] ^ 0x264559edf55e2f5eL)
                                                    + (int) (keyB ^ 0x264559edf55e2f5eL));
                                            break;
                                        }
                                }
                                // A positive count selects case 1 and decodes that many
                                // characters; otherwise the builder stays empty and an empty
                                // String is returned.
                                switch (charCount > 0 ? 1 : 0) {
                                    case 1:
                                        {
                                            // Index of the last entry in the run; for example a
                                            // masked keyA plus length of 100 with a count of 5
                                            // gives 103.
                                            int lastIndex = (int) (keyA ^ 0x264559edf55e2f5eL)
                                                    + (length + charCount - 2);
                                            int adjust;
                                            // The byte path starts one entry further on, so in
                                            // that example the offset is 104 rather than 103.
                                            switch (useBytes != 0 ? 65 : 73) {
                                                case 73:
                                                    adjust = 0;
                                                    break;
                                                default:
                                                    adjust = 1;
                                                    break;
                                            }
                                            cursor.offset = adjust + lastIndex;
                                            int appendKey = baseA;
                                            Object appended;
                                            // The helper receives (cursor, xor, baseA, builder)
                                            // and its result is used as the builder; whatever it
                                            // leaves in cursor.current is appended as the first
                                            // character.
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = builder;
                                                args[2] = appendKey;
                                                args[1] = xor;
                                                args[0] = cursor;
                                                Object method = MethodCache.methods.get(-225920088);
                                                if (method == null) {
                                                    Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                                                    byte size = (byte) nameBytes.length;
                                                    Object[] name = new Object[1];
                                                    buildName((byte) 0, size, (byte) (size - 4), name);
                                                    method = type.getMethod((String) name[0], Object.class, int.class,
                                                            int.class, Object.class);
                                                    MethodCache.methods.put(-225920088, method);
                                                }
                                                appended = ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break failed;
                                            }
                                            ((StringBuilder) appended).append(cursor.current);
                                            // The first character seeds the chain, because each
                                            // later character is built on top of previous.
                                            cursor.previous = cursor.current;
                                            byte[] bytes = byteTable;
                                            byte[] unmasked;
                                            if (bytes != null) {
                                                int bytesLength = bytes.length;
                                                unmasked = new byte[bytesLength];
                                                for (int i = 0; i < bytesLength; i++) {
                                                    unmasked[i] = (byte) (int) (bytes[i] ^ 0x264559edf55e2f5eL);
                                                }
                                            } else {
                                                unmasked = bytes;
                                            }
                                            int useTable;
                                            Exception failure;
                                            // useTable becomes 1 whenever byteTable is non-null,
                                            // since both parity outcomes of the step give 1, and 0
                                            // otherwise, so the byte table wins whenever it
                                            // exists.
                                            switch (unmasked != null ? 0 : 1) {
                                                case 0:
                                                    try {
                                                        int step = flagB + 55;
                                                        flagA = step % 128;
                                                        useTable = step % 2 != 0 ? 1 : 1;
                                                        break;
                                                    } catch (Exception caught) {
                                                        failure = caught;
                                                        throw failure;
                                                    }
                                                default:
                                                    useTable = 0;
                                                    break;
                                            }
                                            // Each character is the previous one plus the next table entry.
                                            cursor.index = 1;
                                            // Counting starts at 1 because the first character is
                                            // already in the builder; a count of 3 adds the
                                            // characters for indices 1 and 2, giving three in
                                            // total.
                                            while (true) {
                                                if (cursor.index >= charCount) {
                                                    out[0] = builder.toString();
                                                    return;
                                                }
                                                if (useTable != 0) {
                                                    int current;
                                                    try {
                                                        current = flagB;
                                                    } catch (Exception caught) {
                                                        failure = caught;
                                                        break;
                                                    }
                                                    int step = current + 81;
                                                    int next = step % 128;
                                                    try {
                                                        flagA = next;
                                                        int parity = step % 2;
                                                    } catch (Exception caught) {
                                                        failure = caught;
                                                        break;
                                                    }
                                                    // Each entry is unmasked, has rightRotate added, is
                                                    // narrowed to a byte, XORed with start and added to
                                                    // previous; offset-- walks the table backwards, so
                                                    // an unmasked entry of 5 with zero rightRotate and
                                                    // start after 'A' (65) yields 70.
                                                    cursor.current = (char) (((byte) ((byte) (int) (byteTable[cursor.offset--]
                                                            ^ 0x264559edf55e2f5eL) + rightRotate) ^ start) + cursor.previous);
                                                } else {
                                                    // Same step for the short table, with the sum
                                                    // narrowed to a short instead of a byte.
                                                    cursor.current = (char) (((short) ((short) (int) (shortTable[cursor.offset--]
                                                            ^ 0x264559edf55e2f5eL) + rightRotate) ^ start) + cursor.previous);
                                                }
                                                // The new character becomes previous, so every
                                                // character depends on all those before it.
                                                builder.append(cursor.current);
                                                cursor.previous = cursor.current;
                                                cursor.index++;
                                            }
                                            throw failure;
                                        }
                                    default:
                                        break;
                                }
                                out[0] = builder.toString();
                                return;
                            }
                            // Unwraps a reflection failure to its cause the same way as the other
                            // decoders.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    /**
                     * Loads the masked offset, the count key, baseA and the byte table; the static
                     * block runs it before the singleton is built.
                     */
                    static void initTables() {
                        keyA = -612203004;
                        keyB = -178376934;
                        baseA = 810984133;
                        byteTable = new byte[]{};
                    }

                    /**
                     * Both branches decode the same data and differ only in leftRotate, -69 or
                     * 103, chosen by the parity of seedA + 9; with seedA still 32 from the static
                     * block the step is 41, giving -69.
                     */
                    @Override
                    public String toString() {
                        int step = seedA + 9;
                        seedB = step % 128;
                        String result;
                        switch (step % 2 == 0 ? 1 : 0) {
                            case 0:
                                {
                                    Object[] out = new Object[1];
                                    decodeBytes(989295276, (byte) 0, -786213210, (short) 0, -69, out);
                                    // Interning returns the canonical String object for the
                                    // decoded text.
                                    result = ((String) out[0]).intern();
                                    break;
                                }
                            default:
                                {
                                    Object[] out = new Object[1];
                                    decodeBytes(989295276, (byte) 0, -786213210, (short) 0, 103, out);
                                    result = ((String) out[0]).intern();
                                    break;
                                }
                        }
                        return result;
                    }

                    @Override
                    public int hashCode() {
                        int step = seedA + 57;
                        seedB = step % 128;
                        switch (step % 2 == 0 ? 27 : 91) {
                            case 27:
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            default:
                                break;
                        }
                        return 232030254;
                    }

                    @Override
                    public boolean equals(Object other) {
                        try {
                            boolean result = true;
                            int step = seedA + 83;
                            seedB = step % 128;
                            notSame: {
                                switch (step % 2 == 0 ? 89 : 81) {
                                    case 89:
                                        try {
                                            ((Object) null).hashCode();
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (this == other) {
                                            break;
                                        }
                                        break notSame;
                                    default:
                                        switch (this == other ? 0 : 1) {
                                            case 1:
                                                break notSame;
                                            default:
                                                break;
                                        }
                                        break;
                                }
                                int sameStep = seedB + 75;
                                seedA = sameStep % 128;
                                if (sameStep % 2 != 0) {
                                    try {
                                        ((Object) null).hashCode();
                                        return result;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                return result;
                            }
                            // Reached only for a different object; only the instanceof result
                            // decides between true and false here.
                            boolean isDecoder = other instanceof DecoderD;
                            int counter;
                            mismatch: {
                                int current;
                                Exception failure;
                                try {
                                    if (!isDecoder) {
                                        counter = seedA;
                                        break mismatch;
                                    }
                                    DecoderD decoder = (DecoderD) other;
                                    current = seedB;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                int matchStep = current + 15;
                                int next = matchStep % 128;
                                try {
                                    seedA = next;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                switch (matchStep % 2 != 0 ? 53 : 15) {
                                    case 15:
                                        return result;
                                    default:
                                        try {
                                            ((Object) null).hashCode();
                                            return result;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                }
                            }
                            // Counter bookkeeping before returning false for an object that is not
                            // a DecoderD.
                            int missStep = counter + 101;
                            int next = missStep % 128;
                            try {
                                seedB = next;
                            } catch (Exception e) {
                                throw e;
                            }
                            if (missStep % 2 == 0) {}
                            return false;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    /**
                     * Builds a name of 1 - size * 4 bytes, so size 0 gives one byte; the first
                     * byte is base * 2 + 102 and each later byte is the previous one minus the
                     * next nameBytes entry from start * 2 + 4.
                     */
                    private static void buildName(byte start, int base, int size, Object[] out) {
                        byte[] data = nameBytes;
                        int index = start * 2 + 4;
                        int length = 1 - size * 4;
                        int value = base * 2 + 102;
                        byte[] bytes = new byte[length];
                        int last = length - 1;
                        int position;
                        int dataIndex;
                        if (data == null) {
                            position = 0;
                            dataIndex = index;
                            dataIndex++;
                            value += -index;
                        } else {
                            position = 0;
                            dataIndex = index;
                        }
                        while (true) {
                            bytes[position] = (byte) value;
                            if (position == last) {
                                // High byte 0, so every byte maps to a char from 0 to 255.
                                out[0] = new String(bytes, 0);
                                return;
                            }
                            byte delta = data[dataIndex];
                            position++;
                            dataIndex++;
                            value += -delta;
                        }
                    }

                    /**
                     * Unchecked rethrow of any Throwable, used as throw rethrow(x) so the compiler
                     * sees the path end.
                     */
                    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }

                /**
                 * Recovers its text with a two-character grid substitution: pairs of input
                 * characters are mapped through a grid whose width comes from a key char, then
                 * every result character is XORed with a fixed mask.
                 */
                public static final class DecoderB extends StringDecoder {
                    /**
                     * encodedChars is the grid's source, converted character by character at each
                     * decode; keyChar yields the grid width after going through the same helper.
                     */
                    private static char[] encodedChars;
                    private static char keyChar;
                    /**
                     * Delta table that buildName walks; its first entry also sets the base and
                     * start arguments for the name lookups.
                     */
                    private static final byte[] nameBytes = {};
                    private static final int nameLength;
                    /**
                     * Counters updated modulo 128 inside decodeChars.
                     */
                    private static int flagA;
                    private static int flagB;
                    /**
                     * Counters updated modulo 128 by toString, hashCode and equals.
                     */
                    private static int seedA;
                    private static int seedB;
                    public static final DecoderB instance;

                    static {
                        nameLength = 75;
                        flagA = 0;
                        flagB = 1;
                        seedA = 0;
                        seedB = 1;
                        // Keys are set before the singleton is built.
                        initKeys();
                        instance = new DecoderB();
                        // With seedA still 0 here, step is 103, which is odd, so case 53 is chosen
                        // and the block just breaks.
                        int step = seedA + 103;
                        seedB = step % 128;
                        switch (step % 2 == 0 ? 33 : 53) {
                            case 53:
                                break;
                            default:
                                try {
                                    int crash = 31 / 0;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                        }
                    }

                    private DecoderB() {
                        super((byte) 0);
                    }

                    /**
                     * shift is subtracted from characters that skip the grid, length is how many
                     * characters to decode from encoded, and the String comes back in out[0].
                     */
                    private static void decodeChars(byte shift, int length, char[] encoded, Object[] out) {
                        try {
                            DecodeState cursor = new DecodeState();
                            // The static grid source is read anew on each call, and the converted
                            // grid is a fresh array, so encodedChars itself is never changed.
                            char[] source = encodedChars;
                            Throwable error;
                            failed: {
                                char[] grid;
                                Exception failure;
                                Exception readFailure;
                                // A non-null source is converted into a new grid; a null source
                                // leaves grid null, so any pair that needs the grid would fail.
                                table: switch (source != null ? 47 : 66) {
                                    case 47:
                                        {
                                            int sourceLength = source.length;
                                            grid = new char[sourceLength];
                                            int i = 0;
                                            while (true) {
                                                switch (i < sourceLength ? 3 : 55) {
                                                    case 55:
                                                        // Breaking the labelled switch skips the default
                                                        // branch, so a converted grid is not overwritten by
                                                        // the raw source.
                                                        break table;
                                                    default:
                                                        {
                                                            int current;
                                                            try {
                                                                current = flagA;
                                                            } catch (Exception caught) {
                                                                readFailure = caught;
                                                                throw readFailure;
                                                            }
                                                            int step = current + 107;
                                                            int next = step % 128;
                                                            try {
                                                                flagB = next;
                                                                int parity = step % 2;
                                                            } catch (Exception caught) {
                                                                failure = caught;
                                                                throw failure;
                                                            }
                                                            // Each grid cell goes through the same reflected
                                                            // one-argument helper that later turns keyChar into
                                                            // the width.
                                                            char entry = source[i];
                                                            char converted;
                                                            try {
                                                                Object[] args = {(int) entry};
                                                                Object method = MethodCache.methods.get(592732776);
                                                                if (method == null) {
                                                                    Class type = (Class) MethodCache.loadClass('\ud32b',
                                                                            419, 37);
                                                                    byte base = (byte) (nameBytes[0] - 1);
                                                                    byte size = (byte) base;
                                                                    Object[] name = new Object[1];
                                                                    buildName(base, size, (byte) size, name);
                                                                    method = type.getMethod((String) name[0], int.class);
                                                                    MethodCache.methods.put(592732776,
                                                                            method);
                                                                }
                                                                converted = (Character) ((Method) method).invoke(null, args);
                                                            } catch (Throwable thrown) {
                                                                error = thrown;
                                                                break failed;
                                                            }
                                                            grid[i] = converted;
                                                            i++;
                                                            int nextStep = flagA + 21;
                                                            flagB = nextStep % 128;
                                                            if (nextStep % 2 == 0) {}
                                                            continue;
                                                        }
                                                }
                                            }
                                        }
                                    default:
                                        grid = source;
                                        break;
                                }
                                // The grid width is keyChar after the helper's conversion, not
                                // keyChar itself.
                                char width = keyChar;
                                char gridWidth;
                                try {
                                    Object[] args = {(int) width};
                                    Object method = MethodCache.methods.get(592732776);
                                    if (method == null) {
                                        Class type = (Class) MethodCache.loadClass('\ud32b', 419, 37);
                                        byte base = (byte) (nameBytes[0] - 1);
                                        byte size = (byte) base;
                                        Object[] name = new Object[1];
                                        buildName(base, size, (byte) size, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        MethodCache.methods.put(592732776, method);
                                    }
                                    gridWidth = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                // Output size is the requested length, so encoded must hold at
                                // least that many characters.
                                char[] decoded = new char[length];
                                // An odd count leaves one final character with no partner: it only
                                // has shift subtracted, and length is cut to even so the pair loop
                                // stops before it; for 15 characters, index 14 is handled here and
                                // pairs start at 0, 2 and so on up to 12.
                                if (length % 2 != 0) {
                                    int step = flagB + 109;
                                    flagA = step % 128;
                                    if (step % 2 != 0) {}
                                    length--;
                                    decoded[length] = (char) (encoded[length] - shift);
                                }
                                // Digraph substitution over a grid that is gridWidth characters wide.
                                switch (length > 1 ? 20 : 61) {
                                    case 61:
                                        break;
                                    default:
                                        cursor.position = 0;
                                        while (cursor.position < length) {
                                            cursor.first = encoded[cursor.position];
                                            cursor.second = encoded[cursor.position + 1];
                                            // Two equal characters do not go through the grid;
                                            // each just has shift subtracted.
                                            if (cursor.first == cursor.second) {
                                                decoded[cursor.position] = (char) (cursor.first
                                                        - shift);
                                                decoded[cursor.position + 1] = (char) (cursor.second - shift);
                                            } else {
                                                int computedColumn;
                                                try {
                                                    // The helper receives the cursor and the grid width
                                                    // several times; the branches below read cursor's
                                                    // row and column fields, which this method writes
                                                    // itself only in the same-row case.
                                                    Object[] args = new Object[13];
                                                    args[12] = cursor;
                                                    args[11] = (int) gridWidth;
                                                    args[10] = cursor;
                                                    args[9] = cursor;
                                                    args[8] = (int) gridWidth;
                                                    args[7] = cursor;
                                                    args[6] = cursor;
                                                    args[5] = (int) gridWidth;
                                                    args[4] = cursor;
                                                    args[3] = cursor;
                                                    args[2] = (int) gridWidth;
                                                    args[1] = cursor;
                                                    args[0] = cursor;
                                                    Object method = MethodCache.methods.get(-40273166);
                                                    if (method == null) {
                                                        Class type = (Class) MethodCache.loadClass('\ue776', 1352,
                                                                16);
                                                        byte base = (byte) (nameBytes[0] - 1);
                                                        byte start = (byte) (nameBytes[0] - 1);
                                                        Object[] name = new Object[1];
                                                        buildName(base, (byte) (base | 0x35), start, name);
                                                        method = type.getMethod((String) name[0], Object.class, Object.class,
                                                                int.class, Object.class, Object.class, int.class,
                                                                Object.class, Object.class, int.class, Object.class,
                                                                Object.class, int.class, Object.class);
                                                        MethodCache.methods.put(-40273166, method);
                                                    }
                                                    computedColumn = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    // Unlike the calls above, failures here are
                                                    // unwrapped and rethrown on the spot rather than
                                                    // through the shared failed block.
                                                    try {
                                                        Throwable cause = thrown.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw thrown;
                                                    } catch (Exception caught) {
                                                        failure = caught;
                                                        throw failure;
                                                    }
                                                }
                                                int secondColumn;
                                                try {
                                                    secondColumn = cursor.secondColumn;
                                                } catch (Exception caught) {
                                                    readFailure = caught;
                                                    throw readFailure;
                                                }
                                                // A result equal to the second column selects the
                                                // first case, where another helper computes the
                                                // first cell's index from the cursor and width.
                                                if (computedColumn == secondColumn) {
                                                    int step = flagB + 83;
                                                    flagA = step % 128;
                                                    int parity = step % 2;
                                                    int firstIndex;
                                                    try {
                                                        Object[] args = new Object[11];
                                                        args[10] = cursor;
                                                        args[9] = (int) gridWidth;
                                                        args[8] = cursor;
                                                        args[7] = (int) gridWidth;
                                                        args[6] = (int) gridWidth;
                                                        args[5] = cursor;
                                                        args[4] = cursor;
                                                        args[3] = (int) gridWidth;
                                                        args[2] = (int) gridWidth;
                                                        args[1] = cursor;
                                                        args[0] = cursor;
                                                        Object method = MethodCache.methods.get(2034981593);
                                                        if (method == null) {
                                                            Class type = (Class) MethodCache.loadClass('\0', 147,
                                                                    14);
                                                            byte base = (byte) (nameBytes[0] - 1);
                                                            byte start = (byte) (nameBytes[0] - 1);
                                                            Object[] name = new Object[1];
                                                            buildName(base, (byte) (base | 0x33), start, name);
                                                            method = type.getMethod((String) name[0], Object.class,
                                                                    Object.class, int.class, int.class, Object.class,
                                                                    Object.class, int.class, int.class, Object.class,
                                                                    int.class, Object.class);
                                                            MethodCache.methods.put(2034981593,
                                                                    method);
                                                        }
                                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        try {
                                                            Throwable cause = thrown.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw thrown;
                                                        } catch (Exception caught) {
                                                            failure = caught;
                                                            throw failure;
                                                        }
                                                    }
                                                    // Grid cells are stored row by row, so a cell's
                                                    // index is row * width + column.
                                                    int secondIndex = cursor.secondRow * gridWidth + cursor.secondColumn;
                                                    decoded[cursor.position] = grid[firstIndex];
                                                    decoded[cursor.position + 1] = grid[secondIndex];
                                                } else if (cursor.firstRow == cursor.secondRow) {
                                                    cursor.firstColumn = (cursor.firstColumn + gridWidth - 1) % gridWidth;
                                                    cursor.secondColumn = (cursor.secondColumn + gridWidth - 1)
                                                            % gridWidth;
                                                    int firstIndex = cursor.firstRow * gridWidth + cursor.firstColumn;
                                                    int secondIndex = cursor.secondRow * gridWidth + cursor.secondColumn;
                                                    decoded[cursor.position] = grid[firstIndex];
                                                    decoded[cursor.position + 1] = grid[secondIndex];
                                                } else {
                                                    int firstIndex = cursor.firstRow * gridWidth + cursor.secondColumn;
                                                    int secondIndex = cursor.secondRow * gridWidth + cursor.firstColumn;
                                                    decoded[cursor.position] = grid[firstIndex];
                                                    decoded[cursor.position + 1] = grid[secondIndex];
                                                }
                                            }
                                            // Moves on to the next pair.
                                            cursor.position += 2;
                                        }
                                        break;
                                }
                                // Final pass over every output character, including equal pairs
                                // and the odd last character, so shift applies before the mask.
                                int i = 0;
                                int step = flagB + 105;
                                flagA = step % 128;
                                if (step % 2 != 0) {}
                                while (true) {
                                    switch (i < decoded.length ? 9 : 12) {
                                        case 12:
                                            out[0] = new String(decoded);
                                            return;
                                        default:
                                            {
                                                int loopStep = flagB + 121;
                                                flagA = loopStep % 128;
                                                if (loopStep % 2 != 0) {}
                                                // XOR with a fixed 16-bit mask; a second XOR with
                                                // the same mask would undo it.
                                                decoded[i] ^= 0x359a;
                                                i++;
                                                continue;
                                            }
                                    }
                                }
                            }
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    /**
                     * Loads the grid source and the width key; the static block runs it before the
                     * singleton exists.
                     */
                    static void initKeys() {
                        encodedChars = new char[]{};
                        keyChar = '\u54b0';
                    }

                    @Override
                    public String toString() {
                        int step = seedA + 87;
                        seedB = step % 128;
                        if (step % 2 == 0) {}
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decodeChars((byte) 18, 14, encoded, out);
                        String result = ((String) out[0]).intern();
                        int nextStep = seedA + 81;
                        seedB = nextStep % 128;
                        switch (nextStep % 2 == 0 ? 46 : 97) {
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
                        return result;
                    }

                    @Override
                    public int hashCode() {
                        int step = seedB + 77;
                        seedA = step % 128;
                        if (step % 2 != 0) {}
                        int nextStep = seedA + 97;
                        seedB = nextStep % 128;
                        if (nextStep % 2 == 0) {}
                        return 1766175506;
                    }

                    @Override
                    public boolean equals(Object other) {
                        try {
                            boolean result = true;
                            int current;
                            Exception failure;
                            try {
                                current = seedB;
                            } catch (Exception caught) {
                                failure = caught;
                                throw failure;
                            }
                            int step = current + 37;
                            int next = step % 128;
                            int same;
                            try {
                                seedA = next;
                                int parity = step % 2;
                                same = this == other ? 1 : 0;
                            } catch (Exception caught) {
                                failure = caught;
                                throw failure;
                            }
                            switch (same) {
                                case 0:
                                    switch (!(other instanceof DecoderB) ? 0 : 1) {
                                        case 0:
                                            try {
                                                int missStep = seedA + 11;
                                                seedB = missStep % 128;
                                                int parity = missStep % 2;
                                                result = false;
                                                break;
                                            } catch (Exception caught) {
                                                throw caught;
                                            }
                                        default:
                                            {
                                                DecoderB decoder = (DecoderB) other;
                                                break;
                                            }
                                    }
                                    break;
                                default:
                                    break;
                            }
                            return result;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    /**
                     * Builds a name of size * 3 + 1 bytes: the first byte is 118 - base and each
                     * later byte adds the next nameBytes entry, read from start * 3 + 4 onward.
                     */
                    private static void buildName(byte size, int base, short start, Object[] out) {
                        int length = size * 3 + 1;
                        int value = 118 - base;
                        int index = start * 3 + 4;
                        byte[] data = nameBytes;
                        byte[] bytes = new byte[length];
                        int position;
                        int dataIndex;
                        if (data == null) {
                            position = 0;
                            dataIndex = index;
                            dataIndex++;
                            value = length + index;
                        } else {
                            position = 0;
                            dataIndex = index;
                        }
                        while (true) {
                            bytes[position] = (byte) value;
                            position++;
                            if (position == length) {
                                // High byte 0, so each byte maps to a char from 0 to 255.
                                out[0] = new String(bytes, 0);
                                return;
                            }
                            byte delta = data[dataIndex];
                            dataIndex++;
                            value += delta;
                        }
                    }

                    /**
                     * Unchecked rethrow used as throw rethrow(x).
                     */
                    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }

                /**
                 * Recovers its text by cutting a segment out of a converted static table,
                 * unmasking it character by character in a chain, then optionally rotating,
                 * reversing and shifting it down.
                 */
                public static final class DecoderC extends StringDecoder {
                    /**
                     * Source table; each decode converts it entry by entry into a fresh array, so
                     * the static array stays as set by initTable.
                     */
                    private static char[] table;
                    private static final byte[] nameBytes = {};
                    private static final int nameLength;
                    /**
                     * Counters updated modulo 128 inside decodeInts.
                     */
                    private static int flagA;
                    private static int flagB;
                    /**
                     * Counters updated modulo 128 by toString, hashCode and equals.
                     */
                    private static int seedA;
                    private static int seedB;
                    public static final DecoderC instance;

                    static {
                        nameLength = 114;
                        flagA = 0;
                        flagB = 1;
                        seedA = 0;
                        seedB = 1;
                        initTable();
                        instance = new DecoderC();
                        // With seedB still 1 here, step is 100, so seedA starts out at 100.
                        int step = seedB + 99;
                        seedA = step % 128;
                        if (step % 2 != 0) {}
                    }

                    private DecoderC() {
                        super((byte) 0);
                    }

                    /**
                     * ctrl must hold four ints in order: segment start, segment length, amount to
                     * subtract and left rotation; flag asks for the result reversed, and pattern
                     * picks one of two unmasking helpers per character.
                     */
                    private static void decodeInts(boolean flag, byte[] pattern, int[] ctrl, Object[] out) {
                        try {
                            // The cursor's index drives both the unmasking loop and the later
                            // reverse and subtract loops, so each loop resets it to 0 first.
                            IndexCursor cursor = new IndexCursor();
                            int start = ctrl[0];
                            int length = ctrl[1];
                            int subtract = ctrl[2];
                            int rotation = ctrl[3];
                            char[] source = table;
                            Throwable error;
                            failed: {
                                if (source != null) {
                                    int sourceLength = source.length;
                                    char[] converted = new char[sourceLength];
                                    int i = 0;
                                    // Each table entry goes through the same one-argument helper
                                    // into the new array.
                                    while (i < sourceLength) {
                                        int step = flagB + 91;
                                        flagA = step % 128;
                                        if (step % 2 != 0) {}
                                        char entry = source[i];
                                        char convertedEntry;
                                        try {
                                            Object[] args = {(int) entry};
                                            Object method = MethodCache.methods.get(26989468);
                                            if (method == null) {
                                                Class type = (Class) MethodCache.loadClass('\0', 2057, 20);
                                                byte base = (byte) 0;
                                                byte size = (byte) base;
                                                Object[] name = new Object[1];
                                                buildName(base, size, (byte) size, name);
                                                method = type.getMethod((String) name[0], int.class);
                                                MethodCache.methods.put(26989468, method);
                                            }
                                            convertedEntry = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failed;
                                        }
                                        converted[i] = convertedEntry;
                                        i++;
                                        int nextStep = flagB + 17;
                                        flagA = nextStep % 128;
                                        if (nextStep % 2 != 0) {}
                                    }
                                    source = converted;
                                }
                                // Copies length characters starting at start, so start + length
                                // must not exceed the table size or arraycopy throws.
                                char[] segment = new char[length];
                                System.arraycopy(source, start, segment, 0, length);
                                char[] unmasked;
                                Exception failure;
                                // Chained unmasking: each character depends on the one decoded before it.
                                switch (pattern != null ? 37 : 43) {
                                    case 37:
                                        {
                                            try {
                                                int step = flagB + 21;
                                                flagA = step % 128;
                                                int parity = step % 2;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                throw failure;
                                            }
                                            // The running previous value starts at '\0', so the
                                            // first character is unmasked against zero.
                                            unmasked = new char[length];
                                            char previous = '\0';
                                            cursor.index = 0;
                                            while (cursor.index < length) {
                                                int step = flagB + 71;
                                                flagA = step % 128;
                                                // Both arms of the ternary make the same test, so
                                                // only the pattern byte matters: any value other
                                                // than 1 uses the first helper and 1 uses the
                                                // second; pattern must have at least length entries.
                                                if (step % 2 != 0 ? pattern[cursor.index] != 1 : pattern[cursor.index] != 1) {
                                                    int index = cursor.index;
                                                    char entry = segment[cursor.index];
                                                    char value;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        // Each helper receives (masked char, previously
                                                        // unmasked char) and returns the plain char.
                                                        args[1] = (int) previous;
                                                        args[0] = (int) entry;
                                                        Object method = MethodCache.methods.get(253592377);
                                                        if (method == null) {
                                                            Class type = (Class) MethodCache.loadClass('\ufcc6',
                                                                    1160, 42);
                                                            byte base = (byte) 0;
                                                            byte size = (byte) (base + 3);
                                                            Object[] name = new Object[1];
                                                            buildName(base, size, (byte) (size - 3), name);
                                                            method = type.getMethod((String) name[0], int.class, int.class);
                                                            MethodCache.methods.put(253592377,
                                                                    method);
                                                        }
                                                        value = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        error = thrown;
                                                        break failed;
                                                    }
                                                    unmasked[index] = value;
                                                } else {
                                                    int index = cursor.index;
                                                    char entry = segment[cursor.index];
                                                    char value;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = (int) previous;
                                                        args[0] = (int) entry;
                                                        Object method = MethodCache.methods.get(1317125068);
                                                        if (method == null) {
                                                            Class type = (Class) MethodCache.loadClass('\0',
                                                                    1962, 56);
                                                            byte size = (byte) nameBytes.length;
                                                            Object[] name = new Object[1];
                                                            buildName((byte) 0, size, (byte) (size - 4), name);
                                                            method = type.getMethod((String) name[0], int.class, int.class);
                                                            MethodCache.methods.put(1317125068,
                                                                    method);
                                                        }
                                                        value = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        error = thrown;
                                                        break failed;
                                                    }
                                                    unmasked[index] = value;
                                                    int nextStep = flagB + 21;
                                                    flagA = nextStep % 128;
                                                    if (nextStep % 2 != 0) {}
                                                }
                                                // The freshly unmasked character, not the masked
                                                // one, feeds the next step.
                                                previous = unmasked[cursor.index];
                                                try {
                                                    Object[] args = new Object[2];
                                                    // The loop relies on this helper, which receives the
                                                    // cursor twice, to move cursor.index forward;
                                                    // nothing else in the loop changes it.
                                                    args[1] = cursor;
                                                    args[0] = cursor;
                                                    Object method = MethodCache.methods.get(-1571968791);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                                .getMethod("", Object.class, Object.class);
                                                        MethodCache.methods.put(-1571968791, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break failed;
                                                }
                                            }
                                            break;
                                        }
                                    default:
                                        // Without a pattern the segment passes through unchanged.
                                        unmasked = segment;
                                        break;
                                }
                                // Rotate left by the given count.
                                switch (rotation > 0 ? 0 : 1) {
                                    case 0:
                                        {
                                            // A full copy is taken first because source and target
                                            // overlap; for "abcde" with rotation 2 the first two
                                            // characters move to the end, giving "cdeab", and the
                                            // rotation must not exceed length.
                                            char[] copy = new char[length];
                                            System.arraycopy(unmasked, 0, copy, 0, length);
                                            System.arraycopy(copy, 0, unmasked, length - rotation, rotation);
                                            System.arraycopy(copy, rotation, unmasked, 0, length - rotation);
                                            break;
                                        }
                                    default:
                                        break;
                                }
                                char[] result;
                                // When flag is set the characters are written out in reverse order
                                // into a new array, so "cdeab" becomes "baedc"; otherwise the
                                // unmasked array is used as is.
                                reversed: switch (flag ? 27 : 51) {
                                    case 51:
                                        result = unmasked;
                                        break;
                                    default:
                                        {
                                            int step = flagB + 31;
                                            flagA = step % 128;
                                            if (step % 2 != 0) {
                                                result = new char[length];
                                                try {
                                                    cursor.index = 0;
                                                } catch (Exception caught) {
                                                    failure = caught;
                                                    throw failure;
                                                }
                                            } else {
                                                result = new char[length];
                                                cursor.index = 0;
                                            }
                                            while (true) {
                                                switch (cursor.index < length ? 0 : 1) {
                                                    case 1:
                                                        break reversed;
                                                    default:
                                                        {
                                                            int index;
                                                            try {
                                                                index = cursor.index;
                                                            } catch (Exception caught) {
                                                                failure = caught;
                                                                throw failure;
                                                            }
                                                            result[index] = unmasked[length - cursor.index - 1];
                                                            cursor.index++;
                                                            continue;
                                                        }
                                                }
                                            }
                                        }
                                }
                                // Every character is lowered by ctrl[2], the same value as
                                // subtract, so a subtract of 3 turns 'd' (100) into 'a' (97); zero
                                // or less skips the pass.
                                if (subtract > 0) {
                                    cursor.index = 0;
                                    while (true) {
                                        int state;
                                        try {
                                            state = cursor.index < length ? 45 : 37;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            throw failure;
                                        }
                                        switch (state) {
                                            case 45:
                                                result[cursor.index] = (char) (result[cursor.index] - ctrl[2]);
                                                cursor.index++;
                                                continue;
                                            default:
                                                break;
                                        }
                                        break;
                                    }
                                }
                                // Builds the String from the final array, whichever of the earlier
                                // steps produced it.
                                out[0] = new String(result);
                                return;
                            }
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    /**
                     * Loads the source table; the static block runs it before the singleton is
                     * built.
                     */
                    static void initTable() {
                        table = new char[]{};
                    }

                    @Override
                    public String toString() {
                        int step = seedA + 21;
                        seedB = step % 128;
                        if (step % 2 == 0) {}
                        byte[] pattern = {1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1};
                        int[] ctrl = {};
                        Object[] out = new Object[1];
                        decodeInts(false, pattern, ctrl, out);
                        String result = ((String) out[0]).intern();
                        int nextStep = seedA + 59;
                        seedB = nextStep % 128;
                        if (nextStep % 2 == 0) {}
                        return result;
                    }

                    @Override
                    public int hashCode() {
                        int step = seedB + 101;
                        seedA = step % 128;
                        if (step % 2 != 0) {}
                        int nextStep = seedB + 69;
                        seedA = nextStep % 128;
                        switch (nextStep % 2 != 0 ? 67 : 33) {
                            case 67:
                                try {
                                    ((Object) null).hashCode();
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            default:
                                break;
                        }
                        return 1695249160;
                    }

                    @Override
                    public boolean equals(Object other) {
                        boolean result = true;
                        int step = seedA + 33;
                        seedB = step % 128;
                        if (step % 2 == 0) {
                            int state;
                            try {
                                int crash = 86 / 0;
                                state = this == other ? 57 : 46;
                            } catch (Throwable e) {
                                throw e;
                            }
                            switch (state) {
                                case 57:
                                    return result;
                                default:
                                    break;
                            }
                        } else {
                            switch (this == other ? 26 : 29) {
                                case 26:
                                    return result;
                                default:
                                    break;
                            }
                        }
                        if (!(other instanceof DecoderC)) {
                            int missStep = seedA + 1;
                            seedB = missStep % 128;
                            if (missStep % 2 != 0) {
                                result = false;
                            }
                        } else {
                            DecoderC decoder = (DecoderC) other;
                        }
                        return result;
                    }

                    /**
                     * Builds a name of 1 - size * 3 bytes: the first byte is 111 - base and each
                     * later byte adds the next nameBytes entry, read from start * 3 + 4 onward.
                     */
                    private static void buildName(int start, short base, int size, Object[] out) {
                        int index = start * 3 + 4;
                        int length = 1 - size * 3;
                        int value = 111 - base;
                        byte[] data = nameBytes;
                        byte[] bytes = new byte[length];
                        int last = length - 1;
                        int position;
                        if (data == null) {
                            position = 0;
                            value += last;
                            index++;
                        } else {
                            position = 0;
                        }
                        while (true) {
                            bytes[position] = (byte) value;
                            if (position == last) {
                                // High byte 0, so each byte maps to a char from 0 to 255.
                                out[0] = new String(bytes, 0);
                                return;
                            }
                            position++;
                            value += data[index];
                            index++;
                        }
                    }

                    /**
                     * Unchecked rethrow used as throw rethrow(x).
                     */
                    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }

                /**
                 * Recovers its text by XORing each input character with a key slot that a mutable
                 * key and table pair keep changing, so every output character depends on the ones
                 * before it.
                 */
                public static final class DecoderE extends StringDecoder {
                    /**
                     * countA, keyLong and keyChar are each XORed with the same long mask and then
                     * combined into every output character.
                     */
                    private static int countA;
                    private static long keyLong;
                    private static char keyChar;
                    /**
                     * Delta table for buildName; unlike the other decoders it is assigned in the
                     * static block.
                     */
                    private static final byte[] nameBytes;
                    private static final int nameLength;
                    /**
                     * Counters updated modulo 128 inside decodeLongs.
                     */
                    private static int flagA;
                    private static int flagB;
                    /**
                     * Counters updated modulo 128 by toString, hashCode and equals.
                     */
                    private static int seedA;
                    private static int seedB;
                    public static final DecoderE instance;

                    static {
                        int one = 1;
                        nameBytes = new byte[]{};
                        nameLength = 95;
                        flagA = 0;
                        flagB = 1;
                        seedA = 0;
                        seedB = 1;
                        // The fixed keys are set before the singleton is built.
                        initKeys();
                        instance = new DecoderE();
                        int current;
                        try {
                            current = seedB;
                        } catch (Exception e) {
                            throw e;
                        }
                        // With seedB still 1 here, step is 60, so seedA becomes 60 and the even
                        // parity selects the do-nothing default branch.
                        int step = current + 59;
                        int next = step % 128;
                        try {
                            seedA = next;
                        } catch (Exception e) {
                            throw e;
                        }
                        switch (step % 2 == 0 ? 0 : one) {
                            case 1:
                                try {
                                    int crash = 14 / 0;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            default:
                                break;
                        }
                    }

                    private DecoderE() {
                        super((byte) 0);
                    }

                    /**
                     * table needs at least three entries and key at least four, since key slots
                     * are picked by index % 4; the decoded String comes back in out[0].
                     */
                    private static void decodeLongs(char[] table, int offset, char[] encoded, char seed, char[] key,
                                                    Object[] out) {
                        try {
                            DecodeState cursor = new DecodeState();
                            // Working copies, so the caller's arrays stay untouched and a repeated
                            // call with the same arrays gives the same text.
                            char[] keyCopy = new char[key.length];
                            char[] tableCopy = new char[table.length];
                            System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
                            System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
                            // seed is mixed into the first key slot only.
                            keyCopy[0] ^= seed;
                            // offset is added to the third table entry and narrowed to a char, so
                            // only its low 16 bits count.
                            tableCopy[2] += (char) offset;
                            int length = encoded.length;
                            char[] decoded = new char[length];
                            cursor.index = 0;
                            while (true) {
                                switch (cursor.index < length ? 26 : 78) {
                                    case 26:
                                        {
                                            int step = flagA + 49;
                                            flagB = step % 128;
                                            int parity = step % 2;
                                            Throwable error;
                                            failed: {
                                                int first;
                                                int second;
                                                try {
                                                    // Two helpers derive the first and second indices
                                                    // from the cursor; both are then used to index
                                                    // tableCopy and keyCopy, so they must fall inside
                                                    // those arrays.
                                                    Object[] args = {cursor};
                                                    Object method = MethodCache.methods.get(-818761910);
                                                    if (method == null) {
                                                        Class type = (Class) MethodCache.loadClass('\uc39f', 589,
                                                                59);
                                                        byte size = (byte) 0;
                                                        byte start = (byte) (size - 1);
                                                        Object[] name = new Object[1];
                                                        buildName(size, start, (byte) (start + 1), name);
                                                        method = type.getMethod((String) name[0], Object.class);
                                                        MethodCache.methods.put(-818761910, method);
                                                    }
                                                    first = (Integer) ((Method) method).invoke(null, args);
                                                    Object[] nextArgs = {cursor};
                                                    Object nextMethod = MethodCache.methods.get(-1356573093);
                                                    if (nextMethod == null) {
                                                        nextMethod = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                                .getMethod("", Object.class);
                                                        MethodCache.methods.put(-1356573093, nextMethod);
                                                    }
                                                    second = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break failed;
                                                }
                                                // Key slots cycle with the position: character 6
                                                // uses slot 6 % 4 = 2.
                                                int mixed = keyCopy[cursor.index % 4] * 32718;
                                                char tableEntry = tableCopy[first];
                                                try {
                                                    // The helper receives (cursor, mixed, table entry)
                                                    // and returns nothing; the cursor.value written into
                                                    // the key below is whatever the cursor holds after
                                                    // this call.
                                                    Object[] args = new Object[3];
                                                    args[2] = (int) tableEntry;
                                                    args[1] = mixed;
                                                    args[0] = cursor;
                                                    Object method = MethodCache.methods.get(1813657188);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                                .getMethod("", Object.class, int.class, int.class);
                                                        MethodCache.methods.put(1813657188, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break failed;
                                                }
                                                int secondMixed = keyCopy[second] * 32718;
                                                // The same table entry as above is read again and,
                                                // together with the second key slot, produces the
                                                // replacement stored into the table at the second
                                                // index.
                                                char secondEntry = tableCopy[first];
                                                char replaced;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) secondEntry;
                                                    args[0] = secondMixed;
                                                    Object method = MethodCache.methods.get(-1139470247);
                                                    if (method == null) {
                                                        Class type = (Class) MethodCache.loadClass('\uf425',
                                                                1336, 16);
                                                        byte size = (byte) 0;
                                                        byte start = (byte) (size - 1);
                                                        Object[] name = new Object[1];
                                                        buildName(size, start, (byte) -start, name);
                                                        method = type.getMethod((String) name[0], int.class, int.class);
                                                        MethodCache.methods.put(-1139470247, method);
                                                    }
                                                    replaced = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break failed;
                                                }
                                                // Both working arrays change on every character, so
                                                // characters must be decoded strictly in order.
                                                tableCopy[second] = replaced;
                                                keyCopy[second] = cursor.value;
                                                // The updated key slot and the three masked
                                                // constants are XORed into the input character, and
                                                // the cast keeps the low 16 bits.
                                                decoded[cursor.index] = (char) (int) (encoded[cursor.index]
                                                        ^ keyCopy[second] ^ (keyLong ^ 0x7e2d2a1262c5630aL)
                                                        ^ (int) (countA ^ 0x7e2d2a1262c5630aL)
                                                        ^ (char) (int) (keyChar ^ 0x7e2d2a1262c5630aL));
                                                cursor.index++;
                                                int nextStep = flagA + 47;
                                                flagB = nextStep % 128;
                                                switch (nextStep % 2 == 0 ? 97 : 41) {
                                                    default:
                                                        // Every parity outcome continues with the next
                                                        // character.
                                                        continue;
                                                }
                                            }
                                            // Unwraps a reflection failure to its cause before
                                            // rethrowing.
                                            Throwable cause = error.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw error;
                                        }
                                    default:
                                        out[0] = new String(decoded);
                                        return;
                                }
                            }
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    /**
                     * Loads the three fixed constants; the static block runs it before the
                     * singleton exists.
                     */
                    static void initKeys() {
                        keyLong = 9091969481185780490L;
                        countA = 1657103114;
                        keyChar = '\u719f';
                    }

                    @Override
                    public String toString() {
                        int step = seedB + 55;
                        seedA = step % 128;
                        if (step % 2 != 0) {}
                        char[] table = {};
                        char[] encoded = {};
                        char[] key = {};
                        Object[] out = new Object[1];
                        decodeLongs(table, -1426641994, encoded, '\ub709', key, out);
                        String result = ((String) out[0]).intern();
                        int nextStep = seedB + 53;
                        seedA = nextStep % 128;
                        if (nextStep % 2 != 0) {}
                        return result;
                    }

                    @Override
                    public int hashCode() {
                        int step = seedA + 13;
                        seedB = step % 128;
                        if (step % 2 == 0) {}
                        int nextStep = seedB + 59;
                        seedA = nextStep % 128;
                        switch (nextStep % 2 != 0 ? 36 : 6) {
                            case 6:
                                break;
                            default:
                                try {
                                    int crash = 45 / 0;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                        }
                        return -1766353925;
                    }

                    @Override
                    public boolean equals(Object other) {
                        int zero = 0;
                        boolean result = true;
                        switch (this == other ? 95 : 74) {
                            case 95:
                                try {
                                    int step = seedB + 47;
                                    seedA = step % 128;
                                    int parity = step % 2;
                                    break;
                                } catch (Exception e) {
                                    throw e;
                                }
                            default:
                                switch (!(other instanceof DecoderE) ? 0 : 1) {
                                    case 0:
                                        {
                                            int step = seedA + 27;
                                            seedB = step % 128;
                                            if (step % 2 == 0) {}
                                            result = false;
                                            break;
                                        }
                                    default:
                                        {
                                            DecoderE decoder = (DecoderE) other;
                                            int step = seedA + 65;
                                            seedB = step % 128;
                                            switch (step % 2 != 0 ? 1 : zero) {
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
                                            break;
                                        }
                                }
                                break;
                        }
                        return result;
                    }

                    /**
                     * Builds a name of 1 - size * 4 bytes starting from base * 7 + 114; index is
                     * bumped before each byte, so the first delta added comes from nameBytes[start
                     * + 5].
                     */
                    private static void buildName(byte size, int start, byte base, Object[] out) {
                        int position = -1;
                        byte[] data = nameBytes;
                        int length = 1 - size * 4;
                        int index = start + 4;
                        int value = base * 7 + 114;
                        byte[] bytes = new byte[length];
                        int last = length - 1;
                        if (data == null) {
                            value = last + index;
                        }
                        while (true) {
                            index++;
                            position++;
                            bytes[position] = (byte) value;
                            if (position == last) {
                                // High byte 0, so each byte maps to a char from 0 to 255.
                                out[0] = new String(bytes, 0);
                                return;
                            }
                            value += data[index];
                        }
                    }

                    /**
                     * Unchecked rethrow used as throw rethrow(x).
                     */
                    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }

                /**
                 * Recovers its text from a packed char array: MRTDData.unpack turns the input into
                 * characters whose first four act as a fixed key, and each later character is
                 * replaced using its key character and its distance from the key.
                 */
                public static final class DecoderF extends StringDecoder {
                    /**
                     * Used twice: masked with a constant for unpack, and passed raw to the
                     * per-character helper.
                     */
                    private static long keyLong;
                    /**
                     * Counters updated modulo 128 inside decodeMrtd.
                     */
                    private static int flagA = 0;
                    private static int flagB = 1;
                    /**
                     * Counters updated modulo 128 by toString, hashCode and equals.
                     */
                    private static int seedA;
                    private static int seedB;

                    static {
                        seedA = 0;
                        seedB = 1;
                        initKey();
                        new DecoderF();
                        // With seedB still 1 here, step is 30, so seedA starts at 30.
                        int step = seedB + 29;
                        seedA = step % 128;
                        if (step % 2 != 0) {}
                    }

                    private DecoderF() {
                        super((byte) 0);
                    }

                    /**
                     * length is passed straight to unpack together with the masked key; the
                     * decoded text comes back in out[0].
                     */
                    private static void decodeMrtd(char[] encoded, int length, Object[] out) {
                        try {
                            int one = 1;
                            MRTDData data = new MRTDData();
                            char[] chars = MRTDData.unpack(keyLong
                                    ^ 0xc2633718d77256e4L, encoded, length);
                            // The first four characters act as the key for the rest.
                            data.index = 4;
                            // Runs from index 4 to the end of the unpacked array; the array must
                            // hold at least four characters or building the result fails.
                            while (true) {
                                switch (data.index < chars.length ? 1 : 0) {
                                    case 0:
                                        {
                                            // The key prefix is dropped, so the result is four
                                            // characters shorter than the unpacked array.
                                            String result = new String(chars, 4, chars.length - 4);
                                            int step = flagA + 53;
                                            flagB = step % 128;
                                            switch (step % 2 != 0 ? 0 : one) {
                                                case 0:
                                                    out[0] = result;
                                                    break;
                                                default:
                                                    try {
                                                        int crash = ((Object[]) null).length;
                                                        out[0] = result;
                                                        break;
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                            }
                                            return;
                                        }
                                    default:
                                        {
                                            int current;
                                            try {
                                                current = flagA;
                                            } catch (Exception e) {
                                                throw e;
                                            }
                                            int step = current + 111;
                                            int next = step % 128;
                                            try {
                                                flagB = next;
                                            } catch (Exception e) {
                                                throw e;
                                            }
                                            if (step % 2 == 0) {}
                                            // offset counts from the first character after the
                                            // key: index 9 gives offset 5 and uses key slot 9 % 4
                                            // = 1.
                                            data.offset = data.index - 4;
                                            int index = data.index;
                                            // Key slots 0 to 3 are never overwritten, because the
                                            // loop starts at 4, so every character is mixed with
                                            // the original key.
                                            long mixed = chars[data.index] ^ chars[data.index % 4];
                                            long offset = data.offset;
                                            long key = keyLong;
                                            Throwable error;
                                            failed: {
                                                char value;
                                                try {
                                                    // The helper receives (mixed value, offset, keyLong)
                                                    // as longs and returns the plain character, which is
                                                    // written back in place.
                                                    Object[] args = new Object[3];
                                                    args[2] = key;
                                                    args[1] = offset;
                                                    args[0] = mixed;
                                                    Object method = MethodCache.methods.get(-1783642377);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                                .getMethod("", long.class, long.class, long.class);
                                                        MethodCache.methods.put(-1783642377, method);
                                                    }
                                                    value = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break failed;
                                                }
                                                chars[index] = value;
                                                try {
                                                    Object[] args = new Object[2];
                                                    // The loop relies on this helper, which receives the
                                                    // data object twice, to move data.index forward;
                                                    // nothing else in the loop changes it.
                                                    args[1] = data;
                                                    args[0] = data;
                                                    Object method = MethodCache.methods.get(-551961777);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                                .getMethod("", Object.class, Object.class);
                                                        MethodCache.methods.put(-551961777, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue;
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                }
                                            }
                                            // Unwraps a reflection failure to its cause before
                                            // rethrowing.
                                            Throwable cause = error.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw error;
                                        }
                                }
                            }
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    /**
                     * Loads the single key; the static block runs it before any decode.
                     */
                    static void initKey() {
                        keyLong = -3678875883569780019L;
                    }

                    @Override
                    public String toString() {
                        int step = seedA + 59;
                        seedB = step % 128;
                        if (step % 2 == 0) {}
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decodeMrtd(encoded, 1, out);
                        String result = ((String) out[0]).intern();
                        int nextStep = seedB + 123;
                        seedA = nextStep % 128;
                        if (nextStep % 2 != 0) {}
                        return result;
                    }

                    @Override
                    public int hashCode() {
                        int step = seedB + 71;
                        seedA = step % 128;
                        switch (step % 2 != 0 ? 15 : 45) {
                            case 45:
                                break;
                            default:
                                try {
                                    int length = ((Object[]) null).length;
                                    break;
                                } catch (Throwable e) {
                                    throw e;
                                }
                        }
                        return -1830148336;
                    }

                    @Override
                    public boolean equals(Object other) {
                        boolean result = true;
                        int step = seedB + 5;
                        seedA = step % 128;
                        if (step % 2 != 0) {}
                        switch (this == other ? 58 : 87) {
                            case 58:
                                {
                                    int sameStep = seedA + 119;
                                    seedB = sameStep % 128;
                                    if (sameStep % 2 == 0) {}
                                    int nextStep = seedA + 3;
                                    seedB = nextStep % 128;
                                    if (nextStep % 2 == 0) {}
                                    break;
                                }
                            default:
                                {
                                    int state;
                                    try {
                                        state = !(other instanceof DecoderF)
                                                ? 47 : 38;
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    switch (state) {
                                        case 38:
                                            {
                                                DecoderF decoder = (DecoderF) other;
                                                return result;
                                            }
                                        default:
                                            result = false;
                                            return result;
                                    }
                                }
                        }
                        return result;
                    }

                    /**
                     * Unchecked rethrow used as throw rethrow(x).
                     */
                    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
            }
        }
    }
}

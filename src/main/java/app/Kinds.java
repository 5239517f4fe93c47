/*
 * Defines singleton marker and transformer kinds whose toString rebuilds a String at call time,
 * each kind with its own decoding routine over static key fields and encoded arrays. Each concrete
 * class fills its keys in initKeys from its static initializer and only then creates its INSTANCE.
 * Helper steps inside every decode go through reflected static methods: a Method is looked up by
 * an integer key in MethodCache.methods, and on a miss the owner class comes from
 * MethodCache.loadClass and the name from the class's own decodeName, after which the Method is
 * stored for later calls. Paired static counters kept modulo 128 are advanced on most calls, and
 * their parity picks between branches. Failures from reflected calls are replaced by their cause
 * when one exists and rethrown through rethrow, which lets checked throwables escape methods that
 * declare none.
 */
package app;

import o.OnDeviceValidationTransformer;
import java.lang.reflect.Method;
import o.BlockDecodeState;
import o.MethodCache;
import o.ShiftDecodeState;
import o.StreamCipherState;
import o.TableDecodeState;
import o.XorDecodeState;

/**
 * Container for the two abstract families, nested as static classes; Kinds itself declares no
 * fields or methods of its own.
 */
public final class Kinds {
    /**
     * Abstract base of the marker kinds; the private no-argument constructor is reached from
     * outside only through the public byte constructor below.
     */
    public abstract static class MarkerKind implements Marker {
        private MarkerKind() {}

        /**
         * The byte argument is never read; the constructor only delegates to the private
         * no-argument one.
         */
        public MarkerKind(byte b) {
            this();
        }

        /**
         * Intermediate abstract layer under MarkerKind; both concrete marker kinds chain to it
         * through its public byte constructor.
         */
        public abstract static class Group extends MarkerKind {
            /**
             * Chains to MarkerKind's public byte constructor with 0, a value that constructor does
             * not read.
             */
            private Group() {
                super((byte) 0);
            }

            /**
             * Like MarkerKind's, ignores its argument and only delegates to the private
             * constructor.
             */
            public Group(byte b) {
                this();
            }

            /**
             * Marker kind whose toString rebuilds its text by first working out a length and then
             * producing characters as a running sum of table entries, read backwards from
             * byteTable or, when that is null, from shortTable.
             */
            public static final class XorEncoded extends MarkerKind.Group {
                /**
                 * Base index into the tables. decode passes it raw to the reflected index call,
                 * but XORs it with the 64-bit constant and narrows it to int when it computes a
                 * table index directly.
                 */
                private static int offsetKey;
                /**
                 * Byte source for both the length and the characters; when it is non-null the byte
                 * path is taken in both places, otherwise shortTable is read instead.
                 */
                private static byte[] byteTable;
                /**
                 * Passed unchanged as the third argument of the reflected call that produces the
                 * first character.
                 */
                private static int stepKey;
                /**
                 * 16-bit source read only when byteTable is null, both for the length and for the
                 * characters.
                 */
                private static short[] shortTable;
                /**
                 * Second argument of the reflected length call; when the length is read from a
                 * table, it is XOR-ed with the constant and added to the entry.
                 */
                private static int addKey;
                /**
                 * Step table for decodeName: each entry is added to the running value to produce
                 * the next byte of a reflected method name.
                 */
                private static final byte[] NAME_TABLE;
                private static final int NAME_SEED;
                /**
                 * decodeCounter and decodeToggle form one pair and callCounter and callToggle
                 * another; each update writes (one value + k) % 128 into its partner, so starting
                 * from 0 and 1 with positive k both stay within 0..127.
                 */
                private static int decodeCounter;
                private static int decodeToggle;
                private static int callCounter;
                private static int callToggle;
                /**
                 * Only instance created in this file; it is built after initKeys so the key fields
                 * are set before any toString can reach decode.
                 */
                public static final XorEncoded INSTANCE;

                static {
                    int zero = 0;
                    NAME_TABLE = new byte[]{};
                    NAME_SEED = 181;
                    decodeCounter = 0;
                    decodeToggle = 1;
                    callCounter = 0;
                    callToggle = 1;
                    // initKeys must run before the instance is published, so that a toString call
                    // can never see unset key fields.
                    try {
                        initKeys();
                        INSTANCE = new XorEncoded();
                    } catch (Exception e) {
                        throw e;
                    }
                    // Class-load update of the call pair: callCounter is still 0, so next is 39,
                    // callToggle becomes 39 and the odd case 1 is taken.
                    int next = callCounter + 39;
                    callToggle = next % 128;
                    switch (next % 2 != 0 ? 1 : zero) {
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
                }

                /**
                 * Private, so instances come only from this class; it chains to Group's public
                 * byte constructor.
                 */
                private XorEncoded() {
                    super((byte) 0);
                }

                // Decodes an obfuscated string into result[0].
                private static void decode(int step, byte mask, int offset, short delta, int lengthSeed, Object[] result) {
                    // Any throwable escaping the body, checked or not, goes through rethrow, so
                    // the method needs no throws clause.
                    try {
                        // state carries the walking table index, the current and previous
                        // character and the loop position, and is shared with the reflected
                        // helpers that receive it.
                        XorDecodeState state = new XorDecodeState();
                        StringBuilder builder = new StringBuilder();
                        // Snapshot of addKey used as the second argument of the length call below.
                        int key = addKey;
                        Throwable thrown;
                        // The labelled blocks act as jumps: 'break failed' leaves for the
                        // cause-unwrapping tail at the end, and 'break lengthKnown' skips the
                        // table-based length read when a usable length has been returned.
                        failed: {
                            int lengthFromTable;
                            int length;
                            lengthKnown: {
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = lengthSeed;
                                    // Cached reflection: the integer key selects the Method; on a
                                    // miss the owner class is loaded, its method name decoded with
                                    // decodeName, the Method resolved with two int parameters and
                                    // stored, so later calls skip the lookup.
                                    Object method = MethodCache.methods.get(-2013912985);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass('\u3a43', 1518, 41);
                                        byte lead = (byte) NAME_TABLE.length;
                                        byte follow = (byte) (lead - 4);
                                        Object[] name = new Object[1];
                                        decodeName(lead, follow, (byte) follow, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        MethodCache.methods.put(-2013912985, method);
                                    }
                                    // Static call (null receiver) that maps lengthSeed and addKey
                                    // to a length; a result of -1 means the length must be read
                                    // from the tables instead.
                                    length = (Integer) ((Method) method).invoke(null, args);
                                    // Any result other than -1 is taken as the length itself, with
                                    // lengthFromTable left at 0, which later also means the start
                                    // index gets no +1 adjustment.
                                    switch (length == -1 ? 0 : 1) {
                                        case 0:
                                            break;
                                        default:
                                            lengthFromTable = 0;
                                            break lengthKnown;
                                    }
                                } catch (Throwable caught) {
                                    thrown = caught;
                                    break failed;
                                }
                                // Whichever parity comes out, lengthFromTable ends as 1; the
                                // lasting effect of this step is the update of decodeCounter.
                                int next = decodeToggle + 71;
                                decodeCounter = next % 128;
                                switch (next % 2 != 0 ? 13 : 83) {
                                    case 83:
                                        try {
                                            lengthFromTable = 1;
                                            break;
                                        } catch (Throwable caught) {
                                            thrown = caught;
                                            break failed;
                                        }
                                    default:
                                        lengthFromTable = 1;
                                        break;
                                }
                            }
                            // Without a known length it is read from the tables.
                            switch (lengthFromTable != 0 ? 22 : 55) {
                                case 55:
                                    break;
                                default:
                                    {
                                        // Builds a per-byte transformed copy of byteTable through
                                        // a reflected one-int call; afterwards the copy is only
                                        // tested for null, which decides between the byte and the
                                        // short length read.
                                        byte[] source = byteTable;
                                        byte[] decoded;
                                        // A null byteTable leaves decoded null, which sends the
                                        // length read to shortTable.
                                        switch (source != null ? 1 : 0) {
                                            case 0:
                                                decoded = source;
                                                break;
                                            default:
                                                {
                                                    int size = source.length;
                                                    decoded = new byte[size];
                                                    for (int i = 0; i < size; i++) {
                                                        byte raw = source[i];
                                                        byte decodedByte;
                                                        try {
                                                            Object[] args = {(int) raw};
                                                            // Same cache pattern under its own key, for a method
                                                            // taking one int and returning a Byte.
                                                            Object method = MethodCache.methods.get(26780931);
                                                            if (method == null) {
                                                                Class owner = (Class) MethodCache.loadClass('\0',
                                                                        2057, 20);
                                                                byte lead = (byte) 3;
                                                                byte follow = (byte) (lead - 3);
                                                                Object[] name = new Object[1];
                                                                decodeName(lead, follow, (byte) follow, name);
                                                                method = owner.getMethod((String) name[0], int.class);
                                                                MethodCache.methods.put(26780931,
                                                                        method);
                                                            }
                                                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                                                        } catch (Throwable caught) {
                                                            thrown = caught;
                                                            break failed;
                                                        }
                                                        decoded[i] = decodedByte;
                                                    }
                                                    break;
                                                }
                                        }
                                        // Byte path: a reflected call turns offset and offsetKey
                                        // into a table index, and the length is the entry XOR-ed
                                        // with the constant plus the XOR-ed addKey, narrowed to a
                                        // signed byte. Because of that narrowing a sum of 200
                                        // becomes -56, which later yields an empty result.
                                        if (decoded != null) {
                                            try {
                                                byte[] table = byteTable;
                                                int offsetKeyValue = offsetKey;
                                                int index;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = offsetKeyValue;
                                                    args[0] = offset;
                                                    Object method = MethodCache.methods.get(-2013912985);
                                                    if (method == null) {
                                                        Class owner = (Class) MethodCache.loadClass('\u3a43', 1518,
                                                                41);
                                                        byte lead = (byte) NAME_TABLE.length;
                                                        byte follow = (byte) (lead - 4);
                                                        Object[] name = new Object[1];
                                                        decodeName(lead, follow, (byte) follow, name);
                                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                                        MethodCache.methods.put(-2013912985, method);
                                                    }
                                                    index = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable caught) {
                                                    // Unlike the other call sites, this failure is
                                                    // rethrown on the spot rather than routed through
                                                    // 'failed'; the cause is still preferred when
                                                    // present.
                                                    Throwable cause = caught.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw caught;
                                                }
                                                length = (byte) ((byte) (int) (table[index] ^ 0x264559edf55e2f5eL)
                                                        + (int) (addKey ^ 0x264559edf55e2f5eL));
                                                // Leaves the length switch with the byte-derived
                                                // length, so the short read below is skipped.
                                                break;
                                            } catch (Exception caught) {
                                                throw caught;
                                            }
                                        }
                                        // Short path: the index is the narrowed XOR of offsetKey
                                        // plus offset, and the entry XOR-ed with the constant plus
                                        // the XOR-ed addKey, cut to 16 bits, becomes the length.
                                        short value = (short) ((short) (int) (shortTable[(int) (offsetKey
                                                ^ 0x264559edf55e2f5eL) + offset] ^ 0x264559edf55e2f5eL)
                                                + (int) (addKey ^ 0x264559edf55e2f5eL));
                                        int next = decodeCounter + 41;
                                        decodeToggle = next % 128;
                                        if (next % 2 == 0) {}
                                        length = value;
                                        break;
                                    }
                            }
                            // A length of zero or below returns an empty string, since nothing has
                            // been appended to builder yet.
                            switch (length > 0 ? 81 : 23) {
                                case 23:
                                    result[0] = builder.toString();
                                    return;
                                default:
                                    {
                                        int next = decodeCounter + 69;
                                        decodeToggle = next % 128;
                                        if (next % 2 == 0) {}
                                        // start is the narrowed offsetKey plus offset + length -
                                        // 2, plus 1 when the length came from a table. With a
                                        // narrowed key of 100, offset 10 and length 4, start is
                                        // 112 (or 113), and the loop then reads 112, 111, 110 (or
                                        // 113, 112, 111).
                                        int end = offset + length - 2;
                                        int start = (int) (offsetKey ^ 0x264559edf55e2f5eL) + end;
                                        int adjust;
                                        switch (lengthFromTable != 0 ? 0 : 1) {
                                            case 1:
                                                adjust = 0;
                                                break;
                                            default:
                                                adjust = 1;
                                                break;
                                        }
                                        state.index = adjust + start;
                                        // The four-argument reflected call receives state, step,
                                        // stepKey and builder; its return value is used as the
                                        // StringBuilder to append to, and the character appended
                                        // is whatever state.current holds once it returns.
                                        int stepKeyValue = stepKey;
                                        Object appended;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = builder;
                                            args[2] = stepKeyValue;
                                            args[1] = step;
                                            args[0] = state;
                                            Object cached = MethodCache.methods.get(-225920088);
                                            if (cached == null) {
                                                Class owner = (Class) MethodCache.loadClass('\0', 2057, 20);
                                                byte lead = (byte) 0;
                                                byte follow = (byte) lead;
                                                Object[] name = new Object[1];
                                                decodeName(lead, follow, (byte) follow, name);
                                                cached = owner.getMethod((String) name[0], Object.class, int.class, int.class,
                                                        Object.class);
                                                MethodCache.methods.put(-225920088, cached);
                                            }
                                            appended = ((Method) cached).invoke(null, args);
                                        } catch (Throwable caught) {
                                            thrown = caught;
                                            break;
                                        }
                                        ((StringBuilder) appended).append(state.current);
                                        // previous seeds the running sum for the next character.
                                        state.previous = state.current;
                                        // This XOR-ed copy is only tested for null; the loop reads
                                        // byteTable directly and XORs each byte itself.
                                        byte[] source = byteTable;
                                        byte[] decoded;
                                        if (source != null) {
                                            int size = source.length;
                                            decoded = new byte[size];
                                            for (int i = 0; i < size; i++) {
                                                decoded[i] = (byte) (int) (source[i] ^ 0x264559edf55e2f5eL);
                                            }
                                        } else {
                                            decoded = source;
                                        }
                                        int hasBytes = decoded != null ? 1 : 0;
                                        // position counts characters already produced; one came
                                        // from the reflected call, so the loop adds length - 1
                                        // more, each read one index lower than the last.
                                        state.position = 1;
                                        while (state.position < length) {
                                            if (hasBytes != 0) {
                                                // Each char is the table entry XOR-ed with the
                                                // constant, plus delta, narrowed, XOR mask, then
                                                // added to the previous char, so the text is stored
                                                // as differences and rebuilt as a running sum.
                                                state.current = (char) (((byte) ((byte) (int) (byteTable[state.index--]
                                                        ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                                            } else {
                                                // 16-bit variant of the same step, used when
                                                // byteTable is null.
                                                state.current = (char) (((short) ((short) (int) (shortTable[state.index--]
                                                        ^ 0x264559edf55e2f5eL) + delta) ^ mask) + state.previous);
                                                int toggle = decodeCounter + 65;
                                                decodeToggle = toggle % 128;
                                                if (toggle % 2 == 0) {}
                                            }
                                            builder.append(state.current);
                                            state.previous = state.current;
                                            state.position++;
                                        }
                                        // The result is handed back through result[0] rather than
                                        // as a return value.
                                        result[0] = builder.toString();
                                        return;
                                    }
                            }
                        }
                        // Shared failure tail: a reflected call wraps what the invoked method
                        // throws, so the cause is rethrown when there is one, otherwise the
                        // throwable itself.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    } catch (Throwable t) {
                        // rethrow never returns normally; the 'throw' only tells the compiler this
                        // path ends here.
                        throw rethrow(t);
                    }
                }

                /**
                 * Sets the three int keys and byteTable; the static initializer calls it before
                 * INSTANCE exists. It does not touch shortTable or the counters.
                 */
                static void initKeys() {
                    offsetKey = -1809895905;
                    addKey = -178376859;
                    stepKey = 1166402503;
                    byteTable = new byte[]{};
                }

                @Override
                public String toString() {
                    // Advances the call pair and picks one of two length seeds by parity. If this
                    // is the first call after class load, callToggle is 39, next is 106, even, and
                    // the seed -60 is used.
                    int next = callToggle + 67;
                    callCounter = next % 128;
                    String text;
                    switch (next % 2 != 0 ? 84 : 63) {
                        case 63:
                            {
                                Object[] result = new Object[1];
                                decode(1327772590, (byte) 0, -1631650113, (short) 0, -60, result);
                                // intern returns the pooled copy, so equal decoded strings share
                                // one String instance across calls.
                                text = ((String) result[0]).intern();
                                break;
                            }
                        default:
                            {
                                Object[] result = new Object[1];
                                decode(1327772590, (byte) 0, -1631650113, (short) 0, 65, result);
                                text = ((String) result[0]).intern();
                                break;
                            }
                    }
                    return text;
                }

                @Override
                public int hashCode() {
                    // Returns a fixed constant, matching equals, which treats any two XorEncoded
                    // objects as equal.
                    int next = callCounter + 23;
                    callToggle = next % 128;
                    switch (next % 2 == 0 ? 92 : 33) {
                        case 92:
                            try {
                                int quotient = 39 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        default:
                            break;
                    }
                    return -2113239389;
                }

                @Override
                public boolean equals(Object other) {
                    // The answer rests on identity and type: the same object or any other
                    // XorEncoded is equal, while anything else, null included, is not, on either
                    // parity.
                    boolean equal = false;
                    int next = callCounter + 37;
                    callToggle = next % 128;
                    if (next % 2 == 0) {}
                    switch (this == other ? 0 : 1) {
                        case 1:
                            {
                                int isInstance;
                                try {
                                    isInstance = !(other instanceof XorEncoded) ? 0 : 1;
                                } catch (Exception e) {
                                    throw e;
                                }
                                switch (isInstance) {
                                    case 0:
                                        {
                                            int step = callCounter + 43;
                                            callToggle = step % 128;
                                            if (step % 2 == 0) {}
                                            return equal;
                                        }
                                    default:
                                        {
                                            XorEncoded that = (XorEncoded) other;
                                            equal = true;
                                            return equal;
                                        }
                                }
                            }
                        default:
                            {
                                int step = callToggle + 55;
                                callCounter = step % 128;
                                if (step % 2 != 0) {}
                                equal = true;
                                break;
                            }
                    }
                    return equal;
                }

                /**
                 * Builds a name byte by byte: the first byte is the start value and each later
                 * byte adds the next NAME_TABLE entry, for size * 4 + 1 bytes. Size 1 gives 5
                 * bytes and reads entries position through position + 3.
                 */
                private static void decodeName(byte base, byte index, short size, Object[] result) {
                    byte[] table = NAME_TABLE;
                    int length = size * 4 + 1;
                    int position = 4 - index * 4;
                    int written = -1;
                    int value = 110 - base * 2;
                    byte[] out = new byte[length];
                    int last = length - 1;
                    if (table == null) {
                        value = last + value;
                        position++;
                    }
                    while (true) {
                        written++;
                        out[written] = (byte) value;
                        // The length check comes before the table read, so the last byte consumes
                        // no entry.
                        if (written == last) {
                            // String(byte[], int) with a hibyte of 0 maps each byte to the char
                            // with that low byte, so bytes above 127 become chars 128..255 rather
                            // than being decoded as a multi-byte charset.
                            result[0] = new String(out, 0);
                            return;
                        }
                        value += table[position];
                        position++;
                    }
                }

                /**
                 * Throw helper: at call sites the type variable is inferred as RuntimeException,
                 * so any throwable, even a checked one, is thrown without a throws clause, and the
                 * declared return type lets callers write 'throw rethrow(t)'.
                 */
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            /**
             * Marker kind whose text comes from a char array: each char is shifted, mapped through
             * a reflected call with xorKey, and the whole buffer is then optionally rotated left
             * and reversed.
             */
            public static final class ShiftEncoded extends MarkerKind.Group {
                /**
                 * Second argument of the per-char reflected mapping.
                 */
                private static int xorKey;
                private static final byte[] NAME_TABLE = {};
                private static final int NAME_SEED;
                /**
                 * Counter pairs follow the same modulo-128 scheme as in XorEncoded.
                 */
                private static int decodeCounter;
                private static int decodeToggle;
                private static int callCounter;
                private static int callToggle;
                /**
                 * Only instance, built after initKeys has set xorKey.
                 */
                public static final ShiftEncoded INSTANCE;

                static {
                    NAME_SEED = 37;
                    decodeCounter = 0;
                    decodeToggle = 1;
                    callCounter = 0;
                    callToggle = 1;
                    // initKeys runs before INSTANCE is built, so xorKey is set for any later
                    // toString.
                    initKeys();
                    INSTANCE = new ShiftEncoded();
                    // Class-load update: 1 + 23 = 24, so callCounter starts at 24; the parity
                    // check that follows has an empty body.
                    int next = callToggle + 23;
                    callCounter = next % 128;
                    if (next % 2 != 0) {}
                }

                private ShiftEncoded() {
                    super((byte) 0);
                }

                // Decodes an obfuscated string into result[0].
                private static void decode(boolean reverse, int rotation, char[] input, int length, int shift, Object[] result) {
                    // Throwables from the body go through rethrow, so checked ones propagate
                    // without a throws clause.
                    try {
                        ShiftDecodeState state = new ShiftDecodeState();
                        // output holds exactly length chars; input must have at least length
                        // entries, since the loop reads input[state.index] up to length - 1.
                        char[] output = new char[length];
                        try {
                            state.index = 0;
                        } catch (Exception e) {
                            throw e;
                        }
                        int step = decodeToggle + 119;
                        decodeCounter = step % 128;
                        // Both parity outcomes fall into the single default case, so this switch
                        // only updates decodeCounter.
                        switch (step % 2 != 0 ? 1 : 0) {
                            default:
                                {
                                    Exception failure;
                                    // Each pass handles one char while state.index < length; after
                                    // the last one, control falls through to the rotation and
                                    // reversal steps.
                                    while (true) {
                                        Throwable thrown;
                                        failed: {
                                            if (state.index < length) {
                                                state.current = input[state.index];
                                                // First comes the raw shift: an input char of 100
                                                // with shift 5 gives 105, which the reflected
                                                // mapping then replaces.
                                                output[state.index] = (char) (state.current
                                                        + shift);
                                                int index = state.index;
                                                char value = output[index];
                                                int key = xorKey;
                                                char decodedChar;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = key;
                                                    args[0] = (int) value;
                                                    // Cached lookup of the (int, int) to Character
                                                    // mapping, resolved and stored on first use like the
                                                    // other call sites.
                                                    Object method = MethodCache.methods.get(2055536084);
                                                    if (method == null) {
                                                        Class owner = (Class) MethodCache.loadClass('\0', 2057,
                                                                20);
                                                        byte lead = (byte) 0;
                                                        byte follow = (byte) lead;
                                                        Object[] name = new Object[1];
                                                        decodeName(lead, follow, (byte) follow, name);
                                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                                        MethodCache.methods.put(2055536084, method);
                                                    }
                                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable caught) {
                                                    thrown = caught;
                                                    break failed;
                                                }
                                                output[index] = decodedChar;
                                                // Nothing else in this loop increments state.index,
                                                // so the loop advances only through what this
                                                // reflected call does with state.
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = MethodCache.methods.get(-508744446);
                                                    if (method == null) {
                                                        method = ((Class) MethodCache.loadClass('\0', 3762, 51))
                                                                .getMethod("", Object.class, Object.class);
                                                        MethodCache.methods.put(-508744446, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                } catch (Throwable caught) {
                                                    thrown = caught;
                                                    break failed;
                                                }
                                                int counter;
                                                try {
                                                    counter = decodeCounter;
                                                } catch (Exception caught) {
                                                    failure = caught;
                                                    break;
                                                }
                                                // The counter update ends in continue whichever the
                                                // parity, restarting the char loop.
                                                int next = counter + 25;
                                                int toggle = next % 128;
                                                try {
                                                    decodeToggle = toggle;
                                                    switch (next % 2 == 0 ? 0 : 1) {
                                                        default:
                                                            continue;
                                                    }
                                                } catch (Exception caught) {
                                                    failure = caught;
                                                    break;
                                                }
                                            }
                                            // Left rotation by rotation places: for length 5 and
                                            // rotation 2, abcde becomes cdeab. A rotation above
                                            // length makes arraycopy throw, and 0 or below skips
                                            // the step.
                                            if (rotation > 0) {
                                                state.rotation = rotation;
                                                char[] copy = new char[length];
                                                System.arraycopy(output, 0, copy, 0, length);
                                                System.arraycopy(copy, 0, output, length - state.rotation,
                                                        state.rotation);
                                                System.arraycopy(copy, state.rotation, output, 0,
                                                        length - state.rotation);
                                            }
                                            // With reverse set, chars are copied back to front
                                            // into a new buffer, again advancing state.index only
                                            // through the reflected call, and that buffer replaces
                                            // output.
                                            reversing: switch (reverse ? 3 : 69) {
                                                case 3:
                                                    {
                                                        int next = decodeToggle + 13;
                                                        decodeCounter = next % 128;
                                                        char[] reversed;
                                                        if (next % 2 != 0) {
                                                            reversed = new char[length];
                                                            state.index = 0;
                                                        } else {
                                                            reversed = new char[length];
                                                            state.index = 0;
                                                        }
                                                        while (true) {
                                                            // Once state.index reaches length, the reversed
                                                            // buffer becomes output and 'break reversing' skips
                                                            // the rest of the switch.
                                                            switch (state.index < length ? 1 : 0) {
                                                                case 0:
                                                                    output = reversed;
                                                                    break reversing;
                                                                default:
                                                                    reversed[state.index] = output[length
                                                                            - state.index - 1];
                                                                    try {
                                                                        Object[] args = new Object[2];
                                                                        args[1] = state;
                                                                        args[0] = state;
                                                                        Object method = MethodCache.methods.get(-508744446);
                                                                        if (method == null) {
                                                                            method = ((Class) MethodCache.loadClass('\0',
                                                                                    3762, 51))
                                                                                    .getMethod("", Object.class,
                                                                                    Object.class);
                                                                            MethodCache.methods.put(-508744446,
                                                                                    method);
                                                                        }
                                                                        ((Method) method).invoke(null, args);
                                                                        continue;
                                                                    } catch (Throwable caught) {
                                                                        thrown = caught;
                                                                        break failed;
                                                                    }
                                                            }
                                                        }
                                                    }
                                                default:
                                                    break;
                                            }
                                            String text = new String(output);
                                            try {
                                                int next = decodeToggle + 119;
                                                decodeCounter = next % 128;
                                                int parity = next % 2;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break;
                                            }
                                            result[0] = text;
                                            return;
                                        }
                                        // Shared failure tail: the cause of a wrapped reflection
                                        // failure is rethrown when present, otherwise the
                                        // throwable itself.
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    throw failure;
                                }
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                /**
                 * Sets xorKey; the static initializer calls it before INSTANCE is created.
                 */
                static void initKeys() {
                    xorKey = 661538702;
                }

                @Override
                public String toString() {
                    // The arguments select reversal, an 8-place rotation, 28 output chars and a
                    // shift of 268; decode rotates first and reverses after, so the two steps
                    // cannot be swapped without changing the result.
                    int next = callToggle + 17;
                    callCounter = next % 128;
                    if (next % 2 != 0) {}
                    char[] input = {};
                    Object[] result = new Object[1];
                    decode(true, 8, input, 28, 268, result);
                    String text = ((String) result[0]).intern();
                    int after = callToggle + 53;
                    callCounter = after % 128;
                    if (after % 2 != 0) {}
                    return text;
                }

                @Override
                public int hashCode() {
                    // Returns a fixed constant, matching equals, which treats any two ShiftEncoded
                    // objects as equal.
                    int next = callToggle + 89;
                    callCounter = next % 128;
                    switch (next % 2 != 0 ? 78 : 63) {
                        case 78:
                            try {
                                int size = ((Object[]) null).length;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                        default:
                            break;
                    }
                    return -559940352;
                }

                @Override
                public boolean equals(Object other) {
                    // The same object, or any ShiftEncoded, gives true; other types and null give
                    // false, on either parity.
                    try {
                        int zero = 0;
                        boolean equal = true;
                        int next = callCounter + 43;
                        callToggle = next % 128;
                        int parity = next % 2;
                        Exception failure;
                        done: {
                            try {
                                if (this == other) {
                                    int step = callCounter + 21;
                                    callToggle = step % 128;
                                    switch (step % 2 != 0 ? 1 : zero) {
                                        default:
                                            break done;
                                    }
                                }
                                switch (!(other instanceof ShiftEncoded) ? 1 : 0) {
                                    case 1:
                                        equal = false;
                                        break done;
                                    default:
                                        break;
                                }
                            } catch (Exception caught) {
                                failure = caught;
                                throw failure;
                            }
                            ShiftEncoded that = (ShiftEncoded) other;
                        }
                        try {
                            return equal;
                        } catch (Exception caught) {
                            failure = caught;
                        }
                        throw failure;
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                /**
                 * Writes size * 2 + 1 bytes: the start value first, then each next byte adds the
                 * next NAME_TABLE entry from position 4 - index * 3 onward. Size 2 writes 5 bytes
                 * and reads 4 entries.
                 */
                private static void decodeName(int size, short index, int base, Object[] result) {
                    int length = size * 2 + 1;
                    byte[] table = NAME_TABLE;
                    int value = base * 2 + 122;
                    int position = 4 - index * 3;
                    byte[] out = new byte[length];
                    int last = length - 1;
                    int written;
                    if (table == null) {
                        written = 0;
                        value = last + position;
                        position++;
                    } else {
                        written = 0;
                    }
                    while (true) {
                        out[written] = (byte) value;
                        int nextWritten = written + 1;
                        if (written == last) {
                            result[0] = new String(out, 0);
                            return;
                        }
                        // The table is read only after the length check, so the last byte consumes
                        // no entry.
                        byte step = table[position];
                        written = nextWritten;
                        value += step;
                        position++;
                    }
                }

                /**
                 * Same throw helper as in XorEncoded: it lets any throwable pass through
                 * unchecked.
                 */
                private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
        }
    }

    /**
     * Abstract base of the transformer kinds, implementing OnDeviceValidationTransformer;
     * subclasses chain through the public byte constructor, whose argument is not read.
     */
    public abstract static class TransformerKind implements OnDeviceValidationTransformer {
        private TransformerKind() {}

        public TransformerKind(byte b) {
            this();
        }

        /**
         * Transformer kind that XORs each input char with a key char that evolves per position,
         * using working copies of a key array and a lookup table that are rewritten as decoding
         * proceeds.
         */
        public static final class StreamEncoded extends TransformerKind {
            /**
             * The three keys are each XOR-ed with the same 64-bit constant and all XOR-ed into
             * every output char, so together they act as one fixed mask on top of the evolving key
             * char.
             */
            private static long longKey;
            private static int intKey;
            private static char charKey;
            private static final byte[] NAME_TABLE = {};
            private static final int NAME_SEED;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int callCounter;
            private static int callToggle;
            /**
             * Only instance, assigned after initKeys has set the three keys.
             */
            public static final StreamEncoded INSTANCE;

            static {
                NAME_SEED = 39;
                decodeCounter = 0;
                decodeToggle = 1;
                callCounter = 0;
                callToggle = 1;
                try {
                    // initKeys must complete before the instance exists, so toString always sees
                    // the keys set.
                    initKeys();
                } catch (Exception e) {
                    throw e;
                }
                StreamEncoded instance = new StreamEncoded();
                try {
                    INSTANCE = instance;
                } catch (Exception e) {
                    throw e;
                }
                // callCounter is still 0 here, so callToggle becomes 91 at class load.
                int next = callCounter + 91;
                callToggle = next % 128;
                if (next % 2 == 0) {}
            }

            private StreamEncoded() {
                super((byte) 0);
            }

            // Decodes an obfuscated string into result[0].
            private static void decode(char[] table, int tableShift, char[] input, char seedMask, char[] key, Object[] result) {
                // Throwables from the body go through rethrow, so checked ones propagate without a
                // throws clause.
                try {
                    StreamCipherState state = new StreamCipherState();
                    // Working copies keep the caller's key and table arrays unchanged, since both
                    // are written during decoding.
                    char[] keyCopy = new char[key.length];
                    char[] tableCopy = new char[table.length];
                    System.arraycopy(key, 0, keyCopy, 0, keyCopy.length);
                    System.arraycopy(table, 0, tableCopy, 0, tableCopy.length);
                    // Only the first key char is masked and only table entry 2 is shifted, so key
                    // needs at least one entry and table at least three; the loop also indexes the
                    // key by index % 4, which needs four key chars.
                    keyCopy[0] ^= seedMask;
                    // tableShift is narrowed to its low 16 bits before adding, and the sum wraps
                    // as a char.
                    tableCopy[2] += (char) tableShift;
                    int length = input.length;
                    char[] output = new char[length];
                    state.index = 0;
                    int next = decodeCounter + 121;
                    decodeToggle = next % 128;
                    if (next % 2 == 0) {}
                    while (true) {
                        // The loop ends when state.index reaches input.length, giving one output
                        // char per input char; an empty input gives an empty string.
                        switch (state.index < length ? 0 : 1) {
                            case 1:
                                result[0] = new String(output);
                                return;
                            default:
                                {
                                    int tableIndex;
                                    try {
                                        Object[] args = {state};
                                        // Reflected call deriving a table index from the current
                                        // state, cached under its own key.
                                        Object method = MethodCache.methods.get(-818761910);
                                        if (method == null) {
                                            Class owner = (Class) MethodCache.loadClass('\uc39f', 589, 59);
                                            byte lead = (byte) 0;
                                            byte follow = (byte) lead;
                                            Object[] name = new Object[1];
                                            decodeName(lead, follow, (byte) (follow + 1), name);
                                            method = owner.getMethod((String) name[0], Object.class);
                                            MethodCache.methods.put(-818761910, method);
                                        }
                                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        try {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        } catch (Exception rethrown) {
                                            throw rethrown;
                                        }
                                    }
                                    int keyIndex;
                                    Exception failure;
                                    try {
                                        Object[] args = {state};
                                        // Second reflected call deriving a key index from state;
                                        // both indices must fall inside the working copies.
                                        Object method = MethodCache.methods.get(-1356573093);
                                        if (method == null) {
                                            method = ((Class) MethodCache.loadClass('\0', 109, 14))
                                                    .getMethod("", Object.class);
                                            MethodCache.methods.put(-1356573093, method);
                                        }
                                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        try {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        } catch (Exception rethrown) {
                                            failure = rethrown;
                                            throw failure;
                                        }
                                    }
                                    try {
                                        // The key char at index % 4, times 32718, is passed with
                                        // the table entry to a reflected three-argument call that
                                        // works on state; at index 5, for example, keyCopy[1] is
                                        // used.
                                        int rolled = keyCopy[state.index % 4] * 32718;
                                        char entry = tableCopy[tableIndex];
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = (int) entry;
                                            args[1] = rolled;
                                            args[0] = state;
                                            Object method = MethodCache.methods.get(1813657188);
                                            if (method == null) {
                                                method = ((Class) MethodCache.loadClass('\u951e', 3067, 54))
                                                        .getMethod("", Object.class, int.class, int.class);
                                                MethodCache.methods.put(1813657188, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        // The key char at keyIndex, scaled the same way, is
                                        // combined with the table entry by a reflected call that
                                        // returns a replacement table char.
                                        int keyRolled = keyCopy[keyIndex] * 32718;
                                        char keyEntry = tableCopy[tableIndex];
                                        char decodedChar;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) keyEntry;
                                            args[0] = keyRolled;
                                            Object method = MethodCache.methods.get(-1139470247);
                                            if (method == null) {
                                                Class owner = (Class) MethodCache.loadClass('\uf425', 1336, 16);
                                                byte lead = (byte) 0;
                                                byte follow = (byte) lead;
                                                Object[] name = new Object[1];
                                                decodeName(lead, follow, (byte) follow, name);
                                                method = owner.getMethod((String) name[0], int.class, int.class);
                                                MethodCache.methods.put(-1139470247, method);
                                            }
                                            decodedChar = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        // Both copies are updated at keyIndex, the table with the
                                        // new char and the key with state.feedback, so each later
                                        // position depends on the earlier ones.
                                        tableCopy[keyIndex] = decodedChar;
                                        keyCopy[keyIndex] = state.feedback;
                                        // Output char is the input char XOR the updated key char
                                        // XOR the fixed mask from the three keys, computed as a
                                        // long and narrowed to 16 bits.
                                        output[state.index] = (char) (int) (input[state.index]
                                                ^ keyCopy[keyIndex] ^ (longKey ^ 0x7e2d2a1262c5630aL)
                                                ^ (int) (intKey ^ 0x7e2d2a1262c5630aL)
                                                ^ (char) (int) (charKey ^ 0x7e2d2a1262c5630aL));
                                        // The loop advances here through a direct increment, not
                                        // through a reflected call.
                                        state.index++;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        throw failure;
                                    }
                                    // Both parities continue the loop; only decodeToggle changes.
                                    int after = decodeCounter + 57;
                                    decodeToggle = after % 128;
                                    switch (after % 2 == 0 ? 1 : 0) {
                                        default:
                                            continue;
                                    }
                                }
                        }
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            /**
             * Sets the three keys that make up the fixed output mask.
             */
            static void initKeys() {
                longKey = -3137042683619688591L;
                intKey = 1657103114;
                charKey = '\u630a';
            }

            @Override
            public String toString() {
                // Advances the call pair, decodes with a table shift of -1608506306 and a zero
                // seed mask, and interns the result.
                int next = callCounter + 101;
                callToggle = next % 128;
                if (next % 2 == 0) {}
                char[] table = {};
                char[] input = {};
                char[] key = {};
                Object[] result = new Object[1];
                decode(table, -1608506306, input, '\0', key, result);
                String text = ((String) result[0]).intern();
                int after = callToggle + 115;
                callCounter = after % 128;
                switch (after % 2 != 0 ? 64 : 2) {
                    case 2:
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
                // Returns a fixed constant, the same for every StreamEncoded.
                int next = callToggle + 11;
                callCounter = next % 128;
                switch (next % 2 != 0 ? 1 : 0) {
                    case 0:
                        break;
                    default:
                        try {
                            int size = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                return 1127070190;
            }

            @Override
            public boolean equals(Object other) {
                // On the odd-parity path, the same object returns true at once; otherwise the
                // answer falls to the instanceof check below.
                boolean equal = true;
                int parity;
                try {
                    int next = callCounter + 55;
                    callToggle = next % 128;
                    parity = next % 2 == 0 ? 0 : 1;
                } catch (Exception e) {
                    throw e;
                }
                switch (parity) {
                    case 1:
                        switch (this == other ? 0 : 1) {
                            case 0:
                                return equal;
                            default:
                                break;
                        }
                        break;
                    default:
                        try {
                            int size = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (this == other) {
                            return equal;
                        }
                        break;
                }
                switch (!(other instanceof StreamEncoded) ? 65 : 13) {
                    case 13:
                        {
                            try {
                                StreamEncoded that = (StreamEncoded) other;
                            } catch (Exception e) {
                                throw e;
                            }
                            int next = callToggle + 13;
                            callCounter = next % 128;
                            if (next % 2 != 0) {}
                            break;
                        }
                    default:
                        {
                            int next = callCounter + 119;
                            callToggle = next % 128;
                            switch (next % 2 == 0 ? 1 : 0) {
                                case 0:
                                    equal = false;
                                    return equal;
                                default:
                                    return equal;
                            }
                        }
                }
                return equal;
            }

            /**
             * Writes 1 - size * 2 bytes, so size must be 0 or below; size -1 gives 3 bytes.
             * position is incremented before each write, so the first entry read is at 4 - index *
             * 2.
             */
            private static void decodeName(int index, short size, int base, Object[] result) {
                int position = 3 - index * 2;
                int value = 121 - base * 7;
                int length = 1 - size * 2;
                byte[] table = NAME_TABLE;
                byte[] out = new byte[length];
                int last = length - 1;
                int written;
                if (table == null) {
                    value = last + value;
                    written = 0;
                } else {
                    written = 0;
                }
                while (true) {
                    position++;
                    out[written] = (byte) value;
                    int nextWritten = written + 1;
                    if (written == last) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    value += table[position];
                    written = nextWritten;
                }
            }

            /**
             * Same throw helper as in XorEncoded: it lets any throwable pass through unchecked.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Transformer kind that recovers text two chars at a time with a 16-round mixing loop
         * keyed by four chars, then trims the output to the requested length.
         */
        public static final class BlockEncoded extends TransformerKind {
            /**
             * The keys work in pairs: key0 and key1 update the second char of a pair, key2 and
             * key3 the first. key0 and key2 are XOR-ed with the constant and narrowed to char
             * before use; key1 and key3 go unchanged to the reflected combine.
             */
            private static char key2;
            private static char key1;
            private static char key3;
            private static char key0;
            private static final byte[] NAME_TABLE;
            private static final int NAME_SEED;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int callCounter;
            private static int callToggle;
            /**
             * Only instance, assigned after initKeys inside the guarded initializer.
             */
            public static final BlockEncoded INSTANCE;

            static {
                // The whole initializer is wrapped so that any throwable leaves through rethrow.
                try {
                    int zero = 0;
                    NAME_TABLE = new byte[]{};
                    NAME_SEED = 236;
                    decodeCounter = 0;
                    decodeToggle = 1;
                    callCounter = 0;
                    callToggle = 1;
                    Exception failure;
                    try {
                        initKeys();
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    BlockEncoded instance = new BlockEncoded();
                    try {
                        INSTANCE = instance;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    // callToggle is 1 here, so next is 28 and callCounter becomes 28; 28 is even,
                    // so the default case is taken.
                    int next = callToggle + 27;
                    callCounter = next % 128;
                    switch (next % 2 == 0 ? 1 : zero) {
                        case 0:
                            try {
                                int size = ((Object[]) null).length;
                                break;
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        default:
                            break;
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            private BlockEncoded() {
                super((byte) 0);
            }

            // Decodes an obfuscated string into result[0], two chars per block over 16 rounds.
            private static void decode(char[] input, int length, Object[] result) {
                // Throwables from the body go through rethrow, so checked ones propagate without a
                // throws clause.
                try {
                    BlockDecodeState state = new BlockDecodeState();
                    // output has the size of input; the final string keeps only its first length
                    // chars.
                    char[] output = new char[input.length];
                    state.index = 0;
                    char[] pair = new char[2];
                    blocks: while (true) {
                        // input is consumed in pairs, so its length must be even; an odd length
                        // would read past the end at index + 1.
                        switch (state.index < input.length ? 10 : 88) {
                            case 10:
                                {
                                    int next = decodeToggle + 115;
                                    decodeCounter = next % 128;
                                    if (next % 2 != 0) {}
                                    pair[0] = input[state.index];
                                    pair[1] = input[state.index + 1];
                                    // sum starts at 58224 and drops by 40503 per round, so rounds
                                    // 0, 1 and 2 use 58224, 17721 and -22782; being an int, it
                                    // goes negative rather than wrapping at 16 bits.
                                    int sum = 58224;
                                    int round = 0;
                                    while (true) {
                                        Throwable thrown;
                                        // After 16 rounds the pair is written back and a reflected
                                        // call on state runs; nothing else moves state.index, and
                                        // 'continue blocks' then starts on the next pair.
                                        switch (round < 16 ? 0 : 1) {
                                            case 1:
                                                output[state.index] = pair[0];
                                                output[state.index + 1] = pair[1];
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = MethodCache.methods.get(-1313859182);
                                                    if (method == null) {
                                                        Class owner = (Class) MethodCache.loadClass('\0', 456, 37);
                                                        byte lead = (byte) 0;
                                                        byte follow = (byte) lead;
                                                        Object[] name = new Object[1];
                                                        decodeName(lead, follow, (byte) follow, name);
                                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                        MethodCache.methods.put(-1313859182, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                    continue blocks;
                                                } catch (Throwable caught) {
                                                    thrown = caught;
                                                    break;
                                                }
                                            default:
                                                {
                                                    int step = decodeCounter + 53;
                                                    decodeToggle = step % 128;
                                                    if (step % 2 == 0) {}
                                                    char right = pair[1];
                                                    // Operator precedence groups this as (left + sum)
                                                    // XOR ((left << 4) + narrowed key0); the left >>> 5
                                                    // term and key1 are passed separately to the
                                                    // reflected combine, which returns the new second
                                                    // char.
                                                    int mixedRight = pair[0] + sum
                                                            ^ (pair[0] << 4) + (char) (int) (key0 ^ 0xbe1ed7534af03308L);
                                                    int shiftedRight = pair[0] >>> 5;
                                                    char keyRight = key1;
                                                    char newRight;
                                                    try {
                                                        Object[] args = new Object[4];
                                                        args[3] = (int) keyRight;
                                                        args[2] = shiftedRight;
                                                        args[1] = mixedRight;
                                                        args[0] = (int) right;
                                                        Object method = MethodCache.methods.get(1430812162);
                                                        if (method == null) {
                                                            method = ((Class) MethodCache.loadClass('\u0011', 0, 8))
                                                                    .getMethod("", int.class, int.class, int.class,
                                                                    int.class);
                                                            MethodCache.methods.put(1430812162,
                                                                    method);
                                                        }
                                                        newRight = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable caught) {
                                                        thrown = caught;
                                                        break;
                                                    }
                                                    // The second char is replaced before the first is
                                                    // updated, so the first char's update sees the new
                                                    // second char; swapping the two halves of the round
                                                    // changes the result.
                                                    pair[1] = newRight;
                                                    char left = pair[0];
                                                    // Mirror step: the new first char comes from the new
                                                    // second char, sum, key2 and key3 through the same
                                                    // reflected combine.
                                                    int mixedLeft = pair[1] + sum ^ (pair[1] << 4)
                                                            + (char) (int) (key2
                                                            ^ 0xbe1ed7534af03308L);
                                                    int shiftedLeft = pair[1] >>> 5;
                                                    char keyLeft = key3;
                                                    char newLeft;
                                                    try {
                                                        Object[] args = new Object[4];
                                                        args[3] = (int) keyLeft;
                                                        args[2] = shiftedLeft;
                                                        args[1] = mixedLeft;
                                                        args[0] = (int) left;
                                                        Object method = MethodCache.methods.get(1430812162);
                                                        if (method == null) {
                                                            method = ((Class) MethodCache.loadClass('\u0011', 0, 8))
                                                                    .getMethod("", int.class, int.class, int.class,
                                                                    int.class);
                                                            MethodCache.methods.put(1430812162,
                                                                    method);
                                                        }
                                                        newLeft = (Character) ((Method) method).invoke(null, args);
                                                    } catch (Throwable caught) {
                                                        thrown = caught;
                                                        break;
                                                    }
                                                    pair[0] = newLeft;
                                                    // sum changes only after both halves of a round, so
                                                    // both halves of the same round see the same sum.
                                                    sum -= 40503;
                                                    round++;
                                                    continue;
                                                }
                                        }
                                        // Shared failure tail: the cause of a wrapped reflection
                                        // failure is rethrown when present, otherwise the
                                        // throwable itself.
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                }
                            default:
                                // Trims the padding: 6 input chars with length 5 keep the first 5
                                // decoded chars. A length above input.length makes the String
                                // constructor throw.
                                result[0] = new String(output, 0, length);
                                return;
                        }
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            /**
             * Sets the four round keys.
             */
            static void initKeys() {
                key2 = '\u7319';
                key3 = '\uc4b8';
                key0 = '\u0320';
                key1 = '\ud1b2';
            }

            @Override
            public String toString() {
                // Advances the call pair, and parity picks 21 or 31 as the number of chars kept
                // from the decoded output.
                int next = callToggle + 85;
                callCounter = next % 128;
                String text;
                switch (next % 2 != 0 ? 0 : 1) {
                    case 1:
                        {
                            char[] input = {};
                            Object[] result = new Object[1];
                            decode(input, 21, result);
                            text = ((String) result[0]).intern();
                            break;
                        }
                    default:
                        {
                            char[] input = {};
                            Object[] result = new Object[1];
                            decode(input, 31, result);
                            text = ((String) result[0]).intern();
                            break;
                        }
                }
                int after = callCounter + 87;
                callToggle = after % 128;
                if (after % 2 == 0) {}
                return text;
            }

            @Override
            public int hashCode() {
                // Returns a fixed constant, the same for every BlockEncoded.
                int next = callCounter + 13;
                callToggle = next % 128;
                if (next % 2 == 0) {}
                int after = callToggle + 13;
                callCounter = after % 128;
                switch (after % 2 != 0 ? 73 : 54) {
                    case 73:
                        try {
                            int size = ((Object[]) null).length;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return -1074947472;
            }

            @Override
            public boolean equals(Object other) {
                // The same object always gives true; a non-BlockEncoded, null included, leaves
                // matched at 0 and gives false; another BlockEncoded gives true on the even-parity
                // path.
                int matched = 0;
                switch (this == other ? 0 : 1) {
                    case 1:
                        if (other instanceof BlockEncoded) {
                            BlockEncoded that = (BlockEncoded) other;
                            int next = callToggle + 53;
                            callCounter = next % 128;
                            if (next % 2 == 0) {
                                matched = 1;
                            }
                            switch (matched) {
                                case 1:
                                    matched = 1;
                                    break;
                                default:
                                    try {
                                        int size = ((Object[]) null).length;
                                        matched = 1;
                                        break;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                            }
                        }
                        break;
                    default:
                        {
                            int next = callToggle + 17;
                            callCounter = next % 128;
                            if (next % 2 != 0) {}
                            matched = 1;
                            break;
                        }
                }
                return matched != 0;
            }

            /**
             * Writes 1 - size * 2 bytes, so size must be 0 or below, with entries read from index
             * * 2 + 4 onward. The check uses the next count, so the last byte reads no entry; size
             * -2 writes 5 bytes and reads 4 entries.
             */
            private static void decodeName(short base, int size, short index, Object[] result) {
                int position = index * 2 + 4;
                int value = base * 4 + 72;
                int length = 1 - size * 2;
                byte[] table = NAME_TABLE;
                byte[] out = new byte[length];
                int written;
                if (table == null) {
                    written = 0;
                    value += position;
                    position++;
                } else {
                    written = 0;
                }
                while (true) {
                    int nextWritten = written + 1;
                    out[written] = (byte) value;
                    if (nextWritten == length) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    byte step = table[position];
                    written = nextWritten;
                    value += step;
                    position++;
                }
            }

            /**
             * Same throw helper as in XorEncoded: it lets any throwable pass through unchecked.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Transformer kind that maps indices through a transformed alphabet and subtracts a shift,
         * with three possible index sources chosen by the useBytes and useChars flags.
         */
        public static final class TableEncoded extends TransformerKind {
            /**
             * The flags pick the index array: byteIndices when useBytes is set, else charIndices
             * when useChars is set, else intIndices. Arrays not picked are never read, so they may
             * be null.
             */
            private static boolean useBytes;
            /**
             * Source chars, each passed through a reflected mapping into a fresh working table at
             * the start of every decode.
             */
            private static char[] alphabet;
            private static boolean useChars;
            /**
             * Passed to a reflected call whose int result is the shift subtracted from each
             * looked-up char.
             */
            private static int charOffset;
            private static final byte[] NAME_TABLE = {};
            private static final int NAME_SEED;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int callCounter;
            private static int callToggle;
            /**
             * Only instance, built after initKeys has set the alphabet and flags.
             */
            public static final TableEncoded INSTANCE;

            static {
                NAME_SEED = 31;
                decodeCounter = 0;
                decodeToggle = 1;
                callCounter = 0;
                callToggle = 1;
                initKeys();
                INSTANCE = new TableEncoded();
                // 1 + 63 = 64, so callCounter starts at 64; callToggle stays 1.
                int next = callToggle + 63;
                callCounter = next % 128;
                if (next % 2 != 0) {}
            }

            private TableEncoded() {
                super((byte) 0);
            }

            // Decodes an obfuscated string into result[0] by looking indices up in the alphabet, last index first.
            private static void decode(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] result) {
                // Throwables from the body go through rethrow, so checked ones propagate without a
                // throws clause.
                try {
                    TableDecodeState state = new TableDecodeState();
                    char[] source = alphabet;
                    Throwable thrown;
                    failed: {
                        char[] table;
                        if (source != null) {
                            int size = source.length;
                            table = new char[size];
                            for (int i = 0; i < size; i++) {
                                char raw = source[i];
                                char decodedChar;
                                try {
                                    Object[] args = {(int) raw};
                                    // Cached reflected one-int to Character mapping applied to
                                    // every alphabet char; a failure jumps to the shared tail.
                                    Object method = MethodCache.methods.get(678113782);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass('\0', 456, 37);
                                        byte lead = (byte) -1;
                                        byte follow = (byte) NAME_TABLE.length;
                                        Object[] name = new Object[1];
                                        decodeName(lead, (byte) (lead + 1), follow, name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        MethodCache.methods.put(678113782, method);
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    thrown = caught;
                                    break failed;
                                }
                                table[i] = decodedChar;
                            }
                        } else {
                            table = source;
                        }
                        int offsetKey = charOffset;
                        int shift;
                        try {
                            Object[] args = {offsetKey};
                            // Reflected call turning charOffset into the shift, resolved and
                            // cached on first use.
                            Object method = MethodCache.methods.get(1899903855);
                            if (method == null) {
                                Class owner = (Class) MethodCache.loadClass('\0', 1410, 37);
                                byte lead = (byte) -1;
                                byte follow = (byte) (lead + 1);
                                Object[] name = new Object[1];
                                decodeName(lead, follow, (byte) (follow + 3), name);
                                method = owner.getMethod((String) name[0], int.class);
                                MethodCache.methods.put(1899903855, method);
                            }
                            shift = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            thrown = caught;
                            break failed;
                        }
                        // useBytes takes precedence over useChars; initKeys sets both to true, so
                        // with these keys byteIndices is the array read.
                        if (useBytes) {
                            // With decodeCounter at 0 this gives 99, odd, so index starts at 0.
                            // decodeCounter is written only in the int-index branch, so the
                            // per-char check below stays at 0 + 13 = 13, odd, and takes case 1.
                            int next = decodeCounter + 99;
                            decodeToggle = next % 128;
                            char[] output;
                            if (next % 2 == 0) {
                                state.length = byteIndices.length;
                                output = new char[state.length];
                                state.index = 1;
                            } else {
                                state.length = byteIndices.length;
                                output = new char[state.length];
                                state.index = 0;
                            }
                            while (state.index < state.length) {
                                int step = decodeCounter + 13;
                                decodeToggle = step % 128;
                                switch (step % 2 == 0 ? 0 : 1) {
                                    case 1:
                                        // Lookup from the end: byteIndices {3, 1} with offset 0
                                        // and shift 2 give table[1] - 2, then table[3] - 2. Byte
                                        // indices are signed, so offset must lift them into the
                                        // table's range.
                                        output[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset]
                                                - shift);
                                        // state.index moves only through this reflected call on
                                        // state; on success, continue re-tests the loop bound.
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = MethodCache.methods.get(-1584789702);
                                            if (method == null) {
                                                Class owner = (Class) MethodCache.loadClass('\0', 1597, 19);
                                                byte lead = (byte) -1;
                                                byte follow = (byte) (lead + 1);
                                                Object[] name = new Object[1];
                                                decodeName(lead, follow, (byte) follow, name);
                                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                MethodCache.methods.put(-1584789702, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable caught) {
                                            thrown = caught;
                                            break;
                                        }
                                    default:
                                        output[state.index] = (char) (table[byteIndices[(state.length >>> 0) - state.index] * offset]
                                                + shift);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = MethodCache.methods.get(-1584789702);
                                            if (method == null) {
                                                Class owner = (Class) MethodCache.loadClass('\0', 1597, 19);
                                                byte lead = (byte) -1;
                                                byte follow = (byte) (lead + 1);
                                                Object[] name = new Object[1];
                                                decodeName(lead, follow, (byte) follow, name);
                                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                                MethodCache.methods.put(-1584789702, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            continue;
                                        } catch (Throwable caught) {
                                            thrown = caught;
                                            break;
                                        }
                                }
                                // Reached only when a case broke out after a failure; it sends
                                // thrown to the unwrapping tail.
                                break failed;
                            }
                            result[0] = new String(output);
                        } else if (useChars) {
                            // Char-index path: the same back-to-front lookup, but offset is
                            // subtracted from the unsigned char index rather than added.
                            state.length = charIndices.length;
                            char[] output = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                output[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - shift);
                                // As in the byte path, the loop advances only through this
                                // reflected call; a failure leaves through 'failed'.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.methods.get(-1584789702);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass('\0', 1597, 19);
                                        byte lead = (byte) -1;
                                        byte follow = (byte) (lead + 1);
                                        Object[] name = new Object[1];
                                        decodeName(lead, follow, (byte) follow, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        MethodCache.methods.put(-1584789702, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    thrown = caught;
                                    break failed;
                                }
                            }
                            result[0] = new String(output);
                        } else {
                            // Int-index path: the loop increments state.index itself and updates
                            // decodeCounter, the only write to it outside the initializer.
                            state.length = intIndices.length;
                            char[] output = new char[state.length];
                            state.index = 0;
                            while (true) {
                                switch (state.index < state.length ? 0 : 1) {
                                    case 0:
                                        {
                                            output[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset]
                                                    - shift);
                                            state.index++;
                                            int next = decodeToggle + 119;
                                            decodeCounter = next % 128;
                                            if (next % 2 != 0) {}
                                            continue;
                                        }
                                    default:
                                        result[0] = new String(output);
                                        break;
                                }
                                break;
                            }
                        }
                        // Successful paths return here; failures jump past it to the tail.
                        return;
                    }
                    // Shared failure tail: the cause of a wrapped reflection failure is rethrown
                    // when present, otherwise the throwable itself.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            /**
             * Sets the alphabet, the shift source and both flags, which together fix the
             * byte-index path.
             */
            static void initKeys() {
                alphabet = new char[]{};
                charOffset = -1975575384;
                useChars = true;
                useBytes = true;
            }

            @Override
            public String toString() {
                // Parity picks offset 56 or 127. On the first call after load callToggle is 1, so
                // next is 98, even, and offset 127 is used.
                int next = callToggle + 97;
                callCounter = next % 128;
                String text;
                switch (next % 2 != 0 ? 1 : 0) {
                    case 1:
                        {
                            byte[] indices = {};
                            Object[] result = new Object[1];
                            decode(null, 56, null, indices, result);
                            text = ((String) result[0]).intern();
                            break;
                        }
                    default:
                        {
                            byte[] indices = {};
                            Object[] result = new Object[1];
                            decode(null, 127, null, indices, result);
                            text = ((String) result[0]).intern();
                            break;
                        }
                }
                return text;
            }

            @Override
            public int hashCode() {
                // Returns a fixed constant, the same for every TableEncoded.
                int next = callCounter + 121;
                callToggle = next % 128;
                switch (next % 2 == 0 ? 73 : 60) {
                    case 60:
                        break;
                    default:
                        try {
                            int quotient = 94 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                }
                int after = callToggle + 45;
                callCounter = after % 128;
                switch (after % 2 != 0 ? 0 : 1) {
                    case 0:
                        try {
                            int quotient = 21 / 0;
                            break;
                        } catch (Throwable e) {
                            throw e;
                        }
                    default:
                        break;
                }
                return 192047637;
            }

            @Override
            public boolean equals(Object other) {
                // On the odd-parity path, the same object returns true at once; another
                // TableEncoded passes the type check with equal still true.
                try {
                    boolean equal = true;
                    int next = callCounter + 7;
                    callToggle = next % 128;
                    switch (next % 2 == 0 ? 1 : 0) {
                        case 1:
                            {
                                int differs;
                                try {
                                    int size = ((Object[]) null).length;
                                    differs = this == other ? 0 : 1;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                switch (differs) {
                                    case 1:
                                        break;
                                    default:
                                        return equal;
                                }
                                break;
                            }
                        default:
                            switch (this == other ? 48 : 81) {
                                case 48:
                                    return equal;
                                default:
                                    break;
                            }
                            break;
                    }
                    switch (!(other instanceof TableEncoded) ? 1 : 0) {
                        case 1:
                            {
                                int counter;
                                Exception failure;
                                try {
                                    counter = callCounter;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                int step = counter + 55;
                                int toggle = step % 128;
                                try {
                                    callToggle = toggle;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                if (step % 2 == 0) {
                                    break;
                                }
                                equal = false;
                                break;
                            }
                        default:
                            {
                                TableEncoded that = (TableEncoded) other;
                                break;
                            }
                    }
                    return equal;
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            /**
             * Writes size * 4 + 1 bytes; position is incremented before each write, so the first
             * entry read is at index + 5, and the length check before each read means the last
             * byte reads none.
             */
            private static void decodeName(byte index, short size, byte base, Object[] result) {
                int length = size * 4 + 1;
                int position = index + 4;
                byte[] table = NAME_TABLE;
                int value = base + 97;
                byte[] out = new byte[length];
                int last = length - 1;
                int written;
                if (table == null) {
                    written = 0;
                    value = position + value;
                } else {
                    written = 0;
                }
                while (true) {
                    position++;
                    out[written] = (byte) value;
                    if (written == last) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    byte step = table[position];
                    written++;
                    value += step;
                }
            }

            /**
             * Same throw helper as in XorEncoded: it lets any throwable pass through unchecked.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
